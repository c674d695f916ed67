/*
 * Implements INoticeService by opening NoticeDetailActivity for a notice id; init needs no setup.
 */
package com.selroria.notice.include

import android.content.Context

import com.selroria.libmodulebridge.module.service.INoticeService
import com.selroria.lubanmobile.application.ApplicationHolder
import com.selroria.notice.ui.activity.NoticeDetailActivity

class INoticeServiceImpl : INoticeService {
    override fun init(context: Context?) {

    }

    override fun enterNoticeDetailActivity(noticeId: String?) {
        // With no top activity the request is dropped silently.
        ApplicationHolder.Instance().topActivity?.let { NoticeDetailActivity.enter(it,noticeId) }
    }
}
