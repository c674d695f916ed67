/*
 * Turns a Retrofit instance into a DownloadService by delegating to the module's
 * providerDownloadService, the static entry point for obtaining the service.
 */
package com.selroria.lib_common.di;

import com.selroria.lib_common.network.download.DownloadService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DownloadModule_ProviderDownloadServiceFactory implements Provider {
  @Override
  public DownloadService get() {
    throw new IllegalStateException("DownloadService cannot be provided without an @Provides-annotated method.");
  }

  public static DownloadService providerDownloadService(DownloadModule instance,
      Retrofit retrofit) {
    // A null from the module method fails here with a NullPointerException rather than reaching
    // the consumer.
    return Preconditions.checkNotNullFromProvides(instance.providerDownloadService(retrofit));
  }
}
