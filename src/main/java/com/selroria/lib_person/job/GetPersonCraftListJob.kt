/*
 * Fetches the craft list for one project. doExecute casts its argument to GetPersonCraftParam and
 * looks up getPersonCraftList on the nested Retrofit interface. It calls that method through
 * LbRestMethodProxy with projectId and craftType, then copies the call's status into a
 * GetPersonCraftResult, adding the returned list only on success.
 */
package com.selroria.lib_person.job

import com.selroria.lbcommon.business.rest.LbRestMethodProxy
import com.selroria.lbcommon.network.UnifiedAuth.ServerName
import com.selroria.lib_person.bean.GetPersonCraftParam
import com.selroria.lib_person.bean.GetPersonCraftResult
import com.selroria.lib_person.bean.PersonCraft
import com.selroria.lubanmobile.job.LBBaseRestJob
import com.selroria.lubanmobile.job.LbRestMethod

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

class GetPersonCraftListJob(mParam: GetPersonCraftParam) :
        LBBaseRestJob<GetPersonCraftResult>(mParam) {

    override fun doExecute(param: Any?): GetPersonCraftResult {
        var fGetPersonCraftResult = GetPersonCraftResult()

        val fRequestParam = param as GetPersonCraftParam

        // The parameter classes must match the interface signature; Int::class.java is the
        // primitive int, which is what the non-null craftType: Int compiles to.
        val fMethod = LbRestMethod.getMethodEx(
                GetPersonCraftList::class.java,
                "getPersonCraftList",
                String::class.java,
                Int::class.java)

        val fReault =
                LbRestMethodProxy.callDataMethod(GetPersonCraftList::class.java, fMethod, fRequestParam.projectId, fRequestParam.craftType)

        // fill runs before the check so the caller sees the call's status even on failure; the
        // list is only assigned when isSucc is true.
        fGetPersonCraftResult.fill(fReault)
        if (fGetPersonCraftResult.isSucc) {
            fGetPersonCraftResult.list = fReault.result as List<PersonCraft>?
        }

        return fGetPersonCraftResult
    }

    interface GetPersonCraftList {

        @ServerName("LubanSphere")
        @GET("personmgr/center/queryCraftList")
        fun getPersonCraftList(
                @Query("projectId") partId: String,
                @Query("craftType") partType: Int
        ): Call<List<PersonCraft>>

    }
}
