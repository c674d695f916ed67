package com.selroria.lubanmobile.job;

import com.path.android.jobqueue.Job;
import com.path.android.jobqueue.Params;
import com.selroria.lubanmobile.utilities.LogUtil;

/**
 * Base of this app's queue jobs. The queue (LBQueueFactory) calls onJobCancled when it cancels
 * the job, so a running job can stop the work it started.
 */
public abstract class BaseJob extends Job {

    protected BaseJob(Params params) {
        super(params);
    }

    /**
     * 任务被取消时调用
     */
    protected void onJobCancled() {
        LogUtil.d("Job", getClass().getSimpleName() + " onJobCancled");
    }
}
