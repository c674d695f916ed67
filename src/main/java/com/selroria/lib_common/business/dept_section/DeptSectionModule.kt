/*
 * Builds the DeptSectionApi implementation from a Retrofit instance supplied by the caller.
 */
package com.selroria.lib_common.business.dept_section

import retrofit2.Retrofit

class DeptSectionModule {

    fun providerDeptSectionApi(retrofit: Retrofit): DeptSectionApi {
        return retrofit.create(DeptSectionApi::class.java)
    }
}
