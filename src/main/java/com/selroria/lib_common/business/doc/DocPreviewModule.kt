/*
 * Lets Hilt inject DocPreviewService, built by Retrofit from the instance named appRetrofit; the
 * provider has no scope, so each injection creates a new one.
 */
package com.selroria.lib_common.business.doc

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import retrofit2.Retrofit

@InstallIn(SingletonComponent::class)
@Module
object DocPreviewModule {
    @Provides
    fun providerDocPreviewService(@Named("appRetrofit") retrofit: Retrofit): DocPreviewService {
        return retrofit.create(DocPreviewService::class.java)
    }
}
