/*
 * Deletes reward or punishment records by id. The id list arrives as obj, is wrapped in
 * DeleteRewardOrPunishmentParam, and is POSTed as the request body; fill copies the outcome into
 * the result.
 */
package com.selroria.lib_person.job

import com.selroria.lbcommon.business.rest.LbRestMethodProxy
import com.selroria.lbcommon.network.UnifiedAuth.ServerName
import com.selroria.lib_person.bean.DeleteRewardOrPunishmentParam
import com.selroria.lib_person.bean.DeleteRewardOrPunishmentResult
import com.selroria.lubanmobile.job.LBBaseRestJob
import com.selroria.lubanmobile.job.LbRestMethod

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

class DeleteRewardOrPunishmentJob(ids: List<String>) :
    LBBaseRestJob<DeleteRewardOrPunishmentResult>(ids) {

    override fun doExecute(obj: Any?): DeleteRewardOrPunishmentResult {
        val result = DeleteRewardOrPunishmentResult()
        // The cast checks only that obj is a List. A non-list throws ClassCastException, and
        // non-String elements are not detected here.
        @Suppress("UNCHECKED_CAST")
        val param = DeleteRewardOrPunishmentParam(obj as List<String>)
        val method =
            LbRestMethod.getMethod(
                DeleteRewardOrPunishment::class.java,
                "deleteRewardOrPunishment",
                DeleteRewardOrPunishmentParam::class.java
            )
        val res = LbRestMethodProxy.callDataMethod(
            DeleteRewardOrPunishment::class.java,
            method,
            param
        )
        // No field beyond what fill copies is read from the response.
        result.fill(res)
        return result
    }

    /**
     * 删除奖惩信息
     */
    private interface DeleteRewardOrPunishment {

        @ServerName("LubanSphere")
        @POST("personmgr/score/detele")
        fun deleteRewardOrPunishment(
            @Body param: DeleteRewardOrPunishmentParam
        ): Call<Int>
    }
}
