/*
 * Groups two Hilt modules for FlowChartViewModel. BindsModule declares the view model as a
 * ViewModel binding, and KeyModule supplies its fully qualified class name as its key string.
 */
package com.selroria.lib_lbim.business.todo;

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
      return "com.selroria.lib_lbim.business.todo.FlowChartViewModel";
    }
  }
}
