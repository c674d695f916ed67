/*
 * Fetches the post list for one organization. doExecute casts its argument to GetPersonPostParam
 * and resolves getPersonPostList by name and its single String parameter. It invokes that method
 * through LbRestMethodProxy with orgId, then fills a GetPersonPostResult with the status and, only
 * on success, the list.
 */
package com.selroria.lib_person.job

import com.selroria.lbcommon.business.rest.LbRestMethodProxy
import com.selroria.lbcommon.network.UnifiedAuth.ServerName
import com.selroria.lib_person.bean.GetPersonPostParam
import com.selroria.lib_person.bean.GetPersonPostResult
import com.selroria.lib_person.bean.PersonPost
import com.selroria.lubanmobile.job.LBBaseRestJob
import com.selroria.lubanmobile.job.LbRestMethod

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

class GetPersonPostListJob (mParam: GetPersonPostParam) :
        LBBaseRestJob<GetPersonPostResult>(mParam) {

    override fun doExecute(param: Any?): GetPersonPostResult {
        var fGetPersonPostResult = GetPersonPostResult()

        // The cast throws if the job was given anything other than a GetPersonPostParam.
        val fRequestParam = param as GetPersonPostParam

        val fMethod = LbRestMethod.getMethodEx(
                GetPersonPostList::class.java,
                "getPersonPostList",
                String::class.java)

        // orgId is passed positionally and becomes the orgId query parameter of the GET request.
        val fReault =
                LbRestMethodProxy.callDataMethod(GetPersonPostList::class.java, fMethod, fRequestParam.orgId)

        fGetPersonPostResult.fill(fReault)
        // On failure the result keeps the status from fill and no list is assigned.
        if (fGetPersonPostResult.isSucc) {
            fGetPersonPostResult.list = fReault.result as List<PersonPost>?
        }

        return fGetPersonPostResult
    }

    interface GetPersonPostList {

        @ServerName("LubanSphere")
        @GET("personmgr/center/queryPostList")
        fun getPersonPostList(
                @Query("orgId") orgId: String
        ): Call<List<PersonPost>>
    }
}
