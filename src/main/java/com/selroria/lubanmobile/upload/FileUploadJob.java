/*
 * Runs one uploader as a high-priority queue job that needs the network and is tagged with its job
 * tag. It turns queue cancellation or an unexpected throwable into an uploader cancel or a failure
 * report.
 */
package com.selroria.lubanmobile.upload;

import com.selroria.lubanmobile.entity.JobPriority;
import com.selroria.lubanmobile.job.BaseJob;
import com.selroria.lubanmobile.utilities.LogUtil;
import com.path.android.jobqueue.Params;

/**
 * 通过Job来进行上传的调用管理
 *
 */
public class FileUploadJob extends BaseJob {
    private HttpUploader uploader;
    private String tag = "";
    private String errMsg;

    public FileUploadJob(HttpUploader uploader, String tag) {
        super(new Params(JobPriority.HIGH).requireNetwork().addTags(tag));
        this.uploader = uploader;
        this.tag = tag;
        this.errMsg = "";
    }

    HttpUploader getUploader() {
        return uploader;
    }

    @Override
    public void onAdded() {
    }

    @Override
    public void onRun() throws Throwable {
        uploader.upload();
    }

    @Override
    protected void onCancel() {
        LogUtil.d("HttpUpload", "job " + tag + " onCancel!");
        // errMsg is still empty here unless shouldReRunOnThrowable stored a throwable's message
        // first.
        uploader.publishFailed(errMsg);
    }

    @Override
    protected boolean shouldReRunOnThrowable(Throwable throwable) {
        // The message is kept for onCancel to hand to publishFailed; returning false means the
        // queue never retries this job.
        errMsg = throwable.getMessage();
        LogUtil.e("HttpUpload", "job " + tag + " occurs unexpected exception!", throwable);
        return false;
    }

    @Override
    protected void onJobCancled() {
        uploader.cancel();
    }
}
