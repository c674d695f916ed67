package com.selroria.lib_process_inspection.business.form;

/**
 * Implemented by the fragment component to inject FormChooseOptionDialogFragment's members.
 */
public interface FormChooseOptionDialogFragment_GeneratedInjector {
  void injectFormChooseOptionDialogFragment(FormChooseOptionDialogFragment formChooseOptionDialogFragment);
}
