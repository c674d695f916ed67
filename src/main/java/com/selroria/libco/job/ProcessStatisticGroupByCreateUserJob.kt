/*
 * Posts statistics parameters to the approval service and returns per-creator statistics.
 * doExecute casts its argument, so a missing or wrong-typed one becomes null, and hands it to
 * reqData, which callers can also use directly.
 */
package com.selroria.libco.job

import com.selroria.lbcommon.business.rest.LbRestMethodProxy
import com.selroria.lbcommon.network.UnifiedAuth.ServerName
import com.selroria.libco.jobparam.ProcessStatisticsEntity.CreateUserStatisticEntity
import com.selroria.libco.jobparam.ProcessStatisticsEntity.ProcessStatisticGroupByCreateUserResult
import com.selroria.libco.jobparam.ProcessStatisticsEntity.ProcessStatisticsParam
import com.selroria.lubanmobile.job.LBBaseRestJob
import com.selroria.lubanmobile.job.LbRestMethod

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * @Desc: 根据创建人查询
 */
class ProcessStatisticGroupByCreateUserJob (param: ProcessStatisticsParam?):
    LBBaseRestJob<ProcessStatisticGroupByCreateUserResult>(param) {

    override fun doExecute(any: Any?): ProcessStatisticGroupByCreateUserResult? {
        return reqData(any as? ProcessStatisticsParam)
    }

    companion object {
        fun reqData(param: ProcessStatisticsParam?): ProcessStatisticGroupByCreateUserResult {
            val result = ProcessStatisticGroupByCreateUserResult()
            val resultClazz = Rest::class.java
            // This name string must match the Rest function below, so rename both together.
            val method = LbRestMethod.getMethod(Rest::class.java!!, "processStatisticGroupByCreateUser", param)
            val netRes = LbRestMethodProxy.callMLCenterMethod(resultClazz, method, param)
            result.fill(netRes)
            // Only a successful response fills the list; a failed one leaves it as freshly
            // constructed.
            if (netRes.isSucc) {
                // Because of type erasure the cast checks only the outer List; the elements are
                // not checked as CreateUserStatisticEntity.
                result.byCreateUserStatisticList = netRes.result as? List<CreateUserStatisticEntity>
            }
            return result
        }
    }

    interface Rest {
        // 根据创建人查询
        @ServerName(value = "LBprocess")
        @POST("approval/statistic/groupByCreateUser")
        @Throws(Exception::class)
        fun processStatisticGroupByCreateUser(@Body param: ProcessStatisticsParam): Call<List<CreateUserStatisticEntity>>
    }
}
