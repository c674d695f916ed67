/*
 * Creates the ProcessApi implementation from a Retrofit instance that the caller supplies.
 */
package com.selroria.lib_common.business.process

import retrofit2.Retrofit

class ProcessModule {
    fun providerProcessApi(retrofit: Retrofit): ProcessApi {
        return retrofit.create(ProcessApi::class.java)
    }
}
