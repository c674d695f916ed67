/*
 * Supplies an AppUpdateApi by taking a Retrofit from the injected provider and handing it to the
 * providerAppUpdateApi method of a DownloadModule instance. A null result throws. The module is
 * passed in as an instance when the factory is built, so that one instance serves every get().
 */
package com.selroria.lib_common.business.app_update;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DownloadModule_ProviderAppUpdateApiFactory implements Provider<AppUpdateApi> {
  private final DownloadModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DownloadModule_ProviderAppUpdateApiFactory(DownloadModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppUpdateApi get() {
    // A Retrofit is requested from the provider on each call, before the module method runs.
    return providerAppUpdateApi(module, retrofitProvider.get());
  }

  public static DownloadModule_ProviderAppUpdateApiFactory create(DownloadModule module,
      Provider<Retrofit> retrofitProvider) {
    return new DownloadModule_ProviderAppUpdateApiFactory(module, retrofitProvider);
  }

  public static AppUpdateApi providerAppUpdateApi(DownloadModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providerAppUpdateApi(retrofit));
  }
}
