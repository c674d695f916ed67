/*
 * Fetches approval counts grouped by department in one call. Unlike the other statistic jobs here,
 * the request is made inline in doExecute with no companion helper, so it runs only through a job
 * instance.
 */
package com.selroria.libco.job

import com.selroria.lbcommon.business.rest.LbRestMethodProxy
import com.selroria.lbcommon.network.UnifiedAuth.ServerName
import com.selroria.libco.jobparam.ProcessStatisticsEntity.ApprovalTypeGroupByDeptEntity
import com.selroria.libco.jobparam.ProcessStatisticsEntity.ProcessStatisticOverviewGroupByDeptResult
import com.selroria.libco.jobparam.ProcessStatisticsEntity.ProcessStatisticsParam
import com.selroria.lubanmobile.job.LBBaseRestJob
import com.selroria.lubanmobile.job.LbRestMethod

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * @Desc: 处理概览按部门统计
 */
class ProcessStatisticOverviewGroupByDeptJob(param: ProcessStatisticsParam?):
    LBBaseRestJob<ProcessStatisticOverviewGroupByDeptResult>(param) {

    override fun doExecute(any: Any?): ProcessStatisticOverviewGroupByDeptResult? {
        val result = ProcessStatisticOverviewGroupByDeptResult()
        // A null or non-matching argument becomes a null parameter that is still passed to the
        // lookup and the call.
        val param = any as? ProcessStatisticsParam
        val resultClazz = Rest::class.java
        // Must name the Rest function exactly, as in overviewGroupByDept below.
        val method = LbRestMethod.getMethod(Rest::class.java!!, "overviewGroupByDept", param)
        val netRes = LbRestMethodProxy.callMLCenterMethod(resultClazz, method, param)
        result.fill(netRes)
        // dataList is set only on success, and the erased cast checks for an ArrayList but not its
        // elements.
        if (netRes.isSucc) {
            result.dataList = netRes.result as? ArrayList<ApprovalTypeGroupByDeptEntity>
        }
        return result
    }

    interface Rest {
        // 处理概览按部门统计
        @ServerName(value = "LBprocess")
        @POST("approval/statistic/overview/groupByDept")
        @Throws(Exception::class)
        fun overviewGroupByDept(@Body param: ProcessStatisticsParam): Call<ArrayList<ApprovalTypeGroupByDeptEntity>>
    }
}
