/*
 * Fetches one page of grades by posting a PageGradeParam to the pageGrade endpoint through
 * LbRestMethodProxy. It then copies the inner result value into a fresh GradeInfoResult on the
 * returned GetGradeInfoListResult.
 */
package com.selroria.libsecurity.job

import com.selroria.lbcommon.business.rest.LbRestMethodProxy
import com.selroria.lbcommon.network.UnifiedAuth.ServerName
import com.selroria.libsecurity.jobparam.SecurityGradeEntity.*
import com.selroria.lubanmobile.job.LBBaseRestJob
import com.selroria.lubanmobile.job.LbRestMethod

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

class GetGradeListJob(param: Any?) : LBBaseRestJob<GetGradeInfoListResult>(param) {

    override fun doExecute(jobParam: Any?): GetGradeInfoListResult? {
        val result = GetGradeInfoListResult()
        // Unchecked cast: a null or non-PageGradeParam argument throws ClassCastException before
        // any request is made.
        val param = jobParam as PageGradeParam
       val method =  LbRestMethod.getMethod(
            GetGradeInfoList::class.java,
            "getGradeInfoList",
            param
        )
        //评分列表
        val inspectNetResult =
            LbRestMethodProxy.callMLCenterMethod(GetGradeInfoList::class.java, method, param)

        result.fill(inspectNetResult)
        if (inspectNetResult.isSucc) {
            result.gradeInfoResult = GradeInfoResult()
            // Only the inner result field is copied, not the whole response object. A response of
            // another type leaves that field null, while gradeInfoResult itself is still set.
            result.gradeInfoResult?.result =
                if (inspectNetResult.result is GradeInfoResult) (inspectNetResult.result as? GradeInfoResult)?.result else null

        }
        return result

    }

    interface GetGradeInfoList {

        @POST("rs/security/grade/pageGrade")
        @ServerName("BuilderCommonBusinessdata")
        @Throws(Exception::class)
        fun getGradeInfoList(@Body param: PageGradeParam): Call<GradeInfoResult>

    }
}
