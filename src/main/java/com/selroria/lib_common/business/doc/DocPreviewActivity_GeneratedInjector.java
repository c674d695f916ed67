package com.selroria.lib_common.business.doc;

/**
 * Injection entry point for DocPreviewActivity instances.
 */
public interface DocPreviewActivity_GeneratedInjector {
  void injectDocPreviewActivity(DocPreviewActivity docPreviewActivity);
}
