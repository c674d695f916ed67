/*
 * Holds two nested holders for EditInspectionViewModel: an abstract binding of it to the ViewModel
 * type, and a key supplier whose constant string is the view model's fully qualified class name.
 */
package com.selroria.lib_process_inspection.business.inspection.edit;

import androidx.lifecycle.ViewModel;

public final class EditInspectionViewModel_HiltModules {
  private EditInspectionViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(EditInspectionViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.selroria.lib_process_inspection.business.inspection.edit.EditInspectionViewModel";
    }
  }
}
