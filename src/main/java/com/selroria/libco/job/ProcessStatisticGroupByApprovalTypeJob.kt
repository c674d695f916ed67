/*
 * Posts statistics parameters to the approval service and returns counts grouped by approval type.
 * doExecute only casts its argument and passes it to reqData, which can also be called directly
 * without a job instance.
 */
package com.selroria.libco.job

import com.selroria.lbcommon.business.rest.LbRestMethodProxy
import com.selroria.lbcommon.network.UnifiedAuth.ServerName
import com.selroria.libco.jobparam.ProcessStatisticsEntity.ProcessStatisticGroupByApprovalTypeResult
import com.selroria.libco.jobparam.ProcessStatisticsEntity.ProcessStatisticsParam
import com.selroria.lubanmobile.job.LBBaseRestJob
import com.selroria.lubanmobile.job.LbRestMethod
import com.selroria.statistics.entity.StatisticCommonItem

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * @Desc: 按审批类型分组的数量统计
 */
class ProcessStatisticGroupByApprovalTypeJob (param: ProcessStatisticsParam?):
    LBBaseRestJob<ProcessStatisticGroupByApprovalTypeResult>(param) {

    override fun doExecute(any: Any?): ProcessStatisticGroupByApprovalTypeResult? {
        return reqData(any as? ProcessStatisticsParam)
    }

    companion object {
        fun reqData(param: ProcessStatisticsParam?): ProcessStatisticGroupByApprovalTypeResult {
            val result = ProcessStatisticGroupByApprovalTypeResult()
            val resultClazz = Rest::class.java
            // The string names the Rest function to resolve, so it must change along with that
            // function's name.
            val method = LbRestMethod.getMethod(Rest::class.java!!, "processStatisticGroupByApprovalType", param)
            val netRes = LbRestMethodProxy.callMLCenterMethod(resultClazz, method, param)
            result.fill(netRes)
            // The list is set only on success; otherwise it stays as the freshly built result left
            // it.
            if (netRes.isSucc) {
                // The cast checks only that the payload is an ArrayList, not its element type; any
                // other payload gives null.
                result.byTypeStatisticList = netRes.result as? ArrayList<StatisticCommonItem>
            }
            return result
        }
    }

    interface Rest {
        // 按审批类型分组的数量统计
        @ServerName(value = "LBprocess")
        @POST("approval/statistic/groupByApprovalType")
        @Throws(Exception::class)
        fun processStatisticGroupByApprovalType(@Body param: ProcessStatisticsParam): Call<ArrayList<StatisticCommonItem>>
    }
}
