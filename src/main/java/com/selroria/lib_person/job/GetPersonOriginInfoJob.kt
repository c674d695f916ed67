/*
 * Fetches the original person records filtered by department, build type, part and person type.
 * The companion execute builds and runs the request and can be called without a job; doExecute
 * only casts its argument and delegates to it. The Retrofit interface is private, so it is only
 * looked up from inside this class.
 */
package com.selroria.lib_person.job

import com.selroria.lbcommon.business.rest.LbRestMethodProxy
import com.selroria.lbcommon.network.UnifiedAuth.ServerName
import com.selroria.lib_person.bean.GetPersonOriginInfoParam
import com.selroria.lib_person.bean.GetPersonOriginInfoResult
import com.selroria.lib_person.bean.PersonOriginInfo
import com.selroria.lubanmobile.job.LBBaseRestJob
import com.selroria.lubanmobile.job.LbRestMethod

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

class GetPersonOriginInfoJob protected constructor() :
        LBBaseRestJob<GetPersonOriginInfoResult>(null) {

    companion object {

         fun execute(param:GetPersonOriginInfoParam): GetPersonOriginInfoResult {
            val result = GetPersonOriginInfoResult()

            // Int::class.javaObjectType is java.lang.Integer, matching the nullable Int?
            // parameters of getPersonOriginInfo, which compile to boxed types rather than
            // primitive int.
            val method =
                LbRestMethod.getMethodEx(GetPersonOriginInfo::class.java,"getPersonOriginInfo", String::class.java, Int::class.javaObjectType, String::class.java, Int::class.javaObjectType)

            // Arguments follow the interface order deptId, buildType, partId, personType; any of
            // them may be null, and Retrofit leaves a @Query parameter out of the URL when its
            // value is null.
            val fReault = LbRestMethodProxy.callDataMethod(GetPersonOriginInfo::class.java,method,param.deptId,param.buildType,param.partId,param.personType)

            result.fill(fReault)
            if (result.isSucc) {
                result.list = fReault.result as List<PersonOriginInfo>?
            }

            return result
        }
    }

    override fun doExecute(param: Any?): GetPersonOriginInfoResult {
        return execute(param as GetPersonOriginInfoParam)
    }

    private interface GetPersonOriginInfo {

        @ServerName("LubanSphere")
        @GET("personmgr/person/loadPersonOriginal/v2")
        fun getPersonOriginInfo(

            @Query("deptId") deptId: String?,
            @Query("buildType") buildType: Int?,
            @Query("partId") partId: String?,
            @Query("personType") personType: Int?
        ): Call<List<PersonOriginInfo>>?
    }

}
