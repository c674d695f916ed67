/*
 * Declares the password-change endpoint as a suspending Retrofit call that posts the parameter
 * object as the body and returns the generic server response wrapper. The client is built against
 * the address registered for the auth server.
 */
package com.selroria.myluban.api

import com.selroria.lbcommon.business.rest.LbOKClient
import com.selroria.lbcommon.business.rest.ServerResponse
import com.selroria.lbcommon.network.UnifiedAuth.ServerAddrMgr
import com.selroria.lubanmobile.job.StringConverterFactory
import com.selroria.myluban.model.ModifyPasswordServerParam
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST

interface ModifyPasswordService {
    @POST("auth/modify/password")
    suspend fun modifyPassword(@Body param: ModifyPasswordServerParam): ServerResponse<Any>

    companion object {
        fun create(): ModifyPasswordService {
            // The trailing slash lets the relative path resolve beneath the base address, and
            // Retrofit tries converter factories in the order they are added.
            val retrofit: Retrofit = Retrofit.Builder()
                .baseUrl(ServerAddrMgr.Instance().get("auth-server") + "/")
                .client(LbOKClient().okHttpClient)
                .addConverterFactory(StringConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
            return retrofit.create(ModifyPasswordService::class.java)
        }
    }
}
