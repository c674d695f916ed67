/*
 * Exposes the String from WorkbenchViewModel_HiltModules.KeyModule.provide() as a Provider,
 * passing it through Dagger's Preconditions not-null check.
 */
package com.selroria.myluban.workbench;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkbenchViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WorkbenchViewModel_HiltModules.KeyModule.provide());
  }
}
