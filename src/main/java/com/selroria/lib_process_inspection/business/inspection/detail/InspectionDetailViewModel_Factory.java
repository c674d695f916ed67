/*
 * Builds InspectionDetailViewModel instances from four providers: inspection repository, form XML
 * repository, knowledge repository and process repository. The constructor or create() stores the
 * providers. Each get() takes one value from every provider and passes them to newInstance().
 * newInstance() can also be called on its own when all four dependencies are already available.
 */
package com.selroria.lib_process_inspection.business.inspection.detail;

import com.selroria.lib_common.business.process.ProcessRepository;
import com.selroria.lib_process_inspection.business.form.PIFormXmlRepository;
import com.selroria.lib_process_inspection.business.inspection.InspectionRepository;
import com.selroria.lib_process_inspection.business.knowledge.KnowledgeRepository;

import javax.inject.Provider;

public final class InspectionDetailViewModel_Factory implements Provider {
  private final Provider<InspectionRepository> repositoryProvider;

  private final Provider<PIFormXmlRepository> piFormXmlRepositoryProvider;

  private final Provider<KnowledgeRepository> knowledgeRepositoryProvider;

  private final Provider<ProcessRepository> processRepositoryProvider;

  public InspectionDetailViewModel_Factory(Provider<InspectionRepository> repositoryProvider,
      Provider<PIFormXmlRepository> piFormXmlRepositoryProvider,
      Provider<KnowledgeRepository> knowledgeRepositoryProvider,
      Provider<ProcessRepository> processRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.piFormXmlRepositoryProvider = piFormXmlRepositoryProvider;
    this.knowledgeRepositoryProvider = knowledgeRepositoryProvider;
    this.processRepositoryProvider = processRepositoryProvider;
  }

  @Override
  public InspectionDetailViewModel get() {
    // The four providers are queried left to right on every call, and each call produces a new
    // view model. The argument order must match newInstance's parameter order, because two
    // mismatched repository types would not compile but a reordering inside newInstance would go
    // unnoticed only if the types matched.
    return newInstance(repositoryProvider.get(), piFormXmlRepositoryProvider.get(), knowledgeRepositoryProvider.get(), processRepositoryProvider.get());
  }

  /**
   * Only wraps the providers; no provider is called until get() runs.
   */
  public static InspectionDetailViewModel_Factory create(
      Provider<InspectionRepository> repositoryProvider,
      Provider<PIFormXmlRepository> piFormXmlRepositoryProvider,
      Provider<KnowledgeRepository> knowledgeRepositoryProvider,
      Provider<ProcessRepository> processRepositoryProvider) {
    return new InspectionDetailViewModel_Factory(repositoryProvider, piFormXmlRepositoryProvider, knowledgeRepositoryProvider, processRepositoryProvider);
  }

  /**
   * Forwards the arguments unchanged to the view model constructor, in the same order.
   */
  public static InspectionDetailViewModel newInstance(InspectionRepository repository,
      PIFormXmlRepository piFormXmlRepository, KnowledgeRepository knowledgeRepository,
      ProcessRepository processRepository) {
    return new InspectionDetailViewModel(repository, piFormXmlRepository, knowledgeRepository, processRepository);
  }
}
