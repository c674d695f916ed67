/*
 * Builds AddInspectionViewModel instances from three providers, one each for the inspection
 * repository, the saved state handle and the upload manager. The constructor or create() stores
 * the providers. Each get() takes one value from every provider and passes them to newInstance().
 * newInstance() can also be called on its own when the three dependencies are already at hand.
 */
package com.selroria.lib_process_inspection.business.inspection.add;

import androidx.lifecycle.SavedStateHandle;

import com.selroria.lib_common.network.upload.UploadMgrForQ;
import com.selroria.lib_process_inspection.business.inspection.InspectionRepository;

import javax.inject.Provider;

public final class AddInspectionViewModel_Factory implements Provider {
  private final Provider<InspectionRepository> repositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<UploadMgrForQ> uploadMgrForQProvider;

  public AddInspectionViewModel_Factory(Provider<InspectionRepository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UploadMgrForQ> uploadMgrForQProvider) {
    this.repositoryProvider = repositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.uploadMgrForQProvider = uploadMgrForQProvider;
  }

  @Override
  public AddInspectionViewModel get() {
    // Every call queries all three providers again, from left to right, and builds a new view
    // model. Whether the dependencies are shared between view models depends only on what the
    // providers return.
    return newInstance(repositoryProvider.get(), savedStateHandleProvider.get(), uploadMgrForQProvider.get());
  }

  public static AddInspectionViewModel_Factory create(
      Provider<InspectionRepository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UploadMgrForQ> uploadMgrForQProvider) {
    return new AddInspectionViewModel_Factory(repositoryProvider, savedStateHandleProvider, uploadMgrForQProvider);
  }

  public static AddInspectionViewModel newInstance(InspectionRepository repository,
      SavedStateHandle savedStateHandle, UploadMgrForQ uploadMgrForQ) {
    return new AddInspectionViewModel(repository, savedStateHandle, uploadMgrForQ);
  }
}
