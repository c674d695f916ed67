/*
 * Builds KnowledgeManageViewModel instances around a KnowledgeRepository. A factory from create()
 * asks the provider on every get(), and newInstance() serves callers that already hold a
 * repository.
 */
package com.selroria.lib_process_inspection.business.knowledge;

import javax.inject.Provider;

public final class KnowledgeManageViewModel_Factory implements Provider {
  private final Provider<KnowledgeRepository> repositoryProvider;

  public KnowledgeManageViewModel_Factory(Provider<KnowledgeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public KnowledgeManageViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static KnowledgeManageViewModel_Factory create(
      Provider<KnowledgeRepository> repositoryProvider) {
    return new KnowledgeManageViewModel_Factory(repositoryProvider);
  }

  public static KnowledgeManageViewModel newInstance(KnowledgeRepository repository) {
    return new KnowledgeManageViewModel(repository);
  }
}
