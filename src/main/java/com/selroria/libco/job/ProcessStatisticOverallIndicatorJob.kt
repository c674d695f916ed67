/*
 * Fetches the overall indicator list from the approval statistics endpoint. The constructor is
 * protected and gives the base job no parameter, so the parameter arrives only as doExecute's
 * argument. reqData makes the actual call and can also be used on its own.
 */
package com.selroria.libco.job

import com.selroria.lbcommon.business.rest.LbRestMethodProxy
import com.selroria.lbcommon.network.UnifiedAuth.ServerName
import com.selroria.libco.jobparam.ProcessStatisticsEntity.IndicatorEntity
import com.selroria.libco.jobparam.ProcessStatisticsEntity.ProcessStatisticOverallIndicatorResult
import com.selroria.libco.jobparam.ProcessStatisticsEntity.ProcessStatisticsParam
import com.selroria.lubanmobile.job.LBBaseRestJob
import com.selroria.lubanmobile.job.LbRestMethod

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * @Desc: 按整体的 审批数量、通过数量、驳回数量
 */
class ProcessStatisticOverallIndicatorJob protected constructor() :
    LBBaseRestJob<ProcessStatisticOverallIndicatorResult>(null) {

    override fun doExecute(any: Any?): ProcessStatisticOverallIndicatorResult? {
        return reqData(any as? ProcessStatisticsParam)
    }

    companion object {
        fun reqData(param: ProcessStatisticsParam?): ProcessStatisticOverallIndicatorResult {
            val result = ProcessStatisticOverallIndicatorResult()
            val resultClazz = Rest::class.java
            // Resolves the Rest function by this exact name, bound to the given parameter.
            val method = LbRestMethod.getMethod(Rest::class.java!!, "processStatisticOverallIndicator", param)
            val netRes = LbRestMethodProxy.callMLCenterMethod(resultClazz, method, param)
            result.fill(netRes)
            // indicatorList is assigned only when the response succeeded; the erased cast gives
            // null for a payload that is not a list.
            if (netRes.isSucc) {
                result.indicatorList = netRes.result as? List<IndicatorEntity>
            }
            return result
        }
    }

    /**
     * Sends param as the body of a POST to the overall indicator path on the LBprocess server.
     */
    interface Rest {
        // 按整体的 审批数量、通过数量、驳回数量
        @ServerName(value = "LBprocess")
        @POST("approval/statistic/overall/indicator")
        @Throws(Exception::class)
        fun processStatisticOverallIndicator(@Body param: ProcessStatisticsParam): Call<List<IndicatorEntity>>
    }
}
