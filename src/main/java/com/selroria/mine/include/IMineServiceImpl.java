/*
 * Implements the module's IMineService entry points. It builds the followed-department search
 * fragment and wraps follow or unfollow requests in a job. It also opens the customer-service and
 * offline-record screens from the current top activity.
 */
package com.selroria.mine.include;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.selroria.libmodulebridge.module.service.IMineService;
import com.selroria.lubanmobile.application.ApplicationHolder;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.mine.events.MineAttentionEvent;
import com.selroria.mine.job.SetAttentionDeptJob;
import com.selroria.mine.ui.activity.MineCustomerServiceCharActivity;
import com.selroria.mine.ui.activity.OfflineRecordActivity;
import com.selroria.mine.ui.fragment.MineAttentionDeptFragment;
import com.selroria.mylubancommon.offline.data.OfflineManageEntity;
import com.selroria.mylubancommon.ui.fragment.MyLubanSearchFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 我的模块相关服务
 */
public class IMineServiceImpl implements IMineService {
    /**
     * Needs no setup; this call has no effect.
     */
    @Override
    public void init(Context context) {

    }

    @Override
    public MyLubanSearchFragment getMineFollowDeptList(String keyword) {
        // Each call creates a new fragment with an empty department list and the given keyword.
        return MineAttentionDeptFragment.newInstance(true, new ArrayList<>(),keyword);
    }

    /**
     * Only builds the job, with deptIds passed on as given; nothing is sent until the job is run
     * elsewhere.
     */
    @Override
    public LBBaseRestJob getSetAttentionDeptsJob(List<String> deptIds, boolean attention) {
        MineAttentionEvent.SetAttentionParam param = new MineAttentionEvent.SetAttentionParam(deptIds, attention);
        return new SetAttentionDeptJob(param);
    }

    @Override
    public void enterMineCustomerServiceCharActivity() {
        // The screen is started with the top activity as its context; if there is none, the call
        // returns quietly and nothing opens.
        Activity activity = ApplicationHolder.Instance().getTopActivity();
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, MineCustomerServiceCharActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void enterOfflineRecordActivity(OfflineManageEntity.OFFLINE_RECORD_TYPE type) {
        // Same guard as above: with no top activity the offline record screen is not opened and no
        // error is raised.
        Activity activity = ApplicationHolder.Instance().getTopActivity();
        if (activity == null) {
            return;
        }
        OfflineRecordActivity.enter(activity, type);
    }

}
