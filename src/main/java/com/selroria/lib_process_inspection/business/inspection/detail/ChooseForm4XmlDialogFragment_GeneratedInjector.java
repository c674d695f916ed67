package com.selroria.lib_process_inspection.business.inspection.detail;

/**
 * Implemented by the fragment component to inject ChooseForm4XmlDialogFragment's members.
 */
public interface ChooseForm4XmlDialogFragment_GeneratedInjector {
  void injectChooseForm4XmlDialogFragment(ChooseForm4XmlDialogFragment chooseForm4XmlDialogFragment);
}
