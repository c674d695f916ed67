/*
 * Fetches person types with a POST request. doExecute takes a nullable Int, wraps it in
 * GetPersonTypeParam and sends that object as the request body through LbRestMethodProxy. It then
 * fills a GetPersonTypeResult with the call's status and, on success, the list of types.
 */
package com.selroria.lib_person.job

import com.selroria.lbcommon.business.rest.LbRestMethodProxy
import com.selroria.lbcommon.network.UnifiedAuth.ServerName
import com.selroria.lib_person.bean.GetPersonTypeParam
import com.selroria.lib_person.bean.GetPersonTypeResult
import com.selroria.lib_person.bean.PersonType
import com.selroria.lubanmobile.job.LBBaseRestJob
import com.selroria.lubanmobile.job.LbRestMethod

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

class GetPersonTypeJob(
        mParam: Int?) :
    LBBaseRestJob<GetPersonTypeResult>(mParam) {

    override fun doExecute(param: Any?): GetPersonTypeResult {
        var fGetPersonTypeResult = GetPersonTypeResult()
        // null is accepted and passed on inside the param; a non-null value that is not an Int
        // makes the cast throw.
        val fPersonType = param as Int?
        val fRestMethodClass = GetPersonTypeList::class.java

        val fRequestParam = GetPersonTypeParam(fPersonType)

        // getMethod is given the param object rather than parameter classes, the same way
        // GetPersonInfoJob passes its id.
        val fMethod = LbRestMethod.getMethod(
            fRestMethodClass,
            "getPersonTypeList",
            fRequestParam)

        val fReault =
                LbRestMethodProxy.callDataMethod(GetPersonTypeList::class.java, fMethod, fRequestParam)

        fGetPersonTypeResult.fill(fReault)
        if (fGetPersonTypeResult.isSucc) {
            fGetPersonTypeResult.list = fReault.result as List<PersonType>?
        }

        return fGetPersonTypeResult
    }

    interface GetPersonTypeList {

        @ServerName("LubanSphere")
        @POST("personmgr/personType/queryAll")
        fun getPersonTypeList(
            @Body param: GetPersonTypeParam
        ): Call<List<PersonType>>
    }
}
