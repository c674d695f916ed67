/*
 * Groups two holders for OfflineFormViewModel. BindsModule types it as a plain ViewModel, and
 * KeyModule returns its fully qualified class name as a string key.
 */
package com.selroria.lib_data_manage.business.offline;

import androidx.lifecycle.ViewModel;

public final class OfflineFormViewModel_HiltModules {
  private OfflineFormViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(OfflineFormViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.selroria.lib_data_manage.business.offline.OfflineFormViewModel";
    }
  }
}
