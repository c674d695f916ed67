/*
 * Exposes the AddBatchWbsViewModel key string as a Provider; create() returns one shared instance,
 * and get() and provide() both delegate to KeyModule.provide behind a null check.
 */
package com.selroria.lib_process_inspection.business.batch.add.wbs;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddBatchWbsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddBatchWbsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AddBatchWbsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder only on first access, so the shared instance is created lazily
   * and thread-safely without locks.
   */
  private static final class InstanceHolder {
    private static final AddBatchWbsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddBatchWbsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
