/*
 * Builds the ModuleApi implementation from a supplied Retrofit instance.
 */
package com.selroria.lib_common.business.module

import retrofit2.Retrofit

class ModuleModule {

    fun providerModuleApi(retrofit: Retrofit): ModuleApi {
        return retrofit.create(ModuleApi::class.java)
    }

}
