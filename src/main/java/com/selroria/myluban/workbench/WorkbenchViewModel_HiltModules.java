package com.selroria.myluban.workbench;

/**
 * Provides the key under which WorkbenchViewModel is registered.
 */
public final class WorkbenchViewModel_HiltModules {
  private WorkbenchViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.selroria.myluban.workbench.WorkbenchViewModel";
    }
  }
}
