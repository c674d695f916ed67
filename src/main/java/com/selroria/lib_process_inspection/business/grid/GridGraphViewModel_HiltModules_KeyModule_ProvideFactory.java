/*
 * Serves the GridGraphViewModel key string through the Provider interface from one lazily created
 * shared instance. provide rejects a null key via Preconditions.checkNotNullFromProvides, which
 * throws.
 */
package com.selroria.lib_process_inspection.business.grid;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GridGraphViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static GridGraphViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GridGraphViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GridGraphViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GridGraphViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
