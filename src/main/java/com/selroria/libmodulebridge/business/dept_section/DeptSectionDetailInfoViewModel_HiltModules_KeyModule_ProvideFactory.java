package com.selroria.libmodulebridge.business.dept_section;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Stateless provider of the DeptSectionDetailInfoViewModel key. create() always returns the one shared
 * instance.
 */
public final class DeptSectionDetailInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeptSectionDetailInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the key method returns null, rather than passing null on.
    return Preconditions.checkNotNullFromProvides(DeptSectionDetailInfoViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder defers building the singleton until create() first touches it, and class
   * initialisation makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final DeptSectionDetailInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeptSectionDetailInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
