/*
 * Declares the approval process endpoints as Retrofit suspend functions, so each call must run
 * inside a coroutine. The GET calls read counts, task attributes, candidate users, nodes that can
 * be sent back to, and next template nodes, all keyed by ids in the path. The POST calls send
 * submit, back, approval and candidate-change bodies and ignore the typed result. ProcessModule
 * builds the working implementation from a Retrofit instance.
 */
package com.selroria.lib_common.business.process

import com.selroria.lib_basic.network.response.ServerResponse
import com.selroria.lib_basic.network.response.ServerResultResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface ProcessApi {
    /**
     * Takes no arguments and is the only call here wrapped in ServerResponse rather than
     * ServerResultResponse.
     */
    @GET("process/task/statistic/allBusinessTypeCount")
    suspend fun getBusinessTypeCount(): ServerResponse<List<BusinessTypeCount>>

    /**
     * Both ids fill the two path segments in the order given, and Retrofit URL-encodes each value
     * before it builds the request.
     */
    @GET("process/approval/flow/getProcessTaskAttr/{processInstanceId}/{nodeId}")
    suspend fun getProcessTaskAttr(
        @Path(value = "processInstanceId") processInstanceId: String,
        @Path("nodeId") nodeId: String
    ): ServerResultResponse<List<ProcessTaskAttr>>

    //参与人信息 /process/approval/flow/getCandidateUsers/{serialNum}/{nodeId}
    @GET("process/approval/flow/getCandidateUsers/{serialNum}/{nodeId}")
    suspend fun getCandidateUsers(
        @Path(value = "serialNum") serialNum: String,
        @Path("nodeId") nodeId: String
    ): ServerResultResponse<List<CandidateUser>>

    // 提交
    @POST("process/approval/operation/v2/submit")
    suspend fun submit(@Body param: SubmitParam): ServerResultResponse<Any>

    // 可退回的节点
    @GET("process/approval/operation/v2/getBackNodes/{processInstanceId}")
    suspend fun getBackNodes(@Path(value = "processInstanceId") processInstanceId: String): ServerResultResponse<List<TaskNode>>

    //退回
    @POST("process/approval/operation/v2/back")
    suspend fun back(@Body param: BackParam): ServerResultResponse<Any>

//查找下一步流程
    @GET("process/approval/flow/findNextTemplateNodeInfo/{nodeId}")
    suspend fun findNextTemplateNodeInfo(@Path(value = "nodeId") nodeId: String): ServerResultResponse<List<ProcessTemplateNodeInfo>>

    //流程启动、审批
    @POST("process/approval/operation/v2/ApprovalForm")
    suspend fun approval(@Body param: ApprovalParam): ServerResultResponse<Any>

    //候选人变更
    @POST("process/approval/operation/v2/updateCandidateUsers/{processInstanceId}/{approvalNodeId}")
    suspend fun updateCandidateUsers(
        @Body usernames: List<String>,
        @Path(value = "processInstanceId") processInstanceId: String,
        @Path("approvalNodeId") approvalNodeId: String
    ): ServerResultResponse<Any>

}
