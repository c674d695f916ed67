/*
 * Loads the sections under a department with a GET to rest/deptOrg/loadOrgList/{deptId}. The
 * department id fills the path segment and the filter query is always the fixed value
 * "filterPart". The work sits in the companion execute, which can be called directly without
 * building a job; doExecute only casts its argument to DeptInfo and delegates.
 */
package com.selroria.lib_person.job

import com.selroria.lbcommon.business.rest.LbRestMethodProxy
import com.selroria.lbcommon.network.UnifiedAuth.ServerName
import com.selroria.lib_common.business.dept_section.DeptInfo
import com.selroria.lib_person.bean.GetSectionsResult
import com.selroria.lib_person.bean.SectionInfo
import com.selroria.lubanmobile.job.LBBaseRestJob
import com.selroria.lubanmobile.job.LbRestMethod

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

class GetSectionsJob : LBBaseRestJob<GetSectionsResult> {

    constructor(param: DeptInfo) : super(param)

    companion object{
        fun execute(deptInfo: DeptInfo) : GetSectionsResult {

            val getSectionsResult = GetSectionsResult()
            val interfaceClazz = GetSections::class.java
            // The two String classes match getSections' parameters in order (deptId, then filter),
            // and the arguments passed to callDataMethod below must keep that same order.
            val responseMethod = LbRestMethod.getMethodEx(interfaceClazz, "getSections", String::class.java, String::class.java)

            val netResponse = LbRestMethodProxy.callDataMethod(interfaceClazz, responseMethod, deptInfo.id, "filterPart")

            getSectionsResult.fill(netResponse)
            // deptInfo is attached even when the call fails, so every result records which
            // department it was requested for.
            getSectionsResult.deptInfo = deptInfo

            if (getSectionsResult.isSucc) {
                // The sections list is set only on success and is read from the response with an
                // unchecked cast.
                getSectionsResult.sections =
                       netResponse.result as List<SectionInfo>
            }

            return getSectionsResult
        }
    }

    override fun doExecute(param: Any?): GetSectionsResult {
        val getSectionsParam: DeptInfo = param as DeptInfo
        return execute(getSectionsParam)
    }

    interface GetSections {
        @ServerName("LubanSphere")

        @GET("rest/deptOrg/loadOrgList/{deptId}")
        fun getSections(@Path("deptId") deptId: String, @Query("filter") filter: String) : Call<List<SectionInfo>>
    }
}
