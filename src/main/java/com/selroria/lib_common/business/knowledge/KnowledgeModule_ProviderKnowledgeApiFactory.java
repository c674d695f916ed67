/*
 * Produces KnowledgeApi objects. A KnowledgeModule and a Retrofit provider are stored at
 * construction. Each get() asks the provider for a Retrofit and hands it to the static
 * providerKnowledgeApi, which delegates to the module's method of the same name and throws if that
 * result is null.
 */
package com.selroria.lib_common.business.knowledge;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class KnowledgeModule_ProviderKnowledgeApiFactory implements Provider<KnowledgeApi> {
  private final KnowledgeModule module;

  private final Provider<Retrofit> retrofitProvider;

  public KnowledgeModule_ProviderKnowledgeApiFactory(KnowledgeModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public KnowledgeApi get() {
    // A Retrofit is requested anew on each call. The module's method decides whether each
    // KnowledgeApi is a fresh object.
    return providerKnowledgeApi(module, retrofitProvider.get());
  }

  public static KnowledgeModule_ProviderKnowledgeApiFactory create(KnowledgeModule module,
      Provider<Retrofit> retrofitProvider) {
    return new KnowledgeModule_ProviderKnowledgeApiFactory(module, retrofitProvider);
  }

  public static KnowledgeApi providerKnowledgeApi(KnowledgeModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providerKnowledgeApi(retrofit));
  }
}
