/*
 * Creates the DownloadQRCodeApi proxy from whatever Retrofit instance the caller supplies.
 */
package com.selroria.lib_security_quality.api

import retrofit2.Retrofit

class DownloadQRCodeModule {

    fun providerDownloadQRCodeApi(retrofit: Retrofit): DownloadQRCodeApi {
        return retrofit.create(DownloadQRCodeApi::class.java)
    }
}
