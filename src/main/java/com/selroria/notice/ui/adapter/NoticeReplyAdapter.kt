/*
 * Binds each reply to a row of the fixed rvitem_notice_reply layout, starting from an empty
 * ArrayList. Any missing name, time or content is shown as "".
 */
package com.selroria.notice.ui.adapter

import android.text.TextUtils
import com.chad.library2.adapter.base.BaseQuickAdapter
import com.chad.library2.adapter.base.BaseViewHolder
import com.selroria.mylubancommon.tools.DateUtil
import com.selroria.notice.R
import com.selroria.notice.entity.NoticeEntity.ReplyInfo

/**
 * 公告回复列表适配器：回复人、回复时间和回复内容。
 */
class NoticeReplyAdapter : BaseQuickAdapter<ReplyInfo, BaseViewHolder>(R.layout.rvitem_notice_reply, ArrayList()) {

    override fun convert(helper: BaseViewHolder, item: ReplyInfo) {
        // 回复人优先显示真实姓名
        helper.setText(R.id.tv_name, if (!TextUtils.isEmpty(item.realName)) item.realName else item.username ?: "")
        // A null createDate gives "". Otherwise the value is formatted as yyyy.MM.dd HH:mm.
        helper.setText(R.id.tv_time, item.createDate?.let { DateUtil.getDateFromMsAndFormat(it, "yyyy.MM.dd HH:mm") } ?: "")
        helper.setText(R.id.tv_content, item.content ?: "")
    }
}
