/*
 * Supplies the FlowChartViewModel key string as a Provider. create() always hands back the single
 * instance kept in InstanceHolder, and get() and the static provide() both return KeyModule's
 * string after a null check.
 */
package com.selroria.lib_common.business.flow_chart;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlowChartViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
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
   * This field is initialized on first access through create(), so no instance exists until the
   * factory is first requested.
   */
  private static final class InstanceHolder {
    private static final FlowChartViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FlowChartViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
