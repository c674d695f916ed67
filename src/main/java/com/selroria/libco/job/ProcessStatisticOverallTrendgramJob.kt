/*
 * Fetches the overall trend list from the approval statistics endpoint. Its protected constructor
 * passes no parameter to the base job, so doExecute receives the parameter as an argument and
 * forwards it to reqData, where the request is made. An argument that does not match becomes null.
 */
package com.selroria.libco.job

import com.selroria.lbcommon.business.rest.LbRestMethodProxy
import com.selroria.lbcommon.network.UnifiedAuth.ServerName
import com.selroria.libco.jobparam.ProcessStatisticsEntity.AmountTrendgramEntity
import com.selroria.libco.jobparam.ProcessStatisticsEntity.ProcessStatisticOverallTrendgramResult
import com.selroria.libco.jobparam.ProcessStatisticsEntity.ProcessStatisticsParam
import com.selroria.lubanmobile.job.LBBaseRestJob
import com.selroria.lubanmobile.job.LbRestMethod

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * @Desc: 按整体的数量统计及数量的月份趋势统计
 */
class ProcessStatisticOverallTrendgramJob protected constructor() :
    LBBaseRestJob<ProcessStatisticOverallTrendgramResult>(null) {

    override fun doExecute(any: Any?): ProcessStatisticOverallTrendgramResult? {
        return reqData(any as? ProcessStatisticsParam)
    }

    companion object {
        fun reqData(param: ProcessStatisticsParam?): ProcessStatisticOverallTrendgramResult {
            val result = ProcessStatisticOverallTrendgramResult()
            val resultClazz = Rest::class.java
            // The string must equal the Rest function name for the lookup to find it.
            val method = LbRestMethod.getMethod(Rest::class.java!!, "processStatisticOverallTrendgram", param)
            val netRes = LbRestMethodProxy.callMLCenterMethod(resultClazz, method, param)
            result.fill(netRes)
            // Only success assigns amountTrendgramList; the cast checks just the List type, not
            // each AmountTrendgramEntity.
            if (netRes.isSucc) {
                result.amountTrendgramList = netRes.result as? List<AmountTrendgramEntity>
            }
            return result
        }
    }

    interface Rest {
        // 按整体的数量统计及数量的月份趋势统计
        @ServerName(value = "LBprocess")
        @POST("approval/statistic/overall/trendgram")
        @Throws(Exception::class)
        fun processStatisticOverallTrendgram(@Body param: ProcessStatisticsParam): Call<List<AmountTrendgramEntity>>
    }
}
