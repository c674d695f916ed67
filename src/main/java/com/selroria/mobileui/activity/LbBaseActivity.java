/*
 * Gives activities a lazily created BusyIndicator and helpers that queue a background job while
 * showing that indicator. The startJobWithBusyIndicator overloads all lead to the three-argument
 * form. That form queues the job through startJob and then shows the indicator. By default, the
 * user cancelling the indicator cancels the job through LBRestPBOnCancelListener. startJob gives
 * REST jobs the inherited eventBus before adding them to the network job manager.
 */
package com.selroria.mobileui.activity;

import android.content.DialogInterface;

import com.selroria.lubanmobile.application.ApplicationHolder;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.ui.activity.BaseActivity;
import com.selroria.mobileui.listener.LBRestPBOnCancelListener;
import com.selroria.mobileui.widget.BusyIndicator;
import com.path.android.jobqueue.Job;

public class LbBaseActivity extends BaseActivity {
    protected BusyIndicator mBusyIndicator;

    /**
     * The indicator is created once and reused by every show call.
     */
    public void initBusyIndicator() {
        if (mBusyIndicator == null) {
            mBusyIndicator = new BusyIndicator(this);
        }
    }

    public final void showBusyIndicator(String content, DialogInterface.OnCancelListener listener) {
        initBusyIndicator();

        mBusyIndicator.show(content, listener);
    }

    public final void showBusyIndicator(int strResId, DialogInterface.OnCancelListener listener) {
        initBusyIndicator();

        mBusyIndicator.show(strResId, listener);
    }

    public final void showBusyIndicator(String content) {
        initBusyIndicator();

        mBusyIndicator.show(content, null);
    }

    public final void showBusyIndicator(int strResId) {
        initBusyIndicator();

        mBusyIndicator.show(strResId, null);
    }

    /**
     * 前提条件：先showBusyIndicator
     */
    public BusyIndicator getBusyIndicator() {
        // Returns null until a show method or initBusyIndicator has run.
        return mBusyIndicator;
    }

    public final void dismissBusyIndicator() {
        // This does nothing if no indicator was ever created.
        if (mBusyIndicator != null) {
            mBusyIndicator.dismiss();
        }
    }

    public void startJobWithBusyIndicator(Job job, int strResId) {
        startJobWithBusyIndicator(job, getString(strResId));
    }

    public void startJobWithBusyIndicator(Job job, String tips) {
        // The default listener cancels the job's tagged jobs when the user cancels the indicator.
        startJobWithBusyIndicator(job, tips, new LBRestPBOnCancelListener(job));
    }

    public void startJobWithBusyIndicator(Job job, String tips, DialogInterface.OnCancelListener listener) {
        // A null job is ignored by startJob, but the indicator is still shown.
        startJob(job);
        showBusyIndicator(tips, listener);
    }

    public void startJob(Job job) {
        if (job == null)
            return;

        if (job instanceof LBBaseRestJob) {
            LBBaseRestJob restJob = (LBBaseRestJob) job;
            // The REST job gets this activity's eventBus before it is queued.
            restJob.setEventBus(eventBus);
        }
        // The job is queued without blocking the calling thread.
        ApplicationHolder.getNetworkJobManager().addJobInBackground(job);
    }
}
