/*
 * Fetches approval statistics summed by direct organisation from the LBprocess service. doExecute
 * resolves overviewGroupByDirectOrg on Rest by name, runs it through LbRestMethodProxy, and copies
 * the returned list into the result only when the call reports success.
 */
package com.selroria.libco.job

import com.selroria.lbcommon.business.rest.LbRestMethodProxy
import com.selroria.lbcommon.network.UnifiedAuth.ServerName
import com.selroria.libco.jobparam.ProcessStatisticsEntity
import com.selroria.lubanmobile.job.LBBaseRestJob
import com.selroria.lubanmobile.job.LbRestMethod
import com.selroria.statistics.entity.StatisticCommonItem
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import java.util.ArrayList

/**
 * 分公司_按直属组织汇总统计
 */
class ProcessStatisticOverviewGroupByDirectOrgJob(param: ProcessStatisticsEntity.SubcompanyStatisticsParam) : LBBaseRestJob<ProcessStatisticsEntity.ProcessStatisticOverviewGroupByDirectOrgResult>(param) {

    override fun doExecute(any: Any?): ProcessStatisticsEntity.ProcessStatisticOverviewGroupByDirectOrgResult {
        val result = ProcessStatisticsEntity.ProcessStatisticOverviewGroupByDirectOrgResult()
        // An argument of any other type, or null, becomes null here, and that null is still passed
        // on to the call.
        val param = any as? ProcessStatisticsEntity.SubcompanyStatisticsParam
        val apiResult = LbRestMethodProxy.callMLCenterMethod(ProcessStatisticOverviewGroupByDirectOrgJob.Rest::class.java,
                LbRestMethod.getMethod(ProcessStatisticOverviewGroupByDirectOrgJob.Rest::class.java, "overviewGroupByDirectOrg", param), param)
        // fill runs before the success check, so the result gets it whether the call succeeds or
        // fails.
        result.fill(apiResult)
        if (apiResult.isSucc) {
            // At runtime this cast checks only that the result is an ArrayList, because element
            // types are erased. Any other value leaves dataList null.
            result.dataList = apiResult.result as? ArrayList<StatisticCommonItem>
        }
        return result
    }

    interface Rest {
        @ServerName("LBprocess")
        @POST("approval/statistic/groupByDirectOrg")
        @Throws(Exception::class)
        fun overviewGroupByDirectOrg(@Body param: ProcessStatisticsEntity.SubcompanyStatisticsParam): Call<ArrayList<StatisticCommonItem>>
    }
}
