/*
 * Creates ProcessApi instances. Each get() draws a Retrofit from the stored provider and passes
 * it, together with the stored ProcessModule, to the static providerProcessApi. That method calls
 * the module's providerProcessApi and throws if it yields null.
 */
package com.selroria.lib_common.business.process;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProcessModule_ProviderProcessApiFactory implements Provider<ProcessApi> {
  private final ProcessModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ProcessModule_ProviderProcessApiFactory(ProcessModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProcessApi get() {
    return providerProcessApi(module, retrofitProvider.get());
  }

  public static ProcessModule_ProviderProcessApiFactory create(ProcessModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ProcessModule_ProviderProcessApiFactory(module, retrofitProvider);
  }

  public static ProcessApi providerProcessApi(ProcessModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providerProcessApi(retrofit));
  }
}
