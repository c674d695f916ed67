/*
 * Lets other modules update the filter button, restart the home message fragment, or open login.
 */
package com.selroria.libmodulebridge.module.service;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IMylubanService extends IProvider {

    /**
     * 更新筛选按钮
     */
    void updateFilterBtnUI();

    /**
     * 重启首页消息页面
     */
    void restartHomeActivityMessageFragment();

    void enterLogin();
}
