/*
 * Deletes grade records through a POST to the grade delete endpoint. doExecute narrows its
 * parameter to a list, has LbRestMethodProxy call the reflected deleteGrade method of the
 * DeleteGrade interface with it, and fills a DeleteGradeResult from the network result.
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

class DeleteGradeJob(param: Any?) : LBBaseRestJob<DeleteGradeResult>(param) {

    override fun doExecute(jobParam: Any?): DeleteGradeResult {
        val deleteGradeResult = DeleteGradeResult()
        // Anything that is not a List is replaced by null rather than rejected, so the request
        // call is still made.
        val gradeModel: List<*>? = if (jobParam is List<*>) jobParam else null
        val networkResult =
            LbRestMethodProxy.callMLCenterMethod(
                DeleteGrade::class.java,
                LbRestMethod.getMethod(
                    DeleteGrade::class.java,
                    "deleteGrade",
                    List::class.java
                ),
                gradeModel

            )
        deleteGradeResult.fill(networkResult)
        return deleteGradeResult
    }

    interface DeleteGrade {

        @POST("rs/security/grade/delete")
        @ServerName("BuilderCommonBusinessdata")
        @Throws(Exception::class)
        fun deleteGrade(@Body gradeId: List<String>): Call<DeleteGradeResult>

    }
}
