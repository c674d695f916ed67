/*
 * Returns the KnowledgeManageViewModel key string through a single lazily created Provider that
 * create() always returns. provide() forwards KeyModule.provide() through Dagger's
 * checkNotNullFromProvides, so a null key would fail at once rather than be handed on.
 */
package com.selroria.lib_process_inspection.business.knowledge;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KnowledgeManageViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static KnowledgeManageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(KnowledgeManageViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final KnowledgeManageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KnowledgeManageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
