/*
 * Builds ListViewModel instances from a PIListRepository and a SavedStateHandle. A factory from
 * create() keeps both providers, and its get() draws a fresh pair on each call. newInstance()
 * takes values the caller already holds.
 */
package com.selroria.lib_process_inspection.business.list;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

public final class ListViewModel_Factory implements Provider {
  private final Provider<PIListRepository> repositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ListViewModel_Factory(Provider<PIListRepository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.repositoryProvider = repositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ListViewModel get() {
    return newInstance(repositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static ListViewModel_Factory create(Provider<PIListRepository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ListViewModel_Factory(repositoryProvider, savedStateHandleProvider);
  }

  public static ListViewModel newInstance(PIListRepository repository,
      SavedStateHandle savedStateHandle) {
    return new ListViewModel(repository, savedStateHandle);
  }
}
