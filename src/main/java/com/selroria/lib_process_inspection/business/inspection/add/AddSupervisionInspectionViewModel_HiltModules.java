/*
 * Groups two nested holders for AddSupervisionInspectionViewModel. BindsModule declares an
 * abstract method that types the view model as a ViewModel. KeyModule returns the view model's
 * fully qualified class name as its string key.
 */
package com.selroria.lib_process_inspection.business.inspection.add;

import androidx.lifecycle.ViewModel;

public final class AddSupervisionInspectionViewModel_HiltModules {
  private AddSupervisionInspectionViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(AddSupervisionInspectionViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {
      return "com.selroria.lib_process_inspection.business.inspection.add.AddSupervisionInspectionViewModel";
    }
  }
}
