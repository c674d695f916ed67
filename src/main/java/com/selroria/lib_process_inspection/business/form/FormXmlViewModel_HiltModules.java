/*
 * Holds two parts for FormXmlViewModel. BindsModule exposes it as a ViewModel, and KeyModule
 * supplies its fully qualified class name as the key.
 */
package com.selroria.lib_process_inspection.business.form;

import androidx.lifecycle.ViewModel;

public final class FormXmlViewModel_HiltModules {
  private FormXmlViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(FormXmlViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.selroria.lib_process_inspection.business.form.FormXmlViewModel";
    }
  }
}
