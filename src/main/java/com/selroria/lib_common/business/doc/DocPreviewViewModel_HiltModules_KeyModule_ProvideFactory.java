/*
 * Exposes the class-name string from KeyModule as a Provider and throws if it is null. create()
 * returns one shared factory, held in a nested holder class that is initialised on first use.
 */
package com.selroria.lib_common.business.doc;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DocPreviewViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DocPreviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // KeyModule.provide() returns a constant, so every call gives an equal string.
    return Preconditions.checkNotNullFromProvides(DocPreviewViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DocPreviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DocPreviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
