/*
 * Fetches the signing progress of subcontracts from the LBprocess service, with the same layout as
 * the count job. doExecute casts and delegates to the companion's reqData, which can also be
 * called directly. reqData looks up processStatisticSubcontractSpeed on Rest by name, sends the
 * parameter as the body through LbRestMethodProxy, and assigns the returned list only when the
 * call succeeds.
 */
package com.selroria.libco.job

import com.selroria.lbcommon.business.rest.LbRestMethodProxy
import com.selroria.lbcommon.network.UnifiedAuth.ServerName
import com.selroria.libco.jobparam.ProcessStatisticsEntity
import com.selroria.lubanmobile.job.LBBaseRestJob
import com.selroria.lubanmobile.job.LbRestMethod
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 获取分包合同签约进度
 */
class ProcessStatisticSubcontractSpeedJob(param: ProcessStatisticsEntity.ProcessStatisticsParam?) : LBBaseRestJob<ProcessStatisticsEntity.ProcessStatisticSubcontractSpeedResult>(param) {

    override fun doExecute(any: Any?): ProcessStatisticsEntity.ProcessStatisticSubcontractSpeedResult {
        // A mismatched or null argument is handed to reqData as null and still sent.
        return reqData(any as? ProcessStatisticsEntity.ProcessStatisticsParam)
    }

    interface Rest {
        @ServerName("LBprocess")
        @POST("approval/statistic/subcontract/speed")
        @Throws(Exception::class)
        fun processStatisticSubcontractSpeed(@Body param: ProcessStatisticsEntity.ProcessStatisticsParam): Call<List<ProcessStatisticsEntity.SubcontractSpeedEntity>>
    }

    companion object {
        fun reqData(param: ProcessStatisticsEntity.ProcessStatisticsParam?): ProcessStatisticsEntity.ProcessStatisticSubcontractSpeedResult {
            val result = ProcessStatisticsEntity.ProcessStatisticSubcontractSpeedResult()
            val apiResult = LbRestMethodProxy.callMLCenterMethod(Rest::class.java, LbRestMethod.getMethod(Rest::class.java, "processStatisticSubcontractSpeed", param), param)
            // fill is applied before isSucc is tested, on both outcomes.
            result.fill(apiResult)
            if (apiResult.isSucc) {
                // Because of erasure the cast checks only for a List. A non-list result gives
                // null.
                result.subcontractSpeedStatisticList = apiResult?.result as? List<ProcessStatisticsEntity.SubcontractSpeedEntity>
            }
            return result
        }
    }

}
