/*
 * Creates the DataManageApi implementation from a caller-supplied Retrofit instance.
 */
package com.selroria.lib_data_manage.api

import retrofit2.Retrofit

class DataManageModule {
    fun providerDataManagerApi(retrofit: Retrofit): DataManageApi {
        return retrofit.create(DataManageApi::class.java)
    }
}
