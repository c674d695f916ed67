/*
 * Serves the PIListFragmentViewModel key string from a single shared Provider, built when
 * InstanceHolder first loads; create() always returns that same object. provide() passes the
 * KeyModule constant through Dagger's checkNotNullFromProvides, which throws on null.
 */
package com.selroria.lib_process_inspection.business.list;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PIListFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static PIListFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PIListFragmentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PIListFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PIListFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
