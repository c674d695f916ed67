package com.selroria.myluban.workbench;

/**
 * Provides the key under which WorkbenchViewModel is registered.
 */
public final class WorkbenchViewModel_HiltModules$KeyModule {
  public static String provide() {
    return "com.selroria.myluban.workbench.WorkbenchViewModel";
  }
}
