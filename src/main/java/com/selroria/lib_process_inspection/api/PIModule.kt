/*
 * Turns the PIApi interface into a working HTTP client through Retrofit.create.
 */
package com.selroria.lib_process_inspection.api

import retrofit2.Retrofit

class PIModule {

    fun providerPIApi(retrofit: Retrofit): PIApi = retrofit.create(PIApi::class.java)
}
