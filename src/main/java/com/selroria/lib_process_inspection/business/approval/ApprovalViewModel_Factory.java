/*
 * Builds an ApprovalViewModel from four dependencies: an ApprovalRepository, a ProcessRepository,
 * an UploadMgrForQ and a SavedStateHandle, each held as a Provider. create() only wraps the
 * providers and resolves nothing; get() resolves all four at call time and passes them to
 * newInstance, which calls the constructor.
 */
package com.selroria.lib_process_inspection.business.approval;

import androidx.lifecycle.SavedStateHandle;

import com.selroria.lib_common.business.process.ProcessRepository;
import com.selroria.lib_common.network.upload.UploadMgrForQ;

import javax.inject.Provider;

public final class ApprovalViewModel_Factory implements Provider<ApprovalViewModel> {
  private final Provider<ApprovalRepository> repositoryProvider;

  private final Provider<ProcessRepository> processRepositoryProvider;

  private final Provider<UploadMgrForQ> uploadMgrForQProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ApprovalViewModel_Factory(Provider<ApprovalRepository> repositoryProvider,
      Provider<ProcessRepository> processRepositoryProvider,
      Provider<UploadMgrForQ> uploadMgrForQProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.repositoryProvider = repositoryProvider;
    this.processRepositoryProvider = processRepositoryProvider;
    this.uploadMgrForQProvider = uploadMgrForQProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ApprovalViewModel get() {
    // The providers are resolved left to right in constructor order on every call, and each call
    // builds a new ViewModel; whether its dependencies are new or shared depends on how each
    // provider is bound.
    return newInstance(repositoryProvider.get(), processRepositoryProvider.get(), uploadMgrForQProvider.get(), savedStateHandleProvider.get());
  }

  public static ApprovalViewModel_Factory create(Provider<ApprovalRepository> repositoryProvider,
      Provider<ProcessRepository> processRepositoryProvider,
      Provider<UploadMgrForQ> uploadMgrForQProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ApprovalViewModel_Factory(repositoryProvider, processRepositoryProvider, uploadMgrForQProvider, savedStateHandleProvider);
  }

  /**
   * Argument order must follow the ApprovalViewModel constructor; lets a caller that already holds
   * all four objects build the ViewModel without any Provider.
   */
  public static ApprovalViewModel newInstance(ApprovalRepository repository,
      ProcessRepository processRepository, UploadMgrForQ uploadMgrForQ,
      SavedStateHandle savedStateHandle) {
    return new ApprovalViewModel(repository, processRepository, uploadMgrForQ, savedStateHandle);
  }
}
