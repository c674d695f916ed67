/*
 * Holds two module classes for PIWBSTreeViewModel: BindsModule binds it as a ViewModel, and
 * KeyModule returns its fully qualified class name as a string key.
 */
package com.selroria.lib_process_inspection.business.tree.wbs;

import androidx.lifecycle.ViewModel;

public final class PIWBSTreeViewModel_HiltModules {
  private PIWBSTreeViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PIWBSTreeViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {

      return "com.selroria.lib_process_inspection.business.tree.wbs.PIWBSTreeViewModel";
    }
  }
}
