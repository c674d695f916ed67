/*
 * Defines two holders for FlowChartViewModel. BindsModule declares an abstract method that returns
 * the view model as a ViewModel, and KeyModule returns the view model's fully qualified class name
 * as a key string.
 */
package com.selroria.lib_common.business.flow_chart;

import androidx.lifecycle.ViewModel;

public final class FlowChartViewModel_HiltModules {
  private FlowChartViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(FlowChartViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.selroria.lib_common.business.flow_chart.FlowChartViewModel";
    }
  }
}
