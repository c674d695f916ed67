package com.selroria.lib_common.business.doc.download;

/**
 * Injection entry point for DocDownloadActivity instances.
 */
public interface DocDownloadActivity_GeneratedInjector {
  void injectDocDownloadActivity(DocDownloadActivity docDownloadActivity);
}
