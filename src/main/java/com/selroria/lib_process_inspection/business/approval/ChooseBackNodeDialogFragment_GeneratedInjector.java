package com.selroria.lib_process_inspection.business.approval;

/**
 * Implemented by the fragment component to inject ChooseBackNodeDialogFragment's members.
 */
public interface ChooseBackNodeDialogFragment_GeneratedInjector {
  void injectChooseBackNodeDialogFragment(ChooseBackNodeDialogFragment chooseBackNodeDialogFragment);
}
