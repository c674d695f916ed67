/*
 * Supplies the OkHttpClient built by NetworkModule through a Provider and throws if that client is
 * null. create() returns one shared factory, held in a nested holder class that is initialised on
 * first use.
 */
package com.selroria.lib_basic.network;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProviderOKHttpClientFactory implements Provider<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    return providerOKHttpClient();
  }

  public static NetworkModule_ProviderOKHttpClientFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OkHttpClient providerOKHttpClient() {
    // This class caches nothing, so each call asks NetworkModule.providerOKHttpClient() again.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providerOKHttpClient());
  }

  private static final class InstanceHolder {
    private static final NetworkModule_ProviderOKHttpClientFactory INSTANCE = new NetworkModule_ProviderOKHttpClientFactory();
  }
}
