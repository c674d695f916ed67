/*
 * Builds AddKnowledgeViewModel instances from a KnowledgeRepository provider. A factory made by
 * create() pulls a repository on each get(), and newInstance() takes a repository directly.
 */
package com.selroria.lib_process_inspection.business.knowledge;

import javax.inject.Provider;

public final class AddKnowledgeViewModel_Factory implements Provider {
  private final Provider<KnowledgeRepository> repositoryProvider;

  public AddKnowledgeViewModel_Factory(Provider<KnowledgeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddKnowledgeViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static AddKnowledgeViewModel_Factory create(
      Provider<KnowledgeRepository> repositoryProvider) {
    return new AddKnowledgeViewModel_Factory(repositoryProvider);
  }

  public static AddKnowledgeViewModel newInstance(KnowledgeRepository repository) {
    return new AddKnowledgeViewModel(repository);
  }
}
