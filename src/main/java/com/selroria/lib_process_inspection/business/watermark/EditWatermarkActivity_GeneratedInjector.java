/*
 * Declares the one method through which an EditWatermarkActivity receives its injected
 * dependencies.
 */
package com.selroria.lib_process_inspection.business.watermark;

public interface EditWatermarkActivity_GeneratedInjector {
  void injectEditWatermarkActivity(EditWatermarkActivity editWatermarkActivity);
}
