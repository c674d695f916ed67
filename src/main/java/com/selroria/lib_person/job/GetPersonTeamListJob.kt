/*
 * Fetches the team list for a part. doExecute casts its argument to GetPersonTeamParam and looks
 * up getPersonTeamList with a String and a primitive int parameter. It calls the method through
 * LbRestMethodProxy with partId and partType, then returns a GetPersonTeamResult holding the
 * status and, on success, the teams.
 */
package com.selroria.lib_person.job

import com.selroria.lbcommon.business.rest.LbRestMethodProxy
import com.selroria.lbcommon.network.UnifiedAuth.ServerName
import com.selroria.lib_person.bean.GetPersonTeamParam
import com.selroria.lib_person.bean.GetPersonTeamResult
import com.selroria.lib_person.bean.PersonTeam
import com.selroria.lubanmobile.job.LBBaseRestJob
import com.selroria.lubanmobile.job.LbRestMethod

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

class GetPersonTeamListJob(mParam: GetPersonTeamParam) :
        LBBaseRestJob<GetPersonTeamResult>(mParam) {

    override fun doExecute(param: Any?): GetPersonTeamResult {
        var fGetPersonTeamResult = GetPersonTeamResult()

        val fRequestParam = param as GetPersonTeamParam

        // Int::class.java is the primitive int, matching the non-null partType: Int; the
        // nullable-Int jobs use javaObjectType instead.
        val fMethod = LbRestMethod.getMethodEx(
                GetPersonTeamList::class.java,
                "getPersonTeamList",
                String::class.java,
                Int::class.java)

        // partId and partType are passed in the same order as the interface parameters.
        val fReault =
                LbRestMethodProxy.callDataMethod(GetPersonTeamList::class.java, fMethod, fRequestParam.partId, fRequestParam.partType)

        fGetPersonTeamResult.fill(fReault)
        if (fGetPersonTeamResult.isSucc) {
            fGetPersonTeamResult.list = fReault.result as List<PersonTeam>?
        }

        return fGetPersonTeamResult
    }

    interface GetPersonTeamList {

        @ServerName("LubanSphere")
        @GET("personmgr/center/queryTeamList")
        fun getPersonTeamList(
                @Query("partId") partId: String,
                @Query("partType") partType: Int
        ): Call<List<PersonTeam>>
    }
}
