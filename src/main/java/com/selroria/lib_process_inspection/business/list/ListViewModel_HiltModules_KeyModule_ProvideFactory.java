/*
 * Hands out the ListViewModel key through one Provider instance, created on first use of
 * InstanceHolder. Both get() and provide() return the KeyModule constant after Dagger's non-null
 * check.
 */
package com.selroria.lib_process_inspection.business.list;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ListViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static ListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
