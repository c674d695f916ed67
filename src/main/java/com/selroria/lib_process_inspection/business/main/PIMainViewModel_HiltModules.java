/*
 * Holds two module classes for PIMainViewModel: BindsModule maps it to the ViewModel type, and
 * KeyModule returns its fully qualified class name as a string key.
 */
package com.selroria.lib_process_inspection.business.main;

import androidx.lifecycle.ViewModel;

public final class PIMainViewModel_HiltModules {
  private PIMainViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PIMainViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {

      return "com.selroria.lib_process_inspection.business.main.PIMainViewModel";
    }
  }
}
