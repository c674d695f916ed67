package com.selroria.lib_process_inspection.business.grid;

/**
 * Implemented by the fragment component to inject ChooseComponentTypeDialogFragment's members.
 */
public interface ChooseComponentTypeDialogFragment_GeneratedInjector {
  void injectChooseComponentTypeDialogFragment(ChooseComponentTypeDialogFragment chooseComponentTypeDialogFragment);
}
