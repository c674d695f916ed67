/*
 * Loads one person's details by id. The companion execute does the whole request and needs no job
 * instance, which lets GetRewardOrPunishmentDetailJob call it directly; doExecute only casts its
 * argument and delegates.
 */
package com.selroria.lib_person.job

import com.selroria.lbcommon.business.rest.LbRestMethodProxy
import com.selroria.lbcommon.network.UnifiedAuth.ServerName
import com.selroria.lib_person.bean.GetPersonInfoResult
import com.selroria.lib_person.bean.PersonInfo
import com.selroria.lubanmobile.job.LBBaseRestJob
import com.selroria.lubanmobile.job.LbRestMethod

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * 获取人员信息Job
 */
class GetPersonInfoJob protected constructor() :
        LBBaseRestJob<GetPersonInfoResult>(null) {

    companion object {
        fun execute(id: String): GetPersonInfoResult {
            val result = GetPersonInfoResult()

            // getMethod is given the id value itself here, not parameter classes as getMethodEx is
            // in the sibling jobs.
            val method = LbRestMethod.getMethod(
                    GetPersonInfo::class.java, "getPersonInfo", id)

            val fReault =
                    LbRestMethodProxy.callDataMethod(GetPersonInfo::class.java, method, id)
            result.fill(fReault)
            // personInfo is only assigned when fill has marked the result successful.
            if (result.isSucc) {
                result.personInfo = fReault.result as PersonInfo?
            }

            return result
        }
    }

    override fun doExecute(param: Any?): GetPersonInfoResult {
        // Any argument that is not a String, including null, makes this cast throw.
        val personId = param as String
        return execute(personId)
    }

    interface GetPersonInfo {
        @ServerName("LubanSphere")
        @GET("personmgr/person/detail/{id}")
        fun getPersonInfo(@Path("id") id: String?): Call<PersonInfo>
    }
}
