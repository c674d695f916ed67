/*
 * Dagger module for uploads. It builds an UploadService proxy from the injected Retrofit and
 * combines it with the injected OkHttpClient to construct UploadMgrForQ.
 */
package com.selroria.lib_common.di

import com.selroria.lib_common.network.upload.UploadMgrForQ
import com.selroria.lib_common.network.upload.UploadService
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit

@Module
class UploadModule {
    @Provides
    fun providerUploadService(retrofit: Retrofit): UploadService = retrofit.create(UploadService::class.java)

    /**
     * Unscoped, so every injection creates a new UploadMgrForQ.
     */
    @Provides
    fun providerUploadMgrForQ(client: OkHttpClient, service: UploadService): UploadMgrForQ = UploadMgrForQ(client, service)
}
