/*
 * Obtains an UploadService from a Retrofit instance via the module's providerUploadService,
 * exposed as a static method that takes the module object explicitly.
 */
package com.selroria.lib_common.di;

import com.selroria.lib_common.network.upload.UploadService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UploadModule_ProviderUploadServiceFactory implements Provider {
  @Override
  public UploadService get() {
    throw new IllegalStateException("UploadService cannot be provided without an @Provides-annotated method.");
  }

  public static UploadService providerUploadService(UploadModule instance, Retrofit retrofit) {
    // A null service is refused here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providerUploadService(retrofit));
  }
}
