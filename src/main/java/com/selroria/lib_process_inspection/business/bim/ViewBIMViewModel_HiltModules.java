/*
 * BindsModule exposes ViewBIMViewModel under the ViewModel type, and KeyModule returns its fully
 * qualified class name as the string key for lookups.
 */
package com.selroria.lib_process_inspection.business.bim;

import androidx.lifecycle.ViewModel;

public final class ViewBIMViewModel_HiltModules {
  private ViewBIMViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ViewBIMViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.selroria.lib_process_inspection.business.bim.ViewBIMViewModel";
    }
  }
}
