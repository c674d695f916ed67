/*
 * Builds an AddBatchWbsViewModel from a BatchRepository and a SavedStateHandle, each held as a
 * Provider. create() only stores the providers; get() resolves both at call time and passes them
 * to newInstance, which calls the constructor, so every get() yields a new ViewModel.
 */
package com.selroria.lib_process_inspection.business.batch.add.wbs;

import androidx.lifecycle.SavedStateHandle;

import com.selroria.lib_process_inspection.business.batch.BatchRepository;

import javax.inject.Provider;

public final class AddBatchWbsViewModel_Factory implements Provider<AddBatchWbsViewModel> {
  private final Provider<BatchRepository> repositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public AddBatchWbsViewModel_Factory(Provider<BatchRepository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.repositoryProvider = repositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public AddBatchWbsViewModel get() {
    // The repository is resolved before the saved state, matching the constructor's parameter
    // order.
    return newInstance(repositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static AddBatchWbsViewModel_Factory create(Provider<BatchRepository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new AddBatchWbsViewModel_Factory(repositoryProvider, savedStateHandleProvider);
  }

  /**
   * Lets a caller that already holds both objects build the ViewModel directly, bypassing the
   * providers.
   */
  public static AddBatchWbsViewModel newInstance(BatchRepository repository,
      SavedStateHandle savedStateHandle) {
    return new AddBatchWbsViewModel(repository, savedStateHandle);
  }
}
