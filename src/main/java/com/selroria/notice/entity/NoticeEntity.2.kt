package com.selroria.notice.entity

import com.selroria.lubanmobile.job.LbRestMethod
import com.selroria.mylubancommon.events.Common
import java.io.Serializable

/**
 * Container only: NoticeEntity holds no state and just groups the notice data types. PageParam
 * counts pages from 1, 12 per page. Only ReplyInfo is Serializable. GetRepliesParam requires a
 * non-null noticeId. GetRepliesResult also carries LbRestMethod.MethodStatus.
 */
class NoticeEntity {
    //页码信息
    data class PageParam(
        //当前页
        var currentPage: Int = 1,
        //每页单数
        var pageSize: Int = 12

    )

    //公示贴回复实体
    data class ReplyInfo(
        var id: String? = null,
        var noticeId: String? = null,
        var content: String? = null,
        var username: String? = null,
        var realName: String? = null,
        var createDate: Long? = null,
        var fileUUID: String? = null
    ) : Serializable

    //公示贴查询回复Param
    data class GetRepliesParam(
        var noticeId: String,
        var basicPage: Common.BasicPage? = null
    )

    //公示贴查询回复结果
    data class GetRepliesResult(var replyResult: ReplyResult? = null) : LbRestMethod.MethodStatus()

    //公示贴回复结果
    data class ReplyResult(var result: List<ReplyInfo>? = null, var totalCount: Int? = null)

    //信息公示列表实体
    data class NoticeListItem(
            var id: String? = null,
            var theme: String? = null,
            var content: String? = null,
            var creator: UserBean? = null,
            var createDate: Long? = null,
            var attachments: ArrayList<AttachmentInfo>? = null,
            //公告类型
            var type: Int? = null,
            //是否已读
            var isRead: Boolean? = null
    )

}
