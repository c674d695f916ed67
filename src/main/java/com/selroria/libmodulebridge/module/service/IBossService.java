/*
 * Declares the Boss module's services that other modules reach through ARouter: a problem follow
 * job, the problem filter response, the followed-problem list, cache clearing, and problem detail
 * and child output screens, some entered from a push.
 */
package com.selroria.libmodulebridge.module.service;

import android.widget.ImageView;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.mylubancommon.events.LibBossCommonEvent;

public interface IBossService extends IProvider {
    /** 关注问题 */
    LBBaseRestJob getFollowProblemJob(boolean mineAttention, String problemId, boolean isAttention, Integer pageNo);

    /**
     * 获取问题筛选条件
     *
     */
    LbRestMethod.MethodResponse getProblemFilter();

    /**
     * Returns a GetProblemListResult directly, unlike getFollowProblemJob, which returns an
     * LBBaseRestJob.
     */
    LibBossCommonEvent.GetProblemListResult getMineAttentionGroblemListJob();

    void enterMineAttentionProblemActivity();

    /**
     * Push entry that carries a filterId on top of the title and problemId taken by
     * enterProblemDetailActivityFromPush.
     */
    void enterChildOutputActivityFromPush(String title, int problemId, String filterId);

    void clearBossCache();

    void enterProblemDetailActivityFromPush(String title, int problemId);

    void enterProblemDetail(LibBossCommonEvent.Problem problem, ImageView imageView, boolean isGroupList);
}
