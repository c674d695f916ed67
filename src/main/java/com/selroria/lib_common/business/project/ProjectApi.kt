/*
 * Retrofit suspend endpoints for projects: the page query sends its parameter as the request body
 * and gets a ServerResponse wrapper, while the detail lookup puts ppid in the URL path and returns
 * ProjectLBGInfo without a wrapper.
 */
package com.selroria.lib_common.business.project

import com.selroria.lib_basic.network.response.ServerResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface ProjectApi {

    /**
     * 获取项目列表
     */
    @POST("pdscommon/rs/proj/page")
    suspend fun getProjectList(@Body param: ProjectPageParam): ServerResponse<ProjectPageResult>

    /**
     * 根据id获取详情
     */
    @GET("lbbv/rs/bvm/projectinfo/{id}")
    suspend fun getProjectInfoByPpid(@Path("id") ppid: Int): ProjectLBGInfo

}
