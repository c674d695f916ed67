/*
 * Exposes the PIEBSTreeViewModel key string as a Provider, with get() and the static provide()
 * both delegating to KeyModule.provide() inside Dagger's not-null check. create() returns one
 * shared instance from InstanceHolder, which the JVM initialises on its first access.
 */
package com.selroria.lib_process_inspection.business.tree.ebs;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PIEBSTreeViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PIEBSTreeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PIEBSTreeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PIEBSTreeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PIEBSTreeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
