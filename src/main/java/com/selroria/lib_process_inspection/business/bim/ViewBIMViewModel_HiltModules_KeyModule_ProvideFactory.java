/*
 * Provides the ViewBIMViewModel key string through the Provider interface from a single lazily
 * created instance. Preconditions.checkNotNullFromProvides makes provide throw rather than return
 * a null key.
 */
package com.selroria.lib_process_inspection.business.bim;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewBIMViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static ViewBIMViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ViewBIMViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ViewBIMViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ViewBIMViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
