/*
 * Declares one suspend Retrofit call that puts contractId into the URL path and reads the reply as
 * a bare WBSInfo list.
 */
package com.selroria.lib_common.api

import com.selroria.lib_common.model.WBSInfo

import retrofit2.http.GET
import retrofit2.http.Path

/**
 * WBS树（结构挂接）接口
 */
interface WBSTreeService {

    @GET("LBIM/api/project/nodes/name/{contractId}")
    suspend fun wbsTree(
        @Path("contractId") contractId: String
    ) : List<WBSInfo>

}
