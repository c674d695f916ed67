package com.selroria.libmodulebridge.module.service;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * NoticeModule
 *
 */

public interface INoticeService extends IProvider {
    /**
     * 跳转公告详情页面
     *
     */
    public void enterNoticeDetailActivity(String noticeId);
}
