/*
 * Holds two module classes for SignatureH5ViewModel: BindsModule binds it as a ViewModel, and
 * KeyModule returns its fully qualified class name as a string key.
 */
package com.selroria.lib_process_inspection.business.sign;

import androidx.lifecycle.ViewModel;

public final class SignatureH5ViewModel_HiltModules {
  private SignatureH5ViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SignatureH5ViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {

      return "com.selroria.lib_process_inspection.business.sign.SignatureH5ViewModel";
    }
  }
}
