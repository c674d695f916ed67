/*
 * Creates a reply to a notice by posting the CreateReplyParam to rs/notice/reply/create and
 * filling a CreateReplyResult from the response.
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

class CreateReplyJob(param: NoticeEntity.CreateReplyParam) : LBBaseRestJob<NoticeEntity.CreateReplyResult>(param) {
    override fun doExecute(param: Any): NoticeEntity.CreateReplyResult {
        val result = NoticeEntity.CreateReplyResult()
        val p = param as NoticeEntity.CreateReplyParam

        //上传回复信息
        val m = LbRestMethod.getMethod(CreateReply::class.java, "createReply",p)
        val netRes = LbRestMethodProxy.callMLCenterMethod(CreateReply::class.java, m,p )
        // Only fill is applied; the response body is not copied into any field of the result here.
        result.fill(netRes)
        return result
    }
    /**
     * doExecute finds createReply by its name string, so the two must stay in step.
     */
    private interface CreateReply {
        @ServerName("BuilderCommonBusinessdata")
        @POST("rs/notice/reply/create")
        @Throws(Exception::class)
        fun createReply(@Body arg: NoticeEntity.CreateReplyParam): Call<NoticeEntity.CreateReplyResult>
    }
}
