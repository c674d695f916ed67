/*
 * Dagger factory for a DownloadQRCodeApi. get() pulls a Retrofit from the injected provider and
 * passes it to the module's providerDownloadQRCodeApi method, which builds the API.
 */
package com.selroria.lib_security_quality.api;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DownloadQRCodeModule_ProviderDownloadQRCodeApiFactory implements Provider {
    private final DownloadQRCodeModule module;

    private final Provider<Retrofit> retrofitProvider;

    public DownloadQRCodeModule_ProviderDownloadQRCodeApiFactory(DownloadQRCodeModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public DownloadQRCodeApi get() {
        return providerDownloadQRCodeApi(module, retrofitProvider.get());
    }

    /**
     * Callers can use this static form directly with a Retrofit they already hold.
     * checkNotNullFromProvides throws a NullPointerException if the module method returns null.
     */
    public static DownloadQRCodeApi providerDownloadQRCodeApi(DownloadQRCodeModule instance, Retrofit retrofit){return Preconditions.checkNotNullFromProvides(instance.providerDownloadQRCodeApi(retrofit));}
}
