/*
 * Exposes the AddKnowledgeViewModel key through one shared Provider instance, held in
 * InstanceHolder so it is created on the first create() call. get() and provide() both return the
 * KeyModule constant after Dagger's non-null check.
 */
package com.selroria.lib_process_inspection.business.knowledge;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddKnowledgeViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static AddKnowledgeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AddKnowledgeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AddKnowledgeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddKnowledgeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
