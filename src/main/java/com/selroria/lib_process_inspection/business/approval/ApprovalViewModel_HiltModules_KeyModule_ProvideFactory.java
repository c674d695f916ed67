/*
 * Exposes the ApprovalViewModel key string as a Provider; create() always returns the same
 * instance, and get() and provide() both read KeyModule.provide behind a null check.
 */
package com.selroria.lib_process_inspection.business.approval;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApprovalViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ApprovalViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ApprovalViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is loaded on first access, so the instance is built lazily and thread-safely
   * without locking.
   */
  private static final class InstanceHolder {
    private static final ApprovalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ApprovalViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
