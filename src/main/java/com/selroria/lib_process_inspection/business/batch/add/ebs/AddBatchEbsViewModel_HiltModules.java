/*
 * Pairs a binding that offers AddBatchEbsViewModel wherever a ViewModel is asked for with a key
 * module that returns the class's fully qualified name.
 */
package com.selroria.lib_process_inspection.business.batch.add.ebs;

import androidx.lifecycle.ViewModel;

public final class AddBatchEbsViewModel_HiltModules {
  private AddBatchEbsViewModel_HiltModules() {
  }

  /**
   * Abstract with a private constructor, so it is never instantiated; binds only declares the
   * mapping.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AddBatchEbsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.selroria.lib_process_inspection.business.batch.add.ebs.AddBatchEbsViewModel";
    }
  }
}
