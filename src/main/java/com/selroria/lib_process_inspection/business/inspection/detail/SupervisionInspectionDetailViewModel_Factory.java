/*
 * Builds SupervisionInspectionDetailViewModel instances from the same four kinds of providers as
 * the plain detail view model: inspection repository, form XML repository, knowledge repository
 * and process repository. The constructor or create() stores the providers. Each get() takes one
 * value from every provider and passes them to newInstance(). newInstance() can also be called on
 * its own when the four dependencies are already at hand.
 */
package com.selroria.lib_process_inspection.business.inspection.detail;

import com.selroria.lib_common.business.process.ProcessRepository;
import com.selroria.lib_process_inspection.business.form.PIFormXmlRepository;
import com.selroria.lib_process_inspection.business.inspection.InspectionRepository;
import com.selroria.lib_process_inspection.business.knowledge.KnowledgeRepository;

import javax.inject.Provider;

public final class SupervisionInspectionDetailViewModel_Factory implements Provider {
  private final Provider<InspectionRepository> repositoryProvider;

  private final Provider<PIFormXmlRepository> piFormXmlRepositoryProvider;

  private final Provider<KnowledgeRepository> knowledgeRepositoryProvider;

  private final Provider<ProcessRepository> processRepositoryProvider;

  public SupervisionInspectionDetailViewModel_Factory(
      Provider<InspectionRepository> repositoryProvider,
      Provider<PIFormXmlRepository> piFormXmlRepositoryProvider,
      Provider<KnowledgeRepository> knowledgeRepositoryProvider,
      Provider<ProcessRepository> processRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.piFormXmlRepositoryProvider = piFormXmlRepositoryProvider;
    this.knowledgeRepositoryProvider = knowledgeRepositoryProvider;
    this.processRepositoryProvider = processRepositoryProvider;
  }

  @Override
  public SupervisionInspectionDetailViewModel get() {
    // The four providers are queried left to right on every call, and each call returns a new view
    // model. Whether dependencies are shared between view models depends only on what the
    // providers return.
    return newInstance(repositoryProvider.get(), piFormXmlRepositoryProvider.get(), knowledgeRepositoryProvider.get(), processRepositoryProvider.get());
  }

  /**
   * Only wraps the providers; no provider is called until get() runs.
   */
  public static SupervisionInspectionDetailViewModel_Factory create(
      Provider<InspectionRepository> repositoryProvider,
      Provider<PIFormXmlRepository> piFormXmlRepositoryProvider,
      Provider<KnowledgeRepository> knowledgeRepositoryProvider,
      Provider<ProcessRepository> processRepositoryProvider) {
    return new SupervisionInspectionDetailViewModel_Factory(repositoryProvider, piFormXmlRepositoryProvider, knowledgeRepositoryProvider, processRepositoryProvider);
  }

  /**
   * Forwards the arguments unchanged to the view model constructor, in the same order.
   */
  public static SupervisionInspectionDetailViewModel newInstance(InspectionRepository repository,
      PIFormXmlRepository piFormXmlRepository, KnowledgeRepository knowledgeRepository,
      ProcessRepository processRepository) {
    return new SupervisionInspectionDetailViewModel(repository, piFormXmlRepository, knowledgeRepository, processRepository);
  }
}
