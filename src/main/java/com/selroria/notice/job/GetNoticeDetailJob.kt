/*
 * Loads a notice's detail and its replies in one job. The detail comes from GET
 * rs/notice/detail/{id}, and GetReplyJob runs with the same parameter only if that call succeeds.
 * A failed reply fetch leaves replyResult unset but does not fail the detail result.
 */
package com.selroria.notice.job

import com.selroria.lbcommon.business.rest.LbRestMethodProxy
import com.selroria.lbcommon.network.UnifiedAuth.ServerName
import com.selroria.lubanmobile.job.LBBaseRestJob
import com.selroria.lubanmobile.job.LbRestMethod
import com.selroria.notice.entity.NoticeEntity

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * 获取公告详情工作
 */
class GetNoticeDetailJob(param: NoticeEntity.GetRepliesParam) :
    LBBaseRestJob<NoticeEntity.GetNoticeDetailResult>(param) {

    override fun doExecute(param: Any): NoticeEntity.GetNoticeDetailResult {
        val result = NoticeEntity.GetNoticeDetailResult()
        val p = param as NoticeEntity.GetRepliesParam
        // Only noticeId is passed, and it fills the {id} path segment.
        val m = LbRestMethod.getMethod(Rest::class.java, "getNoticeDetail", p.noticeId)
        val netRes = LbRestMethodProxy.callMLCenterMethod(Rest::class.java, m, p.noticeId)
        result.fill(netRes)
        if (netRes.isSucc) {
            result.noticeDetail = netRes.result as NoticeEntity.NoticeDetailEntity
            // Runs inside this job and returns its result directly, so the replies are fetched
            // after the detail.
            val subRes = GetReplyJob.execute(p)
            if (subRes.isSucc) {
                result.replyResult = subRes.replyResult
            }
        }
        return result
    }

    private interface Rest {
        @ServerName("BuilderCommonBusinessdata")
        @GET("rs/notice/detail/{id}")
        @Throws(Exception::class)
        fun getNoticeDetail(@Path("id") id: String?): Call<NoticeEntity.NoticeDetailEntity>
    }
}
