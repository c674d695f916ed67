/*
 * Exposes the InspectionDetailViewModel key through the Provider interface. get() and the static
 * provide() both read KeyModule.provide() and pass the result through Dagger's null check.
 * create() always returns one shared instance.
 */
package com.selroria.lib_process_inspection.business.inspection.detail;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InspectionDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static InspectionDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InspectionDetailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the JVM creates INSTANCE once, on the first create() call, with no explicit
   * locking. A single instance suffices because the factory holds no state.
   */
  private static final class InstanceHolder {
    private static final InspectionDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InspectionDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
