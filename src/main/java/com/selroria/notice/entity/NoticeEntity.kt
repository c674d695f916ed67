/*
 * Data types for the notice feature: request parameters and responses for listing, viewing,
 * replying to, adding and deleting notices. Every response type extends LbRestMethod.MethodStatus,
 * so each call's status travels with its payload. The payload fields are all nullable and default
 * to null, except the paging defaults and totalCount in GetNoticeListEntity.
 */
package com.selroria.notice.entity

import com.selroria.lubanmobile.job.LbRestMethod
import com.selroria.mylubancommon.events.Common
import com.selroria.mylubancommon.ui.view.attachment.AttachmentEntity
import java.io.Serializable

/**
 * 描述：公告实体类
 *
 * Container only: NoticeEntity holds no state and just groups the notice data types. PageParam
 * counts pages from 1, 12 per page. ReplyInfo and the notice detail types (NoticeDetailEntity,
 * UserBean, AttachmentInfo) are Serializable, so a detail can travel in an Intent.
 * GetRepliesParam requires a non-null noticeId. GetRepliesResult also carries
 * LbRestMethod.MethodStatus.
 */
class NoticeEntity {

    /**
     * Every filter defaults to null, so an empty GetNoticeListParam() sets no paging, search key,
     * date range or type. Paging here uses the local PageParam, not the Common.BasicPage that
     * GetRepliesParam takes.
     */
    data class GetNoticeListParam(
            var basicPage: PageParam? = null,
            var searchKey: String? = null,
            var startDate: Long? = null,
            var endDate: Long? = null,
            var type: Int? = null
    )
    class GetNoticeListResult : LbRestMethod.MethodStatus() {
        /**
         * A null list is not the same as an empty one, so callers have to handle both.
         */
        var noticeList: List<NoticeListItem>? = null
    }

    /**
     * One response can fill both the notice body and its replies, and either part may be null on
     * its own.
     */
    class GetNoticeDetailResult : LbRestMethod.MethodStatus() {
        var noticeDetail: NoticeDetailEntity? = null
        /**
         * This is the same ReplyResult wrapper that GetRepliesResult returns, so reply rendering
         * can be shared between the two.
         */
        var replyResult: ReplyResult? = null
    }

    /**
     * Both fields are nullable here, while GetRepliesParam makes noticeId non-null.
     */
    data class CreateReplyParam(var noticeId: String? = null, var content: String? = null)
    /**
     * It carries only the inherited status and has no payload.
     */
    class CreateReplyResult : LbRestMethod.MethodStatus()

    class DeleteNoticeResult : LbRestMethod.MethodStatus(){
        /**
         * The outcome has three states: a null deleteResult, a null resultState, and an explicit
         * true or false.
         */
        var deleteResult: DeleteResultState? = null
    }


    //网关返回的参数
    data class DeleteResultState(var resultState:Boolean?=null)

    /**
     * totalCount defaults to 0, while the totalCount in ReplyResult defaults to null.
     */
    data class GetNoticeListEntity(var result: List<NoticeListItem>? = null, var totalCount: Int? = 0)
    /**
     * The attachments use this file's AttachmentInfo, whose fileType tells pictures apart from
     * videos and documents.
     */
    data class AddNoticeParam(var theme: String? = null, var notifiedUsers: ArrayList<String>? = null,
                              var content: String? = null, var attachments: ArrayList<AttachmentInfo>? = null,
                              var type: Int? = null)
    /**
     * The attachments use AttachmentEntity.AttachmentInfo, a different type from
     * NoticeEntity.AttachmentInfo even though the simple names match. param is non-null.
     */
    data class AddNoticeArg(var param: AddNoticeParam, var attachments: List<AttachmentEntity.AttachmentInfo>?)

    /**
     * It carries only the inherited status.
     */
    class AddNoticeResult : LbRestMethod.MethodStatus()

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

    //公告详情实体
    data class NoticeDetailEntity(
            var theme: String? = null,
            var content: String? = null,
            //公告类型
            var type: Int? = null,
            var creator: UserBean? = null,
            var createDate: Long? = null,
            var attachments: ArrayList<AttachmentInfo>? = null
    ) : Serializable

    //公告发布人
    data class UserBean(var userName: String? = null, var realName: String? = null) : Serializable

    //公告附件：fileType 2 为图片，1 为视频或文档
    data class AttachmentInfo(
            var name: String? = null,
            var uuid: String? = null,
            var md5: String? = null,
            var extension: String? = null,
            var size: Long? = null,
            var thumbnailUuid: String? = null,
            var thumbnailMd5: String? = null,
            var thumbnailSize: Long? = null,
            var fileType: Int? = null
    ) : Serializable

}
