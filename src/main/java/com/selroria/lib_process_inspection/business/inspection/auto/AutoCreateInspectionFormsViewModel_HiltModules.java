/*
 * Groups two nested holders for AutoCreateInspectionFormsViewModel. BindsModule declares an
 * abstract method that types the view model as a ViewModel. KeyModule returns the view model's
 * fully qualified class name as its string key.
 */
package com.selroria.lib_process_inspection.business.inspection.auto;

import androidx.lifecycle.ViewModel;

public final class AutoCreateInspectionFormsViewModel_HiltModules {
  private AutoCreateInspectionFormsViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(AutoCreateInspectionFormsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {
      return "com.selroria.lib_process_inspection.business.inspection.auto.AutoCreateInspectionFormsViewModel";
    }
  }
}
