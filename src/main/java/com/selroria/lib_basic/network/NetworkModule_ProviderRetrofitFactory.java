/*
 * Builds a Retrofit from NetworkModule by taking an OkHttpClient from the injected provider and
 * passing it to the module's providerRetrofit method, which must not return null. Unlike the
 * client factory, create() returns a new factory on each call.
 */
package com.selroria.lib_basic.network;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProviderRetrofitFactory implements Provider<Retrofit> {
  private final Provider<OkHttpClient> clientProvider;

  public NetworkModule_ProviderRetrofitFactory(Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // The client is fetched again on every get(), so whether two Retrofit objects share a client
    // depends on the provider passed in.
    return providerRetrofit(clientProvider.get());
  }

  public static NetworkModule_ProviderRetrofitFactory create(
      Provider<OkHttpClient> clientProvider) {
    return new NetworkModule_ProviderRetrofitFactory(clientProvider);
  }

  public static Retrofit providerRetrofit(OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providerRetrofit(client));
  }
}
