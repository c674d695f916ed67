/*
 * Declares one method that receives a WorkbenchFragment for injection.
 */
package com.selroria.myluban.workbench;

public interface WorkbenchFragment_GeneratedInjector {
  void injectWorkbenchFragment(WorkbenchFragment workbenchFragment);
}
