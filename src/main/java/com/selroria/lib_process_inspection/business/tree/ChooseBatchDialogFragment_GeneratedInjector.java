/*
 * Declares the one method through which a ChooseBatchDialogFragment receives its injected
 * dependencies.
 */
package com.selroria.lib_process_inspection.business.tree;

public interface ChooseBatchDialogFragment_GeneratedInjector {
  void injectChooseBatchDialogFragment(ChooseBatchDialogFragment chooseBatchDialogFragment);
}
