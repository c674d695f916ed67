/*
 * Base activity for showing a graph model: it downloads the model file behind a progress dialog,
 * then hands off to the subclass to load it. The download manager calls back with a tag; only
 * callbacks matching taskId are acted on, and each becomes a Handler message (1 progress, 2
 * success, 3 failure) so dialog work runs on the thread that ran onCreate. Success also fetches
 * the optional configuration file before startLoadFile runs. loadStatus tracks the phase so cancel
 * knows whether to stop the download job or the native load.
 */
package com.selroria.mylubancommon.graph;

import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;

import com.selroria.lbcommon.network.download.LbDownloadMgrProxy;
import com.selroria.lib_basic.base.activity.BaseDBActivity;
import com.selroria.lubanmobile.download.HttpDownloader;
import com.selroria.lubanmobile.entity.FileInfo;
import com.selroria.lubanmobile.entity.FileKeyInfo;
import com.selroria.lubanmobile.entity.FileMetaInfo;
import com.selroria.lubanmobile.utilities.FileUtil;
import com.selroria.mylubancommon.storage.StorageHelper;
import com.selroria.mylubancommon.tools.MylubanTool;

import java.io.File;

public abstract class BaseGraphActivity<DB extends ViewDataBinding>
        extends BaseDBActivity<DB>
        implements HttpDownloader.HttpDownloaderObserver, IGraphFrameNotify{

    protected enum LOAD_STATUS {
        UNKNOWN, //未知状态
        CANCEL, // 已经取消了模型加载
        DOWNLOAD_LBG_FILE, //正在下载模型文件
        LOAD_LBG_FILE, //正在加载模型文件
        LOAD_COMPLETED, //模型文件加载结束
    }

    /**
     * Configuration file uuid fetched after the model download; null or empty means none is
     * needed.
     */
    protected String buweiFileUuid;

    private GraphSurfaceView graphSurfaceView;
    protected String lbgFilePath;

    protected Handler handler;

    protected GraphLoadingDialog mProgress;
    protected LOAD_STATUS loadStatus;
    protected String taskId;
    /**
     * Set once the download manager accepts the request; a failure before this point closes the
     * activity without an error toast.
     */
    private boolean isApplyDownloadSuccess = false;

    abstract protected GraphSurfaceView createSurfaceView();

    abstract protected void onSingleTapConfirmedCallback(MotionEvent event);
    abstract protected void onDoubleTapCallback(MotionEvent event);
    protected class CustomGestureDetector extends GestureDetector.SimpleOnGestureListener{

        @Override
        public boolean onDoubleTap(MotionEvent event) {
            onDoubleTapCallback(event);
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent event) {
            onSingleTapConfirmedCallback(event);
            // Returns the default result, unlike onDoubleTap, which reports the tap as consumed.
            return super.onSingleTapConfirmed(event);
        }
    }

    abstract protected void startLoadFile();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        super.onCreate(savedInstanceState);
        graphSurfaceView = createSurfaceView();
        graphSurfaceView.setGestureDetector(new GestureDetector(this, new CustomGestureDetector()));
        graphSurfaceView.setInitData(this, StorageHelper.getAppRootDir());
        loadStatus = LOAD_STATUS.UNKNOWN;
        // The Handler binds to this thread's looper, so callbacks posted to it run where the
        // dialog can be touched.
        handler = new Handler(new HandlerCallback());
        setupDialog();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Waits for pending touch handling before freeing the native graph, then stops receiving
        // download callbacks.
        graphSurfaceView.graph_WaitTouchEventCompleted();
        graphSurfaceView.freeGraph();
        LbDownloadMgrProxy.getFileDownloadJobMgr().delJobObserver(this);
    }

    @Override
    public void onApplyDownloadSuccess(String s, FileMetaInfo fileMetaInfo) {
        isApplyDownloadSuccess = true;
    }

    @Override
    public void onProgress(String tag, int rate) {
        // Callbacks for other download jobs reach this same observer, so any tag other than the
        // current taskId is ignored.
        if (tag.equals(taskId) == false) {
            return;
        }
        Message msg = new Message();
        msg.what = 1;
        msg.arg1 = rate;
        handler.sendMessage(msg);
    }

    @Override
    public void onSuccess(String tag, FileInfo fi) {
        if (tag.equals(taskId) == false) {
            return;
        }
        // The observer is removed first so no more callbacks arrive for this job; the config
        // download below blocks until done, and its failure is posted as message 3 instead of
        // success.
        LbDownloadMgrProxy.getFileDownloadJobMgr().delJobObserver(this);
        if (downloadGraphCfgFile(buweiFileUuid) == false) {
            Message msg = new Message();
            msg.what = 3;
            msg.obj = "模型配置文件下载失败";
            handler.sendMessage(msg);
            return;
        }
        Message msg = new Message();
        msg.what = 2;
        msg.obj = fi;
        handler.sendMessage(msg);
    }

    @Override
    public void onFailed(String tag, String erroMsg) {
        if (tag.equals(taskId) == false) {
            return;
        }
        LbDownloadMgrProxy.getFileDownloadJobMgr().delJobObserver(this);
        Message msg = new Message();
        msg.what = 3;
        msg.obj = erroMsg;
        handler.sendMessage(msg);
    }

    @Override
    public void onCancel(String tag) {}

    protected class HandlerCallback implements Handler.Callback {

        @Override
        public boolean handleMessage(Message msg) {
            String errMsg;
            switch (msg.what) {
                case 1:
                    mProgress.setProgress(msg.arg1);
                    break;
                case 2:
                    FileInfo fi = (FileInfo) msg.obj;
                    mProgress.setProgress(100);
                    // finalFileName becomes the model path; taskId is cleared so later callbacks
                    // with the old tag are ignored before the subclass starts loading.
                    lbgFilePath = fi.finalFileName;
                    taskId = null;
                    startLoadFile();
                    break;
                case 3:
                    errMsg = (String) msg.obj;
                    // Reads as (errMsg non-null and equal to the user-declined string) or not yet
                    // applied: a failure before onApplyDownloadSuccess closes quietly, while other
                    // failures after it show the toast.
                    if ((errMsg != null) && errMsg.equals("Non Wify Network User Cancled Download") ||
                            !isApplyDownloadSuccess) {
                        close(null);
                    } else {
                        close("图形文件下载失败啦！");
                    }
                    break;
                default:
                    break;
            }
            return true;
        }
    }

    /**
     * Dismisses the dialog if shown, shows errMsg only when it is non-empty, then finishes;
     * close(null) or close("") exits silently.
     */
    protected void close(String errMsg) {
        if (mProgress != null) {
            if (mProgress.isShowing()) {
                mProgress.dismiss();
            }
        }
        if ((errMsg != null) && (!errMsg.isEmpty())) {
            Toast.makeText(this, errMsg, Toast.LENGTH_SHORT).show();
        }
        finish();
    }

    /**
     * Makes the loading dialog fill the screen with no padding; cancelling it runs cancel(), which
     * stops the current phase and closes.
     */
    protected void setupDialog() {
        mProgress = new GraphLoadingDialog(this);
        Window dialogWindow = mProgress.getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        mProgress.setProgress(0);
        mProgress.setCancelable(true);
        mProgress.setOnCancelListener(dialog -> cancel());
        mProgress.create();
    }

    /**
     * Registers as observer before starting the job, keeps the returned tag in taskId for the
     * callback filter, and shows the dialog at zero progress.
     */
    protected void startDownFile(String modelFileUUID) {
        FileKeyInfo fileKeyInfo = new FileKeyInfo();
        fileKeyInfo.fileUUID = modelFileUUID;
        loadStatus = LOAD_STATUS.DOWNLOAD_LBG_FILE;
        LbDownloadMgrProxy.getFileDownloadJobMgr().addJobObserver(this);
        taskId = MylubanTool.startDownloadWithCheckFileSize(fileKeyInfo, getLbgCacheFilePath(modelFileUUID), "模型文件");
        mProgress.show();
        mProgress.setProgress(0);
    }

    /**
     * Returns true when no config uuid is given or the cached .xml already exists; otherwise
     * downloads it synchronously on the calling thread, and any throwable counts as failure.
     */
    public static boolean downloadGraphCfgFile(String cfgFileUUID) {
        if (TextUtils.isEmpty(cfgFileUUID)) {
            return true;
        }
        String cfgFilePath = GraphHelper.getModleCfgFileCachePath(cfgFileUUID);
        if (FileUtil.isFileExist(cfgFilePath)) {
            return true;
        } else {
            FileKeyInfo fileKeyInfo = new FileKeyInfo();
            fileKeyInfo.fileUUID = cfgFileUUID;
            boolean isSuccess = false;
            try {
                isSuccess = MylubanTool.syncDownloadWithCheckFileSize(fileKeyInfo, cfgFilePath, "模型配置文件", true);
            } catch (Throwable th) {}
            return isSuccess;
        }
    }

    /**
     * Stops only what the current phase has running, the download job or the native load; other
     * phases just close. close() calls finish, and loadStatus is then set to CANCEL.
     */
    protected void cancel() {
        switch (loadStatus) {
            case DOWNLOAD_LBG_FILE:
                LbDownloadMgrProxy.getFileDownloadJobMgr().delJobObserver(this);
                LbDownloadMgrProxy.getFileDownloadJobMgr().cancelJob(taskId);
                break;
            case LOAD_LBG_FILE:
                graphSurfaceView.graph_CancleLoad();
                break;
            default:
                break;
        }
        close(null);
        loadStatus = LOAD_STATUS.CANCEL;
    }

    /**
     * Builds the user file dir plus uuid.lbg, e.g. uuid abc gives .../abc.lbg, matching
     * GraphHelper.getLbgCacheFilePath but without its null or empty check.
     */
    protected String getLbgCacheFilePath(String fileUUID) {
        String fileName = fileUUID + ".lbg";
        return StorageHelper.getUserProFileDir() + File.separator + fileName;
    }

    @Override
    public void OnLoadGraphFileBegin() {
        // The download bar is shown full and the load bar reset; the dialog stops being cancelable
        // for the native load.
        mProgress.setProgress(100);
        mProgress.setLoadProgress(0);
        mProgress.setCancelable(false);
        mProgress.show();
    }

    @Override
    public void OnLoadGraphFileProgress(int progress) {
        mProgress.setLoadProgress(progress);
    }

    @Override
    public void OnLoadGraphFileCompleted(int errorCode, GraphDefine.LoadResult sgdResult) {
        loadStatus = LOAD_STATUS.LOAD_COMPLETED;
        mProgress.setLoadProgress(100);
        mProgress.dismiss();
        // A null result or loadSuccess false closes with the message mapped from the surface
        // view's last error code; an empty project only shows a toast and the activity stays open.
        if ((sgdResult == null) || (!sgdResult.loadSuccess)) {
            String errorMsg = GraphHelper.getLoadErrorMsg(createSurfaceView().graph_GetBIMViewerLastError());
            close(errorMsg);
        } else if (sgdResult.isEmptyProj) {
            this.showToast("构件为空");
        }
    }
}
