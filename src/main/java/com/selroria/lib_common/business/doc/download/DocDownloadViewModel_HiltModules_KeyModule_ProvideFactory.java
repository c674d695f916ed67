/*
 * Supplies the DocDownloadViewModel key string through the Provider interface. create() returns
 * one shared instance, and get() delegates to the static provide(), which reads
 * KeyModule.provide() and rejects a null result.
 */
package com.selroria.lib_common.business.doc.download;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DocDownloadViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DocDownloadViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DocDownloadViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built only when create() first touches this nested class, so the singleton is
   * created lazily and once, under the JVM's class-initialization rules.
   */
  private static final class InstanceHolder {
    private static final DocDownloadViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DocDownloadViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
