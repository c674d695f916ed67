/*
 * Fetches the replies to a notice with a POST to the reply endpoint through the shared REST proxy.
 * doExecute only casts its argument and delegates to the companion execute, so the same request
 * can also run directly without a job. The result is always filled from the response. replyResult
 * is set only on success; otherwise it keeps its default.
 */
package com.selroria.notice.job

import com.selroria.lbcommon.business.rest.LbRestMethodProxy
import com.selroria.lbcommon.network.UnifiedAuth.ServerName
import com.selroria.lubanmobile.job.LBBaseRestJob
import com.selroria.lubanmobile.job.LbRestMethod
import com.selroria.notice.entity.NoticeEntity.GetRepliesParam
import com.selroria.notice.entity.NoticeEntity.GetRepliesResult
import com.selroria.notice.entity.NoticeEntity.ReplyResult
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

class GetReplyJob(task: GetRepliesParam) : LBBaseRestJob<GetRepliesResult>(task) {
    /**
     * A non-GetRepliesParam argument fails here with ClassCastException.
     */
    override fun doExecute(task: Any?): GetRepliesResult = execute(task as GetRepliesParam)

    companion object {
        fun execute(param: GetRepliesParam): GetRepliesResult {
            val result = GetRepliesResult()

            val method = LbRestMethod.getMethod(GetReply::class.java, "getReplies", param)
            val response = LbRestMethodProxy.callMLCenterMethod(GetReply::class.java, method, param)
            result.fill(response)
            if (response.isSucc) {
                result.replyResult = response.result as ReplyResult?
            }
            return result
        }
    }

    private interface GetReply {
        @ServerName("BuilderCommonBusinessdata")
        @POST("rs/notice/reply")
        @Throws(Exception::class)
        fun getReplies(@Body param: GetRepliesParam): Call<ReplyResult>
    }
}
