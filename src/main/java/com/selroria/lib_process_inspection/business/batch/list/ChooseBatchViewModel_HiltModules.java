/*
 * Groups two holders for ChooseBatchViewModel. BindsModule exposes it under the ViewModel type,
 * and KeyModule returns its fully qualified class name as a lookup key. The private constructors
 * block instantiation.
 */
package com.selroria.lib_process_inspection.business.batch.list;

import androidx.lifecycle.ViewModel;

public final class ChooseBatchViewModel_HiltModules {
  private ChooseBatchViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ChooseBatchViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.selroria.lib_process_inspection.business.batch.list.ChooseBatchViewModel";
    }
  }
}
