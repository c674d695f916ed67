/*
 * Provides FlowChartViewModel's key string through one shared factory instance. create returns
 * that instance, and get and provide both forward to KeyModule.provide with a null check.
 */
package com.selroria.lib_lbim.business.todo;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlowChartViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static FlowChartViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FlowChartViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder defers building the instance until create first touches it, and JVM class
   * initialization runs that only once.
   */
  private static final class InstanceHolder {
    private static final FlowChartViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FlowChartViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
