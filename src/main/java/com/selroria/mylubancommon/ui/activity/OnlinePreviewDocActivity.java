/*
 * Shows a document preview URL in a web view and lets the user save the file. The static
 * getDocPreviewUrl builds a GetDocPreviewUrlHelper, which adds a GetDocPreviewUrlJob wired to its
 * own EventBus and shows a cancellable busy dialog. On the result it either starts this activity
 * with name, UUID, URL, doc id and size extras, or shows a retry dialog. The activity reads those
 * extras in bindView, sets up the top bar and loads the URL in initView, and offers a download
 * through ProjDocDownloadMgr when a doc id is present. It stays registered as that manager's
 * observer from onCreate to onDestroy.
 */
package com.selroria.mylubancommon.ui.activity;

import com.selroria.mylubancommon.R;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.selroria.lbcommon.business.previewdoc.GetDocPreviewUrlEvent;
import com.selroria.lbcommon.business.previewdoc.GetDocPreviewUrlJob;
import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.lbcommon.ui.webview.LubanWebView;
import com.selroria.lubanmobile.application.ApplicationHolder;
import com.selroria.lubanmobile.utilities.FileUtil;
import com.selroria.mobileui.widget.BusyIndicator;
import com.selroria.mylubancommon.cache.ProDocPidCache;
import com.selroria.mylubancommon.network.projdoc.download.DownloadRecord;
import com.selroria.mylubancommon.network.projdoc.download.IProjDocDownloadObserver;
import com.selroria.mylubancommon.network.projdoc.download.ProjDocDownloadMgr;
import com.selroria.mylubancommon.tools.ProjDocUtils;
import com.selroria.mylubancommon.ui.view.MylubanWebView;
import com.path.android.jobqueue.CancelResult;

import de.greenrobot.event.EventBus;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class OnlinePreviewDocActivity extends MyLubanBaseActivity implements
        IProjDocDownloadObserver {

    private TopBar topBar;
    private MylubanWebView previewDocWv;

    /**
     * Empty strings until bindView fills them; getStringExtra returns null for an absent extra, so
     * they may become null.
     */
    private String docName = "";
    private String docUrl = "";
    private String uuId = "";
    private String docId = "";
    /**
     * Taken from the intent, 0 when absent, and passed on as the download record's fileSize.
     */
    private long size;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with removeObserver in onDestroy.
        ProjDocDownloadMgr.Instance().addObserver(this);
        //项目文档下载子文件夹pid为-1，此处初始化为下载记录pid做准备
        if (!TextUtils.isEmpty(docId)) {
            if (!ProDocPidCache.instance().getPidList().contains("-1")) {
                ProDocPidCache.instance().getPidList().add("-1");
                ProjDocDownloadMgr.Instance().initDownloadRecord(-1L);
            }
        }
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_online_preview_doc);
    }

    @Override
    protected void bindView() {
        docName = getIntent().getStringExtra("OnlinePreviewDocActivity.docName");
        docUrl = getIntent().getStringExtra("OnlinePreviewDocActivity.docUrl");
        uuId = getIntent().getStringExtra("OnlinePreviewDocActivity.UUID");
        docId = getIntent().getStringExtra("OnlinePreviewDocActivity.docID");
        // Default 0 applies when the helper did not supply a size.
        size = getIntent().getLongExtra("OnlinePreviewDocActivity.size", 0);
        topBar = (TopBar) getViewById(R.id.topbar_preview_doc);
        previewDocWv = (MylubanWebView) getViewById(R.id.wv_preview_doc);
    }

    @Override
    protected void initView() {
        topBar.initViews(R.drawable.topbar_back_selector, -1, -1, docName, R.drawable.topbar_bg2);
        if (!TextUtils.isEmpty(docId)) {
            // The download button gets its icon only when a doc id came with the intent.
            topBar.setThirdBtnUI(R.drawable.topbar_downloaded_selector);
        }
        topBar.setOnFirstBtnClickListener(new TopBar.OnFirstBtnClickListener() {

            @Override
            public void onFirstBtnClick() {
                finish();
            }
        });

        topBar.setOnThirdBtnClickListener(new TopBar.OnThirdBtnClickListener() {

            @Override
            public void onThirdBtnClick() {
                downLoadDoc();
            }
        });
        previewDocWv.setWebViewClient(new LubanWebView.LubanWebViewClient());
        // Loads the preview URL that the helper's successful result put into the intent.
        previewDocWv.loadUrlV2(docUrl);
    }

    public static void getDocPreviewUrl(Activity activity, String fileUUID,
                                        String fileName, String docId, long size) {
        new GetDocPreviewUrlHelper(activity, fileUUID, fileName, docId, size)
                .getDocPreviewUrl();
    }

    private void downLoadDoc() {
        // An existing local file ends the call with a toast instead of starting another download.
        if (ProjDocUtils.getProjDocFileStatus(docId) == DownloadRecord.PROJ_DOC_STATUS.FILE_EXIST) {
            showToast("已保存至文件管理");
            return;
        }

        String taskId = ProjDocDownloadMgr.Instance().startDownload(
                getDownloadParam());

        // The progress toast appears only when startDownload returned a task id and the status
        // value is not 1; a null task id shows nothing.
        if (taskId != null
                && ProjDocUtils.getProjDocFileStatus(docId).value() != 1) {
            Toast.makeText(this, "文件正在后台保存中，请稍后...", Toast.LENGTH_SHORT)
                    .show();
        }
    }

    private DownloadRecord.ProjDocAttr getDownloadParam() {
        DownloadRecord.ProjDocAttr projDocAttr = new DownloadRecord.ProjDocAttr();
        projDocAttr.FileUUID = uuId;
        // When the name has a suffix it is split into FileName and FileExt; otherwise the whole
        // name becomes FileName and FileExt stays unset.
        if (FileUtil.pickSuffixFromFileName(docName) != null) {
            projDocAttr.FileName = FileUtil.pickPrefixFromFileName(docName);
            projDocAttr.FileExt = FileUtil.pickSuffixFromFileName(docName);
        } else {
            projDocAttr.FileName = docName;
        }
        projDocAttr.DocID = docId;
        projDocAttr.fileSize = size;
        return projDocAttr;
    }

    /**
     * Each helper owns an EventBus built in its constructor and sets it on its job, so the result
     * event reaches this helper rather than the default bus.
     */
    public static class GetDocPreviewUrlHelper {

        protected EventBus eventBus;
        private BusyIndicator mBusyIndicator;
        private String docPreviewUrl;
        private Activity activity;
        private String docFileUUID;
        private String docFileName;
        private String docId;
        private long size;
        /**
         * Tracks retry dialogs while they are shown; an entry is removed on a retry click or on
         * dismiss.
         */
        private Set<Dialog> setDialog;

        public GetDocPreviewUrlHelper(Activity activity, String docFileUUID,
                                      String docFileName, String docId, long size) {
            this.activity = activity;
            this.docFileUUID = docFileUUID;
            this.docFileName = docFileName;
            this.docId = docId;
            this.size = size;
            setDialog = new HashSet<Dialog>();
            eventBus = EventBus.builder().build();
        }

        public void getDocPreviewUrl() {
            // Registers before the job is added so that a fast result event is not posted before
            // anyone listens.
            eventBus.register(this);

            // A fresh random tag for each request, handed to the cancel path when the busy dialog
            // is cancelled.
            final String tag = UUID.randomUUID().toString();
            GetDocPreviewUrlEvent.GetDocPreviewUrlArg arg = new GetDocPreviewUrlEvent.GetDocPreviewUrlArg();
            GetDocPreviewUrlEvent.TrendsViewInfo info = new GetDocPreviewUrlEvent.TrendsViewInfo();
            // The request carries only the name without its extension and the file UUID.
            info.fileName = FileUtil.pickPrefixFromFileName(docFileName);
            info.uuid = docFileUUID;

            arg.info = info;
            GetDocPreviewUrlJob job = new GetDocPreviewUrlJob(arg);
            job.setEventBus(eventBus);
            ApplicationHolder.getNetworkJobManager().addJob(job);

            // The indicator is created once per helper and reused when a retry calls this method
            // again.
            if (mBusyIndicator == null) {
                mBusyIndicator = new BusyIndicator(activity);
            }

            mBusyIndicator.show("正在获取资料预览地址...", new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    // Cancelling asks the job manager to cancel by tag and unregisters from the
                    // bus only in the main-thread callback after cancellation finishes.
                    ApplicationHolder.mainThreadCallbackForCancledJob(ApplicationHolder
                                    .getNetworkJobManager(), tag,
                            new CancelResult.AsyncCancelCallback() {
                                @Override
                                public void onCancelled(CancelResult cancelResult) {
                                    eventBus.unregister(GetDocPreviewUrlHelper.this);
                                }
                            });
                }
            });
        }

        /**
         * EventBus finds this by its onEventMainThread name and calls it on the main thread with
         * the job's result.
         */
        public void onEventMainThread(GetDocPreviewUrlEvent.GetDocPreviewUrlResult res) {
            if (mBusyIndicator != null) {
                mBusyIndicator.dismiss();
            }

            // Unregistering before any retry lets getDocPreviewUrl register the same helper again,
            // since EventBus rejects a second registration of a subscriber that is still
            // registered.
            eventBus.unregister(this);

            if (res.isSucc) {
                docPreviewUrl = res.docPreviewUrl;
                // The extra keys match those bindView reads back.
                Intent intent = new Intent(activity, OnlinePreviewDocActivity.class);
                intent.putExtra("OnlinePreviewDocActivity.docName", docFileName);
                intent.putExtra("OnlinePreviewDocActivity.UUID", docFileUUID);
                intent.putExtra("OnlinePreviewDocActivity.docUrl", docPreviewUrl);
                intent.putExtra("OnlinePreviewDocActivity.docID", docId);
                intent.putExtra("OnlinePreviewDocActivity.size", size);
                activity.startActivity(intent);
            } else {
                // When the job has already handled the error itself, no dialog is shown.
                if (!res.isExceptionHandled) {
                    AlertDialog dlg = new AlertDialog.Builder(activity)
                            .setTitle("提示")
                            .setMessage(res.errMsg)
                            .setPositiveButton("重试",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(
                                                DialogInterface dialog, int which) {
                                            // Retry reruns the whole request: it registers again,
                                            // adds a new job and shows the busy indicator.
                                            getDocPreviewUrl();
                                            setDialog.remove(dialog);
                                        }
                                    }).setNegativeButton("取消", null).create();
                    dlg.setCanceledOnTouchOutside(true);
                    dlg.show();
                    setDialog.add(dlg);
                    // Drops the dialog from setDialog however it closes, whether by a button, an
                    // outside touch or back.
                    dlg.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialogInterface) {
                            AlertDialog dlg = (AlertDialog) dialogInterface;
                            if (setDialog.contains(dlg)) {
                                setDialog.remove(dlg);
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * Download callbacks leave this screen unchanged; all seven observer methods are empty.
     */
    @Override
    public void OnStart(String pid) {

    }

    @Override
    public void onProgress(String pid, int progress) {

    }

    @Override
    public void OnStop(String pid) {

    }

    @Override
    public void OnCancle(String pid) {

    }

    @Override
    public void onFailed(String pid, String errorMsg) {

    }

    @Override
    public void onSuccess(String pid) {

    }

    @Override
    public void onDownloadCountChanged(int count) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops download callbacks, then destroys the web view and sets it to null so a repeated
        // call skips the destroy.
        ProjDocDownloadMgr.Instance().removeObserver(this);
        if (previewDocWv != null) {
            previewDocWv.destroy();
            previewDocWv = null;
        }
    }
}
