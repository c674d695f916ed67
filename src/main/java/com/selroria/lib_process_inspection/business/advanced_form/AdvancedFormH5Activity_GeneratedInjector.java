/*
 * Declares the one hook that injects dependencies into an existing AdvancedFormH5Activity.
 */
package com.selroria.lib_process_inspection.business.advanced_form;

public interface AdvancedFormH5Activity_GeneratedInjector {
  void injectAdvancedFormH5Activity(AdvancedFormH5Activity advancedFormH5Activity);
}
