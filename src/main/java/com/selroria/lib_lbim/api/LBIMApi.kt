/*
 * Retrofit suspend endpoints keyed by a process instance id, which each path puts into the URL:
 * the form detail, the process logs as flow chart items, and all next steps. They must be called
 * from a coroutine.
 */
package com.selroria.lib_lbim.api

import com.selroria.lib_lbim.business.todo.FlowChartItem
import com.selroria.lib_lbim.business.todo.StepInfo
import com.selroria.lib_lbim.data.FormDetail

import retrofit2.http.GET
import retrofit2.http.Path

interface LBIMApi {
    @GET("LBIM/rs/formNode/{instanceId}/formDetial")
    suspend fun getFormDetail(
        @Path("instanceId") instanceId: String
    ): FormDetail

    @GET("LBIM/rs/process/{instanceId}/logs")
    suspend fun logs(
        @Path("instanceId") instanceId: String
    ): List<FlowChartItem>

    /**
     * @param [instanceId] 实例id
     * @return List<StepInfo>
     */
    @GET("LBIM/rs/process/{instanceId}/steps/nextAll")
    suspend fun nextAll(
        @Path("instanceId") instanceId: String
    ): List<StepInfo>
}
