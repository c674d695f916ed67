/*
 * Fragment counterpart of the activity helpers. It can use its own BusyIndicator, supplied through
 * setBusyIndicator. Otherwise it falls back to the host LbBaseActivity's indicator. Show calls use
 * the fragment's own indicator first and the activity's second. Dismiss closes both, because
 * either one may have been shown. Jobs are queued through the inherited startJob before the
 * indicator appears.
 */
package com.selroria.mobileui.fragment;

import android.content.DialogInterface;

import com.selroria.lubanmobile.ui.fragment.BaseFragment;
import com.selroria.mobileui.activity.LbBaseActivity;
import com.selroria.mobileui.listener.LBRestPBOnCancelListener;
import com.selroria.mobileui.widget.BusyIndicator;
import com.path.android.jobqueue.Job;

public class LbBaseFragment extends BaseFragment {
    protected BusyIndicator mBusyIndicator;

    public void setBusyIndicator(BusyIndicator busyIndicator) {
        this.mBusyIndicator = busyIndicator;
    }

    public BusyIndicator getBusyIndicator() {
        return mBusyIndicator;
    }

    public void startJobWithBusyIndicator(Job job, int strResId) {
        startJobWithBusyIndicator(job, getString(strResId));
    }

    public void startJobWithBusyIndicator(Job job, String tips) {
        startJobWithBusyIndicator(job, tips, new LBRestPBOnCancelListener(job));
    }

    public void startJobWithBusyIndicator(Job job, String tips, DialogInterface.OnCancelListener listener) {
        // Unlike the activity version, a null job here shows no indicator at all.
        if(job == null){
            return;
        }
        startJob(job);
        showBusyIndicator(tips, listener);
    }

    public final void showBusyIndicator(int strResId, DialogInterface.OnCancelListener listener) {
        // When there is no own indicator and the host is not an LbBaseActivity (or getActivity()
        // is null), nothing is shown.
        if(mBusyIndicator != null){
            mBusyIndicator.show(strResId, listener);
        }
        else if (getActivity() instanceof LbBaseActivity) {
            LbBaseActivity activity = (LbBaseActivity) getActivity();
            activity.showBusyIndicator(strResId, listener);
        }
    }

    public final void showBusyIndicator(int strResId) {
        showBusyIndicator(strResId, null);
    }

    public final void showBusyIndicator(String content, DialogInterface.OnCancelListener listener) {
        if(mBusyIndicator != null){
            mBusyIndicator.show(content, listener);
        }
        else if (getActivity() instanceof LbBaseActivity) {
            LbBaseActivity activity = (LbBaseActivity) getActivity();
            activity.showBusyIndicator(content, listener);
        }
    }

    public final void showBusyIndicator(String content) {
        showBusyIndicator(content, null);
    }

    /**
     * Both indicators are dismissed because the show methods may have used either. The activity's
     * dismiss does nothing if it never created one.
     */
    public final void dismissBusyIndicator() {
        if(mBusyIndicator != null){
            mBusyIndicator.dismiss();
        }

        if (getActivity() instanceof LbBaseActivity) {
            LbBaseActivity activity = (LbBaseActivity) getActivity();
            activity.dismissBusyIndicator();
        }
    }
}
