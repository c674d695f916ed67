/*
 * Exposes AdvancedFormViewModel_HiltModules.KeyModule.provide() as a Provider of the view model's
 * key string. Every create() call returns the same shared instance.
 */
package com.selroria.lib_data_manage.business.h5;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdvancedFormViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static AdvancedFormViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialised only on first use, so the single instance is created lazily
    // and thread-safely by class initialisation.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Passes the key through a null check, which throws NullPointerException if the module ever
    // returns null.
    return Preconditions.checkNotNullFromProvides(AdvancedFormViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AdvancedFormViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AdvancedFormViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
