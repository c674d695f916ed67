/*
 * Wraps one HttpDownloader as a high-priority job that needs the network and is tagged with its
 * job tag, so the job queue runs the download on a consumer thread. A thrown error is logged, its
 * message is kept and the job is not retried. Cancellation reports the kept message through the
 * downloader as a failure.
 */
package com.selroria.lubanmobile.download;

import com.selroria.lubanmobile.entity.JobPriority;
import com.selroria.lubanmobile.job.BaseJob;
import com.selroria.lubanmobile.utilities.LogUtil;
import com.path.android.jobqueue.Params;

public class FileDownloadJob extends BaseJob
{
    private final static String TAG = FileDownloadJob.class.getSimpleName();

    private HttpDownloader downloader;
    private String tag;
    private String errMsg;


    FileDownloadJob(HttpDownloader downloader,String jobTag)
    {
        // The tag lets the queue address this job, and requireNetwork holds the job back while the
        // queue sees no network.
        super(new Params(JobPriority.HIGH).requireNetwork().addTags(jobTag));
        this.downloader = downloader;
        this.tag = jobTag;
    }

    HttpDownloader getDownloader(){
        return downloader;
    }

    @Override
    public void onAdded()
    {

    }

    @Override
    public void onRun() throws Throwable
    {
        downloader.download();
    }

    @Override
    protected void onCancel()
    {
        LogUtil.d(TAG,"job " + tag + " onCancel!");
        // errMsg is still null here if the cancel did not follow a throwable.
        downloader.publishFailed(errMsg);
    }

    @Override
    protected boolean shouldReRunOnThrowable(Throwable throwable)
    {
        errMsg = throwable.getMessage();
        LogUtil.e(TAG,"job " + tag + " occurs unexpected exception!",throwable);
        return false;
    }
}
