/*
 * Deletes notices by posting a list of ids to rs/notice/delete; on success the response body is
 * stored on the result as a DeleteResultState.
 */
package com.selroria.notice.job

import com.selroria.lbcommon.business.rest.LbRestMethodProxy
import com.selroria.lbcommon.network.UnifiedAuth.ServerName
import com.selroria.lubanmobile.job.LBBaseRestJob
import com.selroria.lubanmobile.job.LbRestMethod
import com.selroria.notice.entity.NoticeEntity

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

class DeleteNoticeJob(param: ArrayList<String?>) : LBBaseRestJob<NoticeEntity.DeleteNoticeResult>(param) {

    override fun doExecute(param: Any): NoticeEntity.DeleteNoticeResult {
        val result = NoticeEntity.DeleteNoticeResult()
        // Only the list type is checked here; its elements are sent as they are.
        val p = param as ArrayList<*>
        val m = LbRestMethod.getMethod(Rest::class.java, "deleteNotice", p)
        val netRes = LbRestMethodProxy.callMLCenterMethod(Rest::class.java, m, p)
        result.fill(netRes)
        // deleteResult is set only when the call succeeded, so a failed call leaves it unset.
        if (netRes.isSucc) {
            result.deleteResult = netRes.result as NoticeEntity.DeleteResultState
        }
        return result
    }
    /**
     * The name "deleteNotice" used in doExecute must match this method for the lookup to find it.
     */
    private interface Rest {
        /**
         * 删除公告/会议
         */
        @ServerName("BuilderCommonBusinessdata")
        @POST("rs/notice/delete")
        @Throws(Exception::class)
        fun deleteNotice(@Body arg: ArrayList<String>): Call<NoticeEntity.DeleteResultState>


    }
}
