/*
 * Builds the LBIMApi implementation from a given Retrofit instance.
 */
package com.selroria.lib_lbim.api

import retrofit2.Retrofit

/**
 * 用于在本模块内请求接口
 */
internal object LBIMModule {

    fun providerLBIMApi(retrofit: Retrofit): LBIMApi {
        return retrofit.create(LBIMApi::class.java)
    }

}
