/*
 * Cancel listener for the busy dialog that cancels the job it was built with. Cancellation goes
 * through the network job manager by tag: it uses the job's first tag with TagConstraint.ALL. The
 * asynchronous result callback ignores the outcome.
 */
package com.selroria.mobileui.listener;

import android.content.DialogInterface;

import com.selroria.lubanmobile.application.ApplicationHolder;
import com.selroria.lubanmobile.utilities.LogUtil;
import com.path.android.jobqueue.CancelResult;
import com.path.android.jobqueue.Job;
import com.path.android.jobqueue.TagConstraint;

import java.util.Set;

public class LBRestPBOnCancelListener implements DialogInterface.OnCancelListener {
    private Job job;

    public LBRestPBOnCancelListener(Job job) {
        this.job = job;
    }


    @Override
    public void onCancel(DialogInterface dialogInterface) {
        // Nothing is done for a job that is already cancelled.
        if (!job.isCancelled()) {
            // Cancellation matches by tag, so every queued job carrying that tag is cancelled, not
            // only this instance.
            ApplicationHolder.getNetworkJobManager().cancelJobsInBackground(new CancelResult.AsyncCancelCallback() {
                @Override
                public void onCancelled(CancelResult cancelResult) {

                }
            }, TagConstraint.ALL, getJobTag());
        }
    }


    private String getJobTag() {
        Set<String> tagSet = job.getTags();
        // The tag taken is whichever the set yields first. A job with no tags gives "".
        if (tagSet.size() > 0) {
            String tag = tagSet.iterator().next();
            LogUtil.d("jobtag", "job tag is:" + tag);
            return tag;
        }
        return "";
    }
}
