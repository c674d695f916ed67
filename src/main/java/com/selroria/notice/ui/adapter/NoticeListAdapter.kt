/*
 * Binds each notice item to one list row. convert fills the theme, type, content, creator, date
 * and unread marker. setKeyword only stores the keyword, and each later convert call reads it, so
 * rows that are already bound keep their old highlight until they are bound again.
 */
package com.selroria.notice.ui.adapter

import android.text.TextUtils
import android.view.View
import com.chad.library2.adapter.base.BaseQuickAdapter
import com.chad.library2.adapter.base.BaseViewHolder
import com.selroria.mylubancommon.tools.DateUtil
import com.selroria.notice.R
import com.selroria.notice.entity.NoticeEntity.NoticeListItem
import com.selroria.notice.tools.formatNoticeType

/**
 * 公告列表适配器：主题（搜索关键字高亮）、类型、内容、发布人、发布时间和未读标记。
 */
class NoticeListAdapter(layoutResId: Int, data: MutableList<NoticeListItem>?) :
    BaseQuickAdapter<NoticeListItem, BaseViewHolder>(layoutResId, data) {

    // 筛选的搜索关键字，在主题中高亮显示
    private var mKeyword: String? = null

    fun setKeyword(keyword: String?) {
        mKeyword = keyword
    }

    override fun convert(helper: BaseViewHolder, item: NoticeListItem) {
        helper.setHTMLText(R.id.tv_theme, item.theme, mKeyword)
        helper.setText(R.id.tv_type, formatNoticeType(item.type))
        helper.setText(R.id.tv_content, item.content ?: "")
        // TextUtils.isEmpty is true for both null and "", so in either case the content view is
        // hidden while its text is set to "".
        helper.setVisible(R.id.tv_content, if (TextUtils.isEmpty(item.content)) View.GONE else View.VISIBLE)
        // 发布人优先显示真实姓名
        val creator = item.creator
        // The elvis operator applies only to the else branch. A non-empty realName wins, then
        // userName, and a null creator or userName gives "".
        helper.setText(R.id.tv_creator, if (!TextUtils.isEmpty(creator?.realName)) creator?.realName else creator?.userName ?: "")
        // A null createDate shows as "" instead of a formatted time.
        helper.setText(R.id.tv_createDate, item.createDate?.let { DateUtil.getDateFromMsAndFormat(it, "yyyy.MM.dd HH:mm") } ?: "")
        // 只有明确未读的公告显示未读标记
        helper.setVisible(R.id.v_unread_shape, if (item.isRead == false) View.VISIBLE else View.GONE)
    }
}
