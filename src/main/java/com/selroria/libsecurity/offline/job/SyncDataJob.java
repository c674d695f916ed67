/*
 * Runs a list of data handles in order and reports overall progress as a percentage to a UI
 * Handler. The total grows by each finished handle's share, and handles can push intermediate
 * progress through onSubProgressNotify. Any failure resets progress to 0 and stops the job.
 */
package com.selroria.libsecurity.offline.job;

import android.os.Handler;
import android.os.Message;

import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.mylubancommon.offline.data.IFace.InnerFace;

import java.util.List;

public class SyncDataJob extends LBBaseRestJob<SyncDataJob.SyncDataRes> implements InnerFace.ISyncProgressNotify {

    public SyncDataJob(SyncDataParam param) {
        super(param);
    }

    protected SyncDataParam syncDataParam;

    /**
     * Holds the sum of getSyncSubPercent for the handles finished so far; sub-progress is added on
     * top of it without changing it.
     */
    protected float current_total_progress = 0;

    @Override
    protected SyncDataRes doExecute(Object args) throws Throwable {

        syncDataParam = (SyncDataParam) args;

        SyncDataRes res = new SyncDataRes();

        List<InnerFace.INetResDataHandle> handles = syncDataParam != null ? syncDataParam.handles : null;

        if (handles == null || handles.isEmpty()) {
            return res;
        }

        current_total_progress = 0;
        publishProgress(current_total_progress);

        for (InnerFace.INetResDataHandle handle : handles) {
            // Null entries are skipped and add nothing to the total.
            if (handle != null && !handle.syncData(this)) {
                // a failed handle resets the progress and aborts the sync
                current_total_progress = 0;
                publishProgress(current_total_progress);
                res.isSucc = false;
                return res;
            } else if (handle != null) {
                current_total_progress += (float) handle.getSyncSubPercent();
                publishProgress(current_total_progress);
            }
        }

        // Forced to 100 even if the handle shares do not sum to 100.
        current_total_progress = 100;
        publishProgress(current_total_progress);
        res.isSucc = true;

        return res;
    }

    @Override
    public void onSubProgressNotify(int resType, float subPercent) {
        // For example, with 40 done and a sub value of 12.5, 52.5 is sent and truncated to 52 in
        // arg1.
        float progress = current_total_progress + subPercent;
        publishProgress(progress);
    }

    protected void publishProgress(float current_total_progress) {
        Message msg = new Message();
        msg.what = 1;
        msg.arg1 = (int) current_total_progress;
        // Reads the param stored by doExecute, which calls this only after confirming the param is
        // non-null.
        Handler uiNotify = syncDataParam.uiNotify;
        if (uiNotify != null) {
            uiNotify.sendMessage(msg);
        }
    }

    public static class SyncDataParam {

        public Handler uiNotify;
        public List<InnerFace.INetResDataHandle> handles;
    }

    public static class SyncDataRes extends LbRestMethod.MethodResponse {

    }
}
