/*
 * Fetches the count and amount of signed subcontracts from the LBprocess service. The work is in
 * the companion's reqData, so it can run without a job instance, and doExecute only casts its
 * argument and delegates. reqData resolves processStatisticSubcontractCount on Rest by name and
 * calls it through LbRestMethodProxy. It fills the result and sets the list only on success.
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
 * 获取分包合同签约工程量、金额
 */
class ProcessStatisticSubcontractCountJob(param: ProcessStatisticsEntity.ProcessStatisticsParam?) : LBBaseRestJob<ProcessStatisticsEntity.ProcessStatisticSubcontractCountResult>(param) {

    override fun doExecute(any: Any?): ProcessStatisticsEntity.ProcessStatisticSubcontractCountResult {
        // An argument that is not a ProcessStatisticsParam reaches reqData as null.
        return reqData(any as? ProcessStatisticsEntity.ProcessStatisticsParam)
    }

    interface Rest {
        @ServerName("LBprocess")
        @POST("approval/statistic/subcontract/count")
        @Throws(Exception::class)
        fun processStatisticSubcontractCount(@Body param: ProcessStatisticsEntity.ProcessStatisticsParam): Call<List<ProcessStatisticsEntity.SubcontractCountEntity>>
    }

    companion object {
        fun reqData(param: ProcessStatisticsEntity.ProcessStatisticsParam?): ProcessStatisticsEntity.ProcessStatisticSubcontractCountResult {
            val result = ProcessStatisticsEntity.ProcessStatisticSubcontractCountResult()
            val apiResult = LbRestMethodProxy.callMLCenterMethod(Rest::class.java, LbRestMethod.getMethod(Rest::class.java, "processStatisticSubcontractCount", param), param)
            // fill comes before the success check, so a failed call still passes through it.
            result.fill(apiResult)
            if (apiResult.isSucc) {
                // Only the List type is checked at runtime. A result of another type leaves
                // subcontractCountStatisticList null.
                result.subcontractCountStatisticList = apiResult?.result as? List<ProcessStatisticsEntity.SubcontractCountEntity>
            }
            return result
        }
    }
}
