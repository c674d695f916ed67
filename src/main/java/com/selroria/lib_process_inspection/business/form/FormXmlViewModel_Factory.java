/*
 * Builds FormXmlViewModel from a PIFormXmlRepository, an InspectionRepository and an
 * UploadMgrForQ, each held behind a Provider. The factory keeps only the providers. It resolves
 * them in get, in constructor order, every time a view model is requested. newInstance offers the
 * same construction for values already in hand.
 */
package com.selroria.lib_process_inspection.business.form;

import com.selroria.lib_common.network.upload.UploadMgrForQ;
import com.selroria.lib_process_inspection.business.inspection.InspectionRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FormXmlViewModel_Factory implements Provider {
  // The three provider fields are final and set once. Their values are fetched anew on each get
  // call.
  private final Provider<PIFormXmlRepository> repositoryProvider;

  private final Provider<InspectionRepository> inspectionRepositoryProvider;

  private final Provider<UploadMgrForQ> uploadMgrForQProvider;

  public FormXmlViewModel_Factory(Provider<PIFormXmlRepository> repositoryProvider,
      Provider<InspectionRepository> inspectionRepositoryProvider,
      Provider<UploadMgrForQ> uploadMgrForQProvider) {
    this.repositoryProvider = repositoryProvider;
    this.inspectionRepositoryProvider = inspectionRepositoryProvider;
    this.uploadMgrForQProvider = uploadMgrForQProvider;
  }

  @Override
  public FormXmlViewModel get() {
    // Argument order must match the FormXmlViewModel constructor: form repository, then inspection
    // repository, then upload manager. Swapping two providers of different types would not
    // compile, so a mismatch shows up at build time.
    return newInstance(repositoryProvider.get(), inspectionRepositoryProvider.get(), uploadMgrForQProvider.get());
  }

  public static FormXmlViewModel_Factory create(Provider<PIFormXmlRepository> repositoryProvider,
      Provider<InspectionRepository> inspectionRepositoryProvider,
      Provider<UploadMgrForQ> uploadMgrForQProvider) {
    return new FormXmlViewModel_Factory(repositoryProvider, inspectionRepositoryProvider, uploadMgrForQProvider);
  }

  // Builds the view model without providers, so a caller or test can pass the three dependencies
  // directly.
  public static FormXmlViewModel newInstance(PIFormXmlRepository repository,
      InspectionRepository inspectionRepository, UploadMgrForQ uploadMgrForQ) {
    return new FormXmlViewModel(repository, inspectionRepository, uploadMgrForQ);
  }
}
