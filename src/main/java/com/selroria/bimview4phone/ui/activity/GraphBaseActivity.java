/*
 * Hosts a 3D model view and drives the download of its model file before handing loading to a
 * subclass. startDownFile registers this activity as a global download observer and records the
 * job's taskId; the download callbacks drop events whose tag differs from taskId and post messages
 * to a Handler, where code 1 updates progress, 2 starts startLoadFile, and 3 closes with or
 * without a toast. loadStatus records the current stage so that cancle knows whether to stop the
 * download job or the graph load. Subclasses supply the surface view, the load step and the tap
 * reactions.
 */
package com.selroria.bimview4phone.ui.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.selroria.lbcommon.network.download.LbDownloadMgrProxy;
import com.selroria.lubanmobile.download.HttpDownloader;
import com.selroria.lubanmobile.entity.FileInfo;
import com.selroria.lubanmobile.entity.FileKeyInfo;
import com.selroria.lubanmobile.entity.FileMetaInfo;
import com.selroria.lubanmobile.utilities.FileUtil;
import com.selroria.mylubancommon.graph.GraphHelper;
import com.selroria.mylubancommon.graph.GraphLoadingDialog;
import com.selroria.mylubancommon.graph.GraphSurfaceView;
import com.selroria.mylubancommon.storage.StorageHelper;
import com.selroria.mylubancommon.tools.MylubanTool;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;

import java.io.File;

/**
 * 三维基础Activity
 */
public abstract class GraphBaseActivity extends MyLubanBaseActivity implements HttpDownloader.HttpDownloaderObserver {

    /**
     * Created in initView with no Looper argument, so it is bound to the calling thread's looper,
     * and every download callback's message is handled there.
     */
    protected Handler handler;

    private GraphSurfaceView graphSurfaceView;

    protected GraphLoadingDialog mProgress;

    /**
     * 模型配置文件uuid
     */
    protected String buweiFileUuid;

    /**
     * 当前状态
     */
    protected GraphBaseActivity.LOAD_STATUS loadStatus;

    /**
     * 下载文件id
     */
    protected String taskId;

    /**
     * BIM文件本地存储位置
     */
    protected String lbgFilePath;

    /**
     * Set by onApplyDownloadSuccess and read when a failure arrives: a failure before this flag is
     * set closes the screen silently instead of showing the download-failed toast.
     */
    private boolean isApplyDownloadSuccess = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        getWindow().setFormat(-3);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setContentView() {
    }

    @Override
    protected void bindView() {
    }

    @Override
    protected void initView() {
        // The subclass must return a non-null view here, because a gesture detector is attached to
        // it on the next line and onDestroy later frees it.
        graphSurfaceView = createSurfaceView();
        graphSurfaceView.setGestureDetector(new GestureDetector(this, new CustomGestureDetector()));
        loadStatus = LOAD_STATUS.UNKNOW;
        handler = new Handler(new HandlerCallback());
        showDialog();
    }

    protected abstract GraphSurfaceView createSurfaceView();

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Pending touch handling on the surface finishes before the graph is freed, and the
        // observer is removed so no later download callback reaches a destroyed activity.
        graphSurfaceView.graph_WaitTouchEventCompleted();
        graphSurfaceView.freeGraph();
        LbDownloadMgrProxy.getFileDownloadJobMgr().delJobObserver(this);
    }

    @Override
    public void onApplyDownloadSuccess(String tag, FileMetaInfo downloadInfo) {
        isApplyDownloadSuccess = true;
    }

    @Override
    public void onProgress(String tag, int rate) {
        // The observer is registered with the shared download manager, so events from other jobs
        // also arrive; only the job started by startDownFile passes this check.
        if (!tag.equals(taskId)) {
            return;
        }
        Message msg = new Message();
        msg.what = 1;
        msg.arg1 = rate;
        handler.sendMessage(msg);
    }

    @Override
    public void onSuccess(String tag, FileInfo fileInfo) {
        if (!tag.equals(taskId)) {
            return;
        }
        // The observer is removed before the config download, so each model download yields one
        // success message; if the config file cannot be obtained, the model is never loaded.
        LbDownloadMgrProxy.getFileDownloadJobMgr().delJobObserver(this);

        if (!downloadGraphCfgFile(buweiFileUuid)) {
            Message msg = new Message();
            msg.what = 3;
            msg.obj = "模型配置文件下载失败";
            handler.sendMessage(msg);
            return;
        }

        Message msg = new Message();
        msg.what = 2;
        msg.obj = fileInfo;
        handler.sendMessage(msg);
    }

    @Override
    public void onFailed(String tag, String errMsg) {
        if (!tag.equals(taskId)) {
            return;
        }
        LbDownloadMgrProxy.getFileDownloadJobMgr().delJobObserver(this);
        Message msg = new Message();
        msg.what = 3;
        msg.obj = errMsg;
        handler.sendMessage(msg);
    }

    @Override
    public void onCancel(String tag) {

    }

    protected class CustomGestureDetector extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            onDoubleTapCallback(e);
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            onSingleTapConfirmedCallback(e);
            return super.onSingleTapConfirmed(e);
        }
    }

    /**
     * Dismisses the dialog if it is showing and finishes the activity; a null or empty errMsg
     * closes without a toast.
     */
    protected void close(String errMsg) {
        if (mProgress != null && mProgress.isShowing()) {
            mProgress.dismiss();
        }
        if (errMsg != null && !errMsg.isEmpty()) {
            Toast.makeText(GraphBaseActivity.this, errMsg, Toast.LENGTH_SHORT).show();
        }
        finish();
    }

    protected class HandlerCallback implements Handler.Callback {

        @Override
        public boolean handleMessage(Message message) {
            // The codes match the senders: 1 carries a percentage in arg1, 2 carries the FileInfo
            // of the finished download, and 3 carries an error string.
            switch (message.what) {
                case 1:
                    mProgress.setProgress(message.arg1);
                    break;
                case 2:
                    FileInfo fileInfo = (FileInfo) message.obj;
                    mProgress.setProgress(100);
                    // The downloaded file name is stored in lbgFilePath and passed to the
                    // subclass's load step in the same call.
                    startLoadFile(lbgFilePath = fileInfo.finalFileName);
                    break;
                case 3:
                    String errMsg = (String) message.obj;
                    // Parsed as (matches the literal && non-null) || !isApplyDownloadSuccess: that
                    // user-cancel message, or a failure before the download was applied, closes
                    // silently; any other failure shows the toast.
                    if (errMsg != null && errMsg.equals("Non Wify Network User Cancled Download")
                            || !isApplyDownloadSuccess) {
                        close(null);
                    } else {
                        close("图形文件下载失败啦！");
                    }
                    break;
            }

            return true;
        }
    }

    /**
     * Builds a full-screen, cancelable loading dialog whose cancel routes to cancle, so a back
     * press during loading aborts the current stage.
     */
    protected void showDialog() {
        mProgress = new GraphLoadingDialog(GraphBaseActivity.this);
        Window win = mProgress.getWindow();
        win.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        win.setAttributes(lp);
        mProgress.setProgress(0);
        mProgress.setCancelable(true);
        mProgress.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                cancle();
            }
        });
        mProgress.show();
    }

    protected void startDownFile(String modelFileUUID) {
        FileKeyInfo fileKeyInfo = new FileKeyInfo();
        fileKeyInfo.fileUUID = modelFileUUID;
        loadStatus = LOAD_STATUS.DOWNLOAD_LBG_FILE;
        LbDownloadMgrProxy.getFileDownloadJobMgr().addJobObserver(this);
        // startDownloadWithCheckFileSize returns the id that later callbacks carry as their tag;
        // the observer is added first so no early event is missed.
        taskId = MylubanTool.startDownloadWithCheckFileSize(fileKeyInfo, getLbgCacheFilePath(modelFileUUID), "模型文件");
        mProgress.show();
        mProgress.setProgress(0);
    }

    /**
     * 下载模型配置文件
     */
    public static boolean downloadGraphCfgFile(String cfgFileUUID) {
        // An empty uuid means there is no config file to fetch, which counts as success; an
        // existing cached file also returns true without downloading.
        if (TextUtils.isEmpty(cfgFileUUID)) {
            return true;
        }

        String cfgFilePath = GraphHelper.getModleCfgFileCachePath(cfgFileUUID);
        if (FileUtil.isFileExist(cfgFilePath)) {
            return true;
        }

        FileKeyInfo fileKeyInfo = new FileKeyInfo();
        fileKeyInfo.fileUUID = cfgFileUUID;

        boolean isSucc = false;
        try {
            isSucc = MylubanTool.syncDownloadWithCheckFileSize(fileKeyInfo, cfgFilePath, "模型配置文件", true);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return isSucc;
    }

    protected abstract void startLoadFile(String path);

    /**
     * 取消加载
     */
    protected void cancle() {
        // The observer is removed before cancelJob so that callbacks from the cancelled job do not
        // reach this activity; the UNKNOW, CANCLE and LOAD_COMPLETED states only close.
        switch (loadStatus) {
            case DOWNLOAD_LBG_FILE:
                LbDownloadMgrProxy.getFileDownloadJobMgr().delJobObserver(this);
                LbDownloadMgrProxy.getFileDownloadJobMgr().cancelJob(taskId);
                break;
            case LOAD_LBG_FILE:
                graphSurfaceView.graph_CancleLoad();
                break;
        }
        close(null);
        loadStatus = LOAD_STATUS.CANCLE;
    }

    /**
     * For uuid "abc" this returns the user project directory + separator + "abc.lbg", so a later
     * visit finds the same cached file.
     */
    protected String getLbgCacheFilePath(String fileUUID) {
        String fileName = fileUUID + ".lbg";
        return StorageHelper.getUserProFileDir() + File.separator + fileName;
    }

    protected abstract void onDoubleTapCallback(MotionEvent e);

    protected abstract void onSingleTapConfirmedCallback(MotionEvent e);

    protected enum LOAD_STATUS {
        UNKNOW,
        CANCLE,
        DOWNLOAD_LBG_FILE,
        LOAD_LBG_FILE,
        LOAD_COMPLETED
    }
}
