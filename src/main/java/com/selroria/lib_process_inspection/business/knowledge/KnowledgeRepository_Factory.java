/*
 * Builds KnowledgeRepository instances from two API providers, PIApi and KnowledgeApi. get() asks
 * both providers on every call and hands the results to newInstance(), which also serves callers
 * that already hold both APIs.
 */
package com.selroria.lib_process_inspection.business.knowledge;

import com.selroria.lib_common.business.knowledge.KnowledgeApi;
import com.selroria.lib_process_inspection.api.PIApi;

import javax.inject.Provider;

public final class KnowledgeRepository_Factory implements Provider {
  private final Provider<PIApi> piApiProvider;

  private final Provider<KnowledgeApi> knowledgeApiProvider;

  public KnowledgeRepository_Factory(Provider<PIApi> piApiProvider,
      Provider<KnowledgeApi> knowledgeApiProvider) {
    this.piApiProvider = piApiProvider;
    this.knowledgeApiProvider = knowledgeApiProvider;
  }

  @Override
  public KnowledgeRepository get() {
    return newInstance(piApiProvider.get(), knowledgeApiProvider.get());
  }

  public static KnowledgeRepository_Factory create(Provider<PIApi> piApiProvider,
      Provider<KnowledgeApi> knowledgeApiProvider) {
    return new KnowledgeRepository_Factory(piApiProvider, knowledgeApiProvider);
  }

  public static KnowledgeRepository newInstance(PIApi piApi, KnowledgeApi knowledgeApi) {
    return new KnowledgeRepository(piApi, knowledgeApi);
  }
}
