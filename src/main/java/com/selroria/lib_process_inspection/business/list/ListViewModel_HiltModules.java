/*
 * Pairs an abstract binding of ListViewModel to the ViewModel type with a key supplier that
 * returns the view model's fully qualified class name.
 */
package com.selroria.lib_process_inspection.business.list;

import androidx.lifecycle.ViewModel;

public final class ListViewModel_HiltModules {
  private ListViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ListViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.selroria.lib_process_inspection.business.list.ListViewModel";
    }
  }
}
