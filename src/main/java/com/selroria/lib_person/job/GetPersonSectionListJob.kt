/*
 * Fetches the sections beneath a given parent. doExecute casts its argument to
 * GetPersonSectionParam and finds getPersonSectionList by name and a single String parameter. It
 * calls that method through LbRestMethodProxy with parentId, then returns a GetPersonSectionResult
 * carrying the call status and, when successful, the section list.
 */
package com.selroria.lib_person.job

import com.selroria.lbcommon.business.rest.LbRestMethodProxy
import com.selroria.lbcommon.network.UnifiedAuth.ServerName
import com.selroria.lib_person.bean.GetPersonSectionParam
import com.selroria.lib_person.bean.GetPersonSectionResult
import com.selroria.lib_person.bean.PersonSection
import com.selroria.lubanmobile.job.LBBaseRestJob
import com.selroria.lubanmobile.job.LbRestMethod

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

class GetPersonSectionListJob(mParam: GetPersonSectionParam) :
        LBBaseRestJob<GetPersonSectionResult>(mParam) {

    override fun doExecute(param: Any?): GetPersonSectionResult {
        var fGetPersonSectionResult = GetPersonSectionResult()

        val fRequestParam = param as GetPersonSectionParam

        // The class list here must match the interface method exactly; one String parameter, the
        // parentId.
        val fMethod = LbRestMethod.getMethodEx(
                GetPersonSectionList::class.java,
                "getPersonSectionList",
                String::class.java)

        val fReault =
                LbRestMethodProxy.callDataMethod(GetPersonSectionList::class.java, fMethod, fRequestParam.parentId)

        // fill copies the call's status first; the list is only read from the response when that
        // status is a success.
        fGetPersonSectionResult.fill(fReault)
        if (fGetPersonSectionResult.isSucc) {
            fGetPersonSectionResult.list = fReault.result as List<PersonSection>?
        }

        return fGetPersonSectionResult
    }

    interface GetPersonSectionList {

        @ServerName("LubanSphere")
        @GET("personmgr/center/querySectionList")
        fun getPersonSectionList(
                @Query("parentId") parentId: String
        ): Call<List<PersonSection>>
    }
}
