/*
 * Fetches the area list for a part. partId and partType are sent as query parameters, and on
 * success the returned list is stored in the result.
 */
package com.selroria.lib_person.job

import com.selroria.lbcommon.business.rest.LbRestMethodProxy
import com.selroria.lbcommon.network.UnifiedAuth.ServerName
import com.selroria.lib_person.bean.GetPersonAreaParam
import com.selroria.lib_person.bean.GetPersonAreaResult
import com.selroria.lib_person.bean.PersonArea
import com.selroria.lubanmobile.job.LBBaseRestJob
import com.selroria.lubanmobile.job.LbRestMethod

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

class GetPersonAreaJob(param: GetPersonAreaParam) :
    LBBaseRestJob<GetPersonAreaResult>(param) {

    override fun doExecute(obj: Any?): GetPersonAreaResult {
        val result = GetPersonAreaResult()
        // obj must be a GetPersonAreaParam; any other type throws ClassCastException.
        val param = obj as GetPersonAreaParam
        // The class list (a String, then an Int) must match getPersonAreaList's parameters in
        // order for the lookup to succeed.
        val method =
            LbRestMethod.getMethodEx(
                GetPersonAreaList::class.java, "getPersonAreaList",
                String::class.java, Int::class.java
            )

        val res =
            LbRestMethodProxy.callDataMethod(
                GetPersonAreaList::class.java,
                method,
                param.partId,
                param.partType
            )
        result.fill(res)
        // The list is set only on success. The cast is unchecked, so element types are not
        // verified here, and a null response stays null.
        if (result.isSucc) {
            result.list = res.result as List<PersonArea>?
        }
        return result
    }

    interface GetPersonAreaList {

        /**
         * partType is a non-null Int, so a value is always sent, while partId may be null.
         */
        @ServerName("LubanSphere")
        @GET("personmgr/center/queryAreaList")
        fun getPersonAreaList(
            @Query("partId") partId: String?, @Query("partType") partType: Int,
        ): Call<List<PersonArea>>

    }
}
