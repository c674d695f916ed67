/*
 * Exposes OfflineFormViewModel_HiltModules.KeyModule.provide() as a Provider of the view model's
 * key string. Every create() call returns the same shared instance.
 */
package com.selroria.lib_data_manage.business.offline;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OfflineFormViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static OfflineFormViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialised only on first access, so the single instance is created lazily
    // and thread-safely by class initialisation.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the module's key method ever returns null.
    return Preconditions.checkNotNullFromProvides(OfflineFormViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final OfflineFormViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OfflineFormViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
