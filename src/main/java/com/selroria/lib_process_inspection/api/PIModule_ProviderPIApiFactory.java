/*
 * Supplies a PIApi on demand by taking a Retrofit from its provider and handing it to
 * PIModule.providerPIApi, failing fast if that method returns null.
 */
package com.selroria.lib_process_inspection.api;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PIModule_ProviderPIApiFactory implements Provider<PIApi> {
  private final PIModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PIModule_ProviderPIApiFactory(PIModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PIApi get() {
    // Each call asks the Retrofit provider again and calls the module method again; nothing is
    // cached here.
    return providerPIApi(module, retrofitProvider.get());
  }

  public static PIModule_ProviderPIApiFactory create(PIModule module,
      Provider<Retrofit> retrofitProvider) {
    return new PIModule_ProviderPIApiFactory(module, retrofitProvider);
  }

  public static PIApi providerPIApi(PIModule instance, Retrofit retrofit) {
    // Dagger's checkNotNullFromProvides throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providerPIApi(retrofit));
  }
}
