/*
 * Builds EditInspectionViewModel instances from three providers: a repository, a SavedStateHandle
 * and an upload manager. Callers can keep a factory from create() and call get(), which pulls one
 * value from each provider on every call. They can also call newInstance() directly when they
 * already hold the three values.
 */
package com.selroria.lib_process_inspection.business.inspection.edit;

import androidx.lifecycle.SavedStateHandle;

import com.selroria.lib_common.network.upload.UploadMgrForQ;
import com.selroria.lib_process_inspection.business.inspection.InspectionRepository;

import javax.inject.Provider;

/**
 * Implements the raw Provider type, so get() can narrow its return type to
 * EditInspectionViewModel.
 */
public final class EditInspectionViewModel_Factory implements Provider {
  private final Provider<InspectionRepository> repositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<UploadMgrForQ> uploadMgrForQProvider;

  public EditInspectionViewModel_Factory(Provider<InspectionRepository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UploadMgrForQ> uploadMgrForQProvider) {
    this.repositoryProvider = repositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.uploadMgrForQProvider = uploadMgrForQProvider;
  }

  @Override
  public EditInspectionViewModel get() {
    return newInstance(repositoryProvider.get(), savedStateHandleProvider.get(), uploadMgrForQProvider.get());
  }

  public static EditInspectionViewModel_Factory create(
      Provider<InspectionRepository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UploadMgrForQ> uploadMgrForQProvider) {
    return new EditInspectionViewModel_Factory(repositoryProvider, savedStateHandleProvider, uploadMgrForQProvider);
  }

  public static EditInspectionViewModel newInstance(InspectionRepository repository,
      SavedStateHandle savedStateHandle, UploadMgrForQ uploadMgrForQ) {
    return new EditInspectionViewModel(repository, savedStateHandle, uploadMgrForQ);
  }
}
