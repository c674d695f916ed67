/*
 * Groups two holders for AdvancedFormViewModel. BindsModule types it as a plain ViewModel, and
 * KeyModule supplies its fully qualified class name as a string key.
 */
package com.selroria.lib_data_manage.business.h5;

import androidx.lifecycle.ViewModel;

public final class AdvancedFormViewModel_HiltModules {
  private AdvancedFormViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AdvancedFormViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.selroria.lib_data_manage.business.h5.AdvancedFormViewModel";
    }
  }
}
