package com.selroria.lib_process_inspection.business.inspection.detail;

/**
 * Implemented by the fragment component to inject ChooseForm4AdvancedDialogFragment's members.
 */
public interface ChooseForm4AdvancedDialogFragment_GeneratedInjector {
  void injectChooseForm4AdvancedDialogFragment(ChooseForm4AdvancedDialogFragment chooseForm4AdvancedDialogFragment);
}
