/*
 * Pairs a binding of ChooseComponentTypeViewModel to the ViewModel type with KeyModule, which
 * returns that class's fully qualified name as the string key used to look it up.
 */
package com.selroria.lib_process_inspection.business.grid;

import androidx.lifecycle.ViewModel;

public final class ChooseComponentTypeViewModel_HiltModules {
  private ChooseComponentTypeViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ChooseComponentTypeViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.selroria.lib_process_inspection.business.grid.ChooseComponentTypeViewModel";
    }
  }
}
