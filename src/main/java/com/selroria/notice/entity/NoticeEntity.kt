package com.selroria.notice.entity

import com.selroria.lubanmobile.job.LbRestMethod
import com.selroria.mylubancommon.ui.view.attachment.AttachmentEntity

/**
 * 描述：公告实体类
 */
class NoticeEntity {

    /**
     * Every filter defaults to null, so a bare instance sets no paging, keyword, date range or
     * type.
     */
    data class GetNoticeListParam(
            var basicPage: PageParam? = null,
            var searchKey: String? = null,
            var startDate: Long? = null,
            var endDate: Long? = null,
            var type: Int? = null
    )
    class GetNoticeListResult : LbRestMethod.MethodStatus() {
        var noticeList: List<NoticeListItem>? = null
    }

    class GetNoticeDetailResult : LbRestMethod.MethodStatus() {
        var noticeDetail: NoticeDetailEntity? = null
        var replyResult: ReplyResult? = null
    }

    data class CreateReplyParam(var noticeId: String? = null, var content: String? = null)
    class CreateReplyResult : LbRestMethod.MethodStatus()

    class DeleteNoticeResult : LbRestMethod.MethodStatus(){
        var deleteResult: DeleteResultState? = null
    }


    //网关返回的参数
    data class DeleteResultState(var resultState:Boolean?=null)

    /**
     * Unlike the other fields, totalCount defaults to 0 rather than null.
     */
    data class GetNoticeListEntity(var result: List<NoticeListItem>? = null, var totalCount: Int? = 0)
    data class AddNoticeParam(var theme: String? = null, var notifiedUsers: ArrayList<String>? = null,
                              var content: String? = null, var attachments: ArrayList<AttachmentInfo>? = null,
                              var type: Int? = null)
    /**
     * Pairs the request body with attachment entities; these are held apart from the param's own
     * attachments list, so the two may differ.
     */
    data class AddNoticeArg(var param: AddNoticeParam, var attachments: List<AttachmentEntity.AttachmentInfo>?)

    class AddNoticeResult : LbRestMethod.MethodStatus()

}
