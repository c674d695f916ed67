/*
 * Supplies a DocPreviewService by passing a Retrofit from the injected provider to
 * DocPreviewModule.INSTANCE.providerDocPreviewService and throwing on a null result. The module is
 * reached through its static INSTANCE, so only the Retrofit provider is passed in.
 */
package com.selroria.lib_common.business.doc;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DocPreviewModule_ProviderDocPreviewServiceFactory implements Provider<DocPreviewService> {
  private final Provider<Retrofit> retrofitProvider;

  public DocPreviewModule_ProviderDocPreviewServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DocPreviewService get() {
    // Nothing is cached, so each call asks for a Retrofit and a service again.
    return providerDocPreviewService(retrofitProvider.get());
  }

  public static DocPreviewModule_ProviderDocPreviewServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new DocPreviewModule_ProviderDocPreviewServiceFactory(retrofitProvider);
  }

  public static DocPreviewService providerDocPreviewService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(DocPreviewModule.INSTANCE.providerDocPreviewService(retrofit));
  }
}
