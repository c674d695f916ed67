/*
 * Declares the method a Dagger component implements to fill the injected fields of a
 * ViewBIMActivity.
 */
package com.selroria.lib_process_inspection.business.bim;

public interface ViewBIMActivity_GeneratedInjector {
  void injectViewBIMActivity(ViewBIMActivity viewBIMActivity);
}
