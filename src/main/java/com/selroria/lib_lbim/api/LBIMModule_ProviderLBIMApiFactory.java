/*
 * Supplies an LBIMApi to Dagger. Each get takes a Retrofit from the injected provider and passes
 * it to LBIMModule's provider method, and a null result is rejected with an exception instead of
 * being returned.
 */
package com.selroria.lib_lbim.api;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LBIMModule_ProviderLBIMApiFactory implements Provider {
  private final Provider<Retrofit> retrofitProvider;

  public LBIMModule_ProviderLBIMApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LBIMApi get() {
    return providerLBIMApi(retrofitProvider.get());
  }

  public static LBIMApi providerLBIMApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(LBIMModule.INSTANCE.providerLBIMApi(retrofit));
  }
}
