/*
 * Pairs a binding that offers AddBatchWbsViewModel as a ViewModel with a key module returning the
 * class's fully qualified name.
 */
package com.selroria.lib_process_inspection.business.batch.add.wbs;

import androidx.lifecycle.ViewModel;

public final class AddBatchWbsViewModel_HiltModules {
  private AddBatchWbsViewModel_HiltModules() {
  }

  /**
   * Abstract with a private constructor, so it is never instantiated; binds only declares the type
   * mapping.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AddBatchWbsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.selroria.lib_process_inspection.business.batch.add.wbs.AddBatchWbsViewModel";
    }
  }
}
