/*
 * Fragment counterpart of the base activity. It offers toast helpers that ignore empty text and an
 * optional EventBus of its own, registered in onCreate and unregistered in onDestroy. startJob
 * queues jobs on the app's network job manager and passes this fragment's bus to LBBaseRestJob
 * jobs.
 */
package com.selroria.lubanmobile.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.selroria.lubanmobile.application.ApplicationHolder;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.utilities.LogUtil;
import com.path.android.jobqueue.Job;

import de.greenrobot.event.EventBus;

public class BaseFragment extends Fragment {
    protected static final String TAG = BaseFragment.class.getSimpleName();

    protected Toast toast;

    protected EventBus eventBus;

    public void showToast(final String text, final int duration, final int gravity) {
        // Null or empty text shows nothing, unlike the activity version.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // 复用同一个toast，仅在尚未创建或时长不同时重新创建
        if (toast == null || toast.getDuration() != duration) {
            // Uses the hosting activity as context, so call it only while the fragment is
            // attached.
            toast = Toast.makeText(getActivity(), text, duration);
        }

        // 复用的toast需根据需要重新设置gravity属性
        if (gravity != -1 && toast.getGravity() != gravity) {
            toast.setGravity(gravity, 0, 0);
        }

        // 这个时候改变了toast的内容
        toast.setText(text);
        toast.show();
    }

    public void showToast(final String text) {
        showToast(text, Toast.LENGTH_SHORT, -1);
    }

    public void showToast(final int resid) {
        showToast(getString(resid));
    }

    public void showCenterToast(final String text) {
        showToast(text, Toast.LENGTH_SHORT, Gravity.CENTER);
    }

    public void showCenterToast(final int resid) {
        showToast(getString(resid), Toast.LENGTH_SHORT, Gravity.CENTER);
    }

    /**
     * 需要在子类中覆写此方法来注册EventBus，如果为true则表示注册，否则不注册，需要开发者自行管理
     */
    protected boolean shouldRegisterEventBus() {
        return false;
    }

    public void startJob(Job job) {
        if (job == null) {
            return;
        }
        // When the fragment did not opt into EventBus, eventBus is null and is passed on as null.
        if (job instanceof LBBaseRestJob) {
            ((LBBaseRestJob) job).setEventBus(eventBus);
        }
        // Queued in the background, so this returns before the job runs.
        ApplicationHolder.getNetworkJobManager().addJobInBackground(job);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /* 注册EventBus */
        if (this.shouldRegisterEventBus()) {
            try {
                // A separate bus for each fragment instance.
                eventBus = EventBus.builder().build();
                eventBus.register(this);
            } catch (Exception e) {
                LogUtil.e(TAG, e);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        /* 注销EventBus */
        if (this.shouldRegisterEventBus()) {
            try {
                if (eventBus != null) {
                    eventBus.unregister(this);
                }
            } catch (Exception e) {
                LogUtil.e(TAG, e);
            }
        }
    }
}
