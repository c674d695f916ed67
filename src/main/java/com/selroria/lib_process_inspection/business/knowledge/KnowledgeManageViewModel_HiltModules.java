/*
 * Groups, for KnowledgeManageViewModel, an abstract binding to the ViewModel type and a key
 * supplier that returns the view model's fully qualified class name as a constant.
 */
package com.selroria.lib_process_inspection.business.knowledge;

import androidx.lifecycle.ViewModel;

public final class KnowledgeManageViewModel_HiltModules {
  private KnowledgeManageViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(KnowledgeManageViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.selroria.lib_process_inspection.business.knowledge.KnowledgeManageViewModel";
    }
  }
}
