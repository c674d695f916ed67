/*
 * Builds a ChooseBatchViewModel from a BatchRepository and a SavedStateHandle, each held behind a
 * javax.inject Provider. create only stores the two providers. Nothing is resolved until get runs.
 */
package com.selroria.lib_process_inspection.business.batch.list;

import androidx.lifecycle.SavedStateHandle;

import com.selroria.lib_process_inspection.business.batch.BatchRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChooseBatchViewModel_Factory implements Provider {
  // Supplies the repository; it is read on each get call, never at construction.
  private final Provider<BatchRepository> repositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ChooseBatchViewModel_Factory(Provider<BatchRepository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.repositoryProvider = repositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ChooseBatchViewModel get() {
    // Both providers are queried on every call, so each call returns a new view model. Whether the
    // repository instance is shared depends on that provider's scoping.
    return newInstance(repositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static ChooseBatchViewModel_Factory create(Provider<BatchRepository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ChooseBatchViewModel_Factory(repositoryProvider, savedStateHandleProvider);
  }

  // Builds the view model straight from values the caller already has, skipping the providers.
  public static ChooseBatchViewModel newInstance(BatchRepository repository,
      SavedStateHandle savedStateHandle) {
    return new ChooseBatchViewModel(repository, savedStateHandle);
  }
}
