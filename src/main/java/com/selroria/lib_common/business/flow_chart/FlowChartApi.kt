/*
 * A Retrofit suspend endpoint that puts the process instance id into the path and returns the flow
 * nodes, whose list may be null.
 */
package com.selroria.lib_common.business.flow_chart

import com.selroria.lib_basic.network.response.ServerResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface FlowChartApi {

    /** 流程图 */
    @GET("process/approval/common/new/approvalProcessFlow/{processInstanceId}")
    suspend fun flowChart(@Path("processInstanceId") processId: String): ServerResponse<MutableList<FlowChartItem>?>

}
