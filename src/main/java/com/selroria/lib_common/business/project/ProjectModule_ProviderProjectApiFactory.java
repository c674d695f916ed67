/*
 * Creates ProjectApi objects. The constructor keeps a ProjectModule and a Retrofit provider. get()
 * fetches a Retrofit and routes it through the static providerProjectApi, which calls the module's
 * method and throws if the result is null.
 */
package com.selroria.lib_common.business.project;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProjectModule_ProviderProjectApiFactory implements Provider<ProjectApi> {
  private final ProjectModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ProjectModule_ProviderProjectApiFactory(ProjectModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProjectApi get() {
    return providerProjectApi(module, retrofitProvider.get());
  }

  public static ProjectModule_ProviderProjectApiFactory create(ProjectModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ProjectModule_ProviderProjectApiFactory(module, retrofitProvider);
  }

  public static ProjectApi providerProjectApi(ProjectModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providerProjectApi(retrofit));
  }
}
