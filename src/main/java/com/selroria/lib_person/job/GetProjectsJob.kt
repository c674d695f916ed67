/*
 * Fetches the organization list from the pdscommon server instead of LubanSphere. The request
 * takes no parameters: the constructor passes null and doExecute ignores its argument.
 */
package com.selroria.lib_person.job

import com.selroria.lbcommon.business.rest.LbRestMethodProxy
import com.selroria.lbcommon.network.UnifiedAuth.ServerName
import com.selroria.lib_common.business.dept_section.DeptInfo
import com.selroria.lib_person.bean.GetProjectsResult
import com.selroria.lubanmobile.job.LBBaseRestJob
import com.selroria.lubanmobile.job.LbRestMethod

import retrofit2.Call
import retrofit2.http.GET

class GetProjectsJob  : LBBaseRestJob<GetProjectsResult>(null) {

    override fun doExecute(param: Any?): GetProjectsResult {
        var getProjectsJobResult = GetProjectsResult()

        val getProjectsClass = GetProjects::class.java

        // No parameter classes are given, matching the no-argument getProjects.
        val fMethod = LbRestMethod.getMethodEx(getProjectsClass, "getProjects")

        val reault =
            LbRestMethodProxy.callDataMethod(GetProjects::class.java, fMethod)

        getProjectsJobResult.fill(reault)
        // depts is only assigned when the call succeeded; otherwise the result carries just the
        // status.
        if (getProjectsJobResult.isSucc) {
            getProjectsJobResult.depts = reault.result as List<DeptInfo>?
        }

        return getProjectsJobResult
    }

    interface GetProjects {

        @ServerName("pdscommon")
        @GET("rs/org/list")
        fun getProjects(): Call<List<DeptInfo>>
    }
}
