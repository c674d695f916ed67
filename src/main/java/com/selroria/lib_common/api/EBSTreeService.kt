/*
 * Declares two suspend Retrofit GET calls. Both return a ServerResponse<EBSResult>, one looked up
 * by a parent id and one by a section number, so callers need a coroutine.
 */
package com.selroria.lib_common.api

import com.selroria.lib_basic.network.response.ServerResponse
import com.selroria.lib_common.model.EBSResult

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 工序图树（结构挂接问题）接口
 */
interface EBSTreeService {

    @GET("process-inspection/ebs/get_by_parent")
    suspend fun getEbsByParentId(
        @Query("parentId") parentId: String
    ) : ServerResponse<EBSResult>

    @GET("process-inspection/ebs/get_by_section_num")
    suspend fun getEbsBySectionNum(
        @Query("sectionNum") sectionNum: String
    ) : ServerResponse<EBSResult>

}
