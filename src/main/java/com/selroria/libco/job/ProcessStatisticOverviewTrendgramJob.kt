/*
 * Requests trend-chart data for the branch-company statistics ledger from the LBprocess service.
 * doExecute splits its parameter into a dateGroupType query value and a request body. It resolves
 * overviewTrendgram on Rest with explicit parameter types, calls it through LbRestMethodProxy, and
 * keeps the returned list only on success.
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
import retrofit2.http.Query
import java.util.ArrayList

/**
 * 分公司_各项统计台账趋势图接口
 */
class ProcessStatisticOverviewTrendgramJob(param: ProcessStatisticsEntity.EntpAnalysisStatisticsParam) : LBBaseRestJob<ProcessStatisticsEntity.ProcessStatisticOverviewTrendgramResult>(param) {

    override fun doExecute(any: Any?): ProcessStatisticsEntity.ProcessStatisticOverviewTrendgramResult {
        val result = ProcessStatisticsEntity.ProcessStatisticOverviewTrendgramResult()
        val param = any as? ProcessStatisticsEntity.EntpAnalysisStatisticsParam
        // getMethodEx is given String and ProcessStatisticsParam to match the Rest signature,
        // because the argument values alone may be null. A null param passes null for both
        // arguments.
        val apiResult = LbRestMethodProxy.callMLCenterMethod(Rest::class.java,
                LbRestMethod.getMethodEx(Rest::class.java, "overviewTrendgram", String::class.java, ProcessStatisticsEntity.ProcessStatisticsParam::class.java), param?.dateGroupType, param?.bodyParam)
        result.fill(apiResult)
        if (apiResult.isSucc) {
            // Only the ArrayList type is checked at runtime, so the element type is assumed rather
            // than verified.
            result.dataList = apiResult.result as? ArrayList<ProcessStatisticsEntity.AmountOverviewTrendgramItem>
        }
        return result
    }

    interface Rest {
        @ServerName("LBprocess")
        @POST("approval/statistic/overview/trendgram")
        @Throws(Exception::class)
        fun overviewTrendgram(@Query("dateGroupType") dateGroupType: String?, @Body param: ProcessStatisticsEntity.ProcessStatisticsParam): Call<ArrayList<ProcessStatisticsEntity.AmountOverviewTrendgramItem>>
    }

}
