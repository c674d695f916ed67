/*
 * Builds an AppUpdateApi implementation from whatever Retrofit instance the caller supplies.
 */
package com.selroria.lib_common.business.app_update

import retrofit2.Retrofit

class DownloadModule {

    fun providerAppUpdateApi(retrofit: Retrofit): AppUpdateApi
            = retrofit.create(AppUpdateApi::class.java)

}
