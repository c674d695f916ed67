/*
 * Declares the single method that injects dependencies into a ChooseForm4SignDialogFragment.
 */
package com.selroria.lib_process_inspection.business.inspection.detail;

public interface ChooseForm4SignDialogFragment_GeneratedInjector {
  void injectChooseForm4SignDialogFragment(ChooseForm4SignDialogFragment fragment);
}
