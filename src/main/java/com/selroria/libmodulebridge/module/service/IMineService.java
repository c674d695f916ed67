/*
 * Declares the Mine module's services reached through ARouter: a followed-department search
 * fragment, a job that changes followed departments, and two screen entries.
 */
package com.selroria.libmodulebridge.module.service;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.mylubancommon.offline.data.OfflineManageEntity;
import com.selroria.mylubancommon.ui.fragment.MyLubanSearchFragment;

import java.util.List;

/**
 * 我的
 *
 */

public interface IMineService extends IProvider {
    /** 获取我的关注页面 */
    MyLubanSearchFragment getMineFollowDeptList(String source);

    /**
     * One boolean isAdd sets the direction for the whole deptIds list.
     */
    LBBaseRestJob getSetAttentionDeptsJob(List<String> deptIds, boolean isAdd);

    void enterMineCustomerServiceCharActivity();

    void enterOfflineRecordActivity(final OfflineManageEntity.OFFLINE_RECORD_TYPE type);
}
