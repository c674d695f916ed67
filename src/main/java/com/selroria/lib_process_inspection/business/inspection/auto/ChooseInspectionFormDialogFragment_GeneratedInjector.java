/*
 * Declares the single method that injects dependencies into a ChooseInspectionFormDialogFragment.
 */
package com.selroria.lib_process_inspection.business.inspection.auto;

public interface ChooseInspectionFormDialogFragment_GeneratedInjector {
  void injectChooseInspectionFormDialogFragment(ChooseInspectionFormDialogFragment fragment);
}
