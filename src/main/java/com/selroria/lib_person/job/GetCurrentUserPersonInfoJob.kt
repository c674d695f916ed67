/*
 * Loads the person records linked to the current user and keeps the first one whose type is 1. The
 * companion execute does the work and can be called directly; doExecute only forwards a
 * GetPersonSummaryParam to it. deptId and partId are sent as query values, and either may be null.
 */
package com.selroria.lib_person.job

import com.selroria.lbcommon.business.rest.LbRestMethodProxy
import com.selroria.lbcommon.network.UnifiedAuth.ServerName
import com.selroria.lib_person.bean.GetPersonSummaryParam
import com.selroria.lib_person.bean.GetPersonSummaryResult
import com.selroria.lib_person.bean.PersonSummary
import com.selroria.lubanmobile.job.LBBaseRestJob
import com.selroria.lubanmobile.job.LbRestMethod

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

class GetCurrentUserPersonInfoJob protected constructor() :
    LBBaseRestJob<GetPersonSummaryResult>(null) {

    override fun doExecute(obj: Any?): GetPersonSummaryResult {
        // Any obj that is not a GetPersonSummaryParam, null included, is treated as no param.
        val param = if (obj is GetPersonSummaryParam) obj else null
        return execute(param)
    }

    companion object {

        /**
         * 获取个人基础参数
         */
        fun execute(param: GetPersonSummaryParam?): GetPersonSummaryResult {
            val result = GetPersonSummaryResult()
            val method = LbRestMethod.getMethodEx(
                GetCurrentUserPersonInfo::class.java,
                "getCurrentUserPersonInfo",
                String::class.java,
                String::class.java
            )

            // deptId goes into the deptid query and partId into nodeId. With a null param, both
            // are sent as null.
            val res =
                LbRestMethodProxy.callDataMethod(
                    GetCurrentUserPersonInfo::class.java, method,
                    param?.deptId,
                    param?.partId
                )

            result.fill(res)
            // personSummary is set only on success; on failure it keeps its initial value.
            if (result.isSucc) {
                // For example, the list [null, type 2, type 1 A, type 1 B] yields A. An empty
                // list, a null list or a list with no type-1 entry yields null.
                result.personSummary = (res.result as List<PersonSummary?>?)
                    ?.filter {
                        it != null
                                && it.type == 1
                    }
                    ?.filterNotNull()
                    ?.firstOrNull()
            }
            return result
        }
    }

    /**
     * 获取个人信息
     */
    private interface GetCurrentUserPersonInfo {

        @ServerName("LubanSphere")
        @GET("personmgr/person/load-iworks-user-by-centeruser-v2")
        fun getCurrentUserPersonInfo(
            @Query("deptid") deptid: String?,
            @Query("nodeId") nodeId: String?
        ): Call<List<PersonSummary>>
    }
}
