/*
 * Dagger module for downloads. A DownloadService proxy is created from the injected Retrofit and
 * then passed into a new DownloadMgr.
 */
package com.selroria.lib_common.di

import com.selroria.lib_common.network.download.DownloadMgr
import com.selroria.lib_common.network.download.DownloadService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class DownloadModule {
    @Provides
    fun providerDownloadService(retrofit: Retrofit): DownloadService = retrofit.create(DownloadService::class.java)

    /**
     * Unscoped, so each injection site receives a fresh DownloadMgr.
     */
    @Provides
    fun providerDownloadMgr(service: DownloadService): DownloadMgr = DownloadMgr(service)
}
