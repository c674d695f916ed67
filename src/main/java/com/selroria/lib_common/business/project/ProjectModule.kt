/*
 * Builds the ProjectApi implementation from the Retrofit instance passed in.
 */
package com.selroria.lib_common.business.project

import retrofit2.Retrofit

class ProjectModule {

    fun providerProjectApi(retrofit: Retrofit): ProjectApi {
        return retrofit.create(ProjectApi::class.java)
    }

}
