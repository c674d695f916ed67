/*
 * Shows one project document's details and lets the user preview it online, download it, and open
 * the local copy with a viewer chosen by its extension. Documents with a docId go through
 * ProjDocDownloadMgr and its saved download records; documents without one are fetched by file
 * UUID into a cache path through FileDownloadJobMgr and tracked by jobTag. initView picks the
 * starting screen state from local presence, download permission, file size and any saved record
 * status. FileDownloadObserver, registered from onResume until onStop, then moves the views as
 * jobs report and opens the file on success, while user actions are reported through
 * collectAddLog.
 */
package com.selroria.bimview4phone.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.selroria.bimview4phone.R;
import com.selroria.bimview4phone.include.IBimServiceImpl;
import com.selroria.bimview4phone.logaspectj.FilePreviewGroup;
import com.selroria.bimview4phone.tools.BVPhoneTool;
import com.selroria.bimview4phone.tools.DocTool;
import com.selroria.lbcommon.application.SharedData;
import com.selroria.lbcommon.network.download.LbDownloadMgrProxy;
import com.selroria.lbcommon.tools.FileFormatUtils;
import com.selroria.lbcommon.ui.previewphoto.PhotoDataCache;
import com.selroria.lbcommon.ui.previewphoto.PhotoInfo;
import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.libmodulebridge.enums.DocPermissionType;
import com.selroria.libmodulebridge.tools.DocTools;
import com.selroria.lubanmobile.download.FileDownloadJobMgr;
import com.selroria.lubanmobile.download.HttpDownloader;
import com.selroria.lubanmobile.entity.FileInfo;
import com.selroria.lubanmobile.entity.FileKeyInfo;
import com.selroria.lubanmobile.entity.FileMetaInfo;
import com.selroria.lubanmobile.utilities.FileUtil;
import com.selroria.lubanmobile.utilities.NetworkUtil;
import com.selroria.mylubancommon.common.BVLogService;
import com.selroria.mylubancommon.common.RefreshMgr;
import com.selroria.mylubancommon.commondata.DwgFile;
import com.selroria.mylubancommon.events.GetProjDocEvent;
import com.selroria.mylubancommon.network.projdoc.download.DownloadRecord;
import com.selroria.mylubancommon.network.projdoc.download.ProjDocDownloadMgr;
import com.selroria.mylubancommon.storage.StorageHelper;
import com.selroria.mylubancommon.tools.FormatUtil;
import com.selroria.mylubancommon.tools.MylubanTool;
import com.selroria.mylubancommon.tools.ProjDocUtils;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;
import com.selroria.mylubancommon.ui.activity.OnlinePreviewDocActivity;
import com.selroria.mylubancommon.ui.activity.PreviewPhotoActivity;
import com.selroria.mylubancommon.ui.activity.PreviewVideoActivity;

import java.io.File;
import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 资料详情页
 */
public class DocDetailActivity extends MyLubanBaseActivity {

    /**
     * Read from the intent in bindView and used by nearly every method; initView reads its fields
     * without a null check, so the activity expects to be started through enter.
     */
    private GetProjDocEvent.DocInfo docInfo;
    private TopBar topBar;
    private ImageView docIconIv;
    private TextView docNameTv;
    private TextView tvHintInfo;
    private TextView tvHintOnline;
    private TextView tvDownload;

    private TextView fileSizeTv;
    private LinearLayout downloadLlyt;
    private TextView downloadInfoTv;
    private TextView downloadSizeTv;
    private ProgressBar downloadPb;
    private TextView cancelTv;
    /**
     * Arrives under the deptLevel extra key; when non-empty it is copied, with its looked-up name,
     * into the download parameters.
     */
    private String deptId;
    /**
     * Holds the tag returned when a download without a docId starts; it stays null until then and
     * is used both to cancel that job and to match observer callbacks to it.
     */
    private String jobTag;

    /**
     * Puts the document and deptId into the two extras that bindView reads back under the same
     * keys.
     */
    public static void enter(Activity context, GetProjDocEvent.DocInfo docInfo, String deptId) {
        Intent intent = new Intent(context, DocDetailActivity.class);
        intent.putExtra("DocDetailActivity.docInfo", docInfo);
        intent.putExtra("DocDetailActivity.deptLevel", deptId);
        context.startActivity(intent);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_doc_detail);
    }

    @Override
    protected void bindView() {

        docInfo = (GetProjDocEvent.DocInfo) getIntent().getSerializableExtra("DocDetailActivity.docInfo");
        deptId = getIntent().getStringExtra("DocDetailActivity.deptLevel");

        topBar = (TopBar) getViewById(R.id.topbar_preview_doc);
        docIconIv = (ImageView) getViewById(R.id.iv_doc_icon);
        docNameTv = (TextView) getViewById(R.id.tv_doc_name);
        tvHintInfo = (TextView) getViewById(R.id.tv_hint_info);
        tvHintOnline = (TextView) getViewById(R.id.tv_hint_online);

        downloadPb= (ProgressBar) getViewById(R.id.pb_download);
        cancelTv= (TextView) getViewById(R.id.tv_cancel);
        downloadLlyt= (LinearLayout) getViewById(R.id.llyt_download);
        downloadInfoTv= (TextView) getViewById(R.id.tv_download_info);
        downloadSizeTv= (TextView) getViewById(R.id.tv_download_size);
        fileSizeTv= (TextView) getViewById(R.id.tv_file_size);
        tvDownload = (TextView) getViewById(R.id.tv_download);

    }

    @Override
    public void onBackPressed() {
        // Stops any running download before leaving, the same as the top-bar back button does.
        stopDownload();
        super.onBackPressed();
    }

    @Override
    protected void initView() {
        topBar.initViews(R.drawable.topbar_back_selector, -1, -1, docInfo.filename, R.drawable.topbar_bg2);
        topBar.setOnFirstBtnClickListener(new TopBar.OnFirstBtnClickListener() {
            @Override
            public void onFirstBtnClick() {
                // Back from the top bar pauses a running download first, so it can later resume
                // from its saved record.
                stopDownload();
                finish();
            }
        });
        docIconIv.setImageResource(FileFormatUtils.getCoFileFormatIconResourceId(docInfo.extension));
        docNameTv.setText(docInfo.filename);
        //是否支持在线预览
        if (docInfo.isPreview) {
            tvHintInfo.setVisibility(View.GONE);
            tvHintOnline.setVisibility(View.VISIBLE);
            tvHintOnline.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Returns early when preview permission is denied, so neither the preview
                    // request nor the log entry happens.
                    if (!DocTools.checkDocPermission2(DocDetailActivity.this, docInfo.allPathAuth, docInfo.authStatuses, DocPermissionType.DOC_AUTHTYPE_PREVIEW, true))
                        return;
                    OnlinePreviewDocActivity.getDocPreviewUrl(DocDetailActivity.this, docInfo.fileuuid, docInfo.filename, null, -1L);
                    collectAddLog(BVLogService.Function.CLICK_ONLINE_PREVIEW.getName());
                }
            });
        } else {
            tvHintOnline.setVisibility(View.GONE);
            tvHintInfo.setText(getResources().getString(R.string.nonsupport_onlinepreview));
        }

        // Default cancel behaviour; the stopped and failed branches below replace it with resume
        // or retry.
        cancelTv.setOnClickListener(new ClickCancelListener());

        String fileSize = FileUtil.formatSize(docInfo.filesize);
        fileSizeTv.setText(fileSize);
        // When a copy is already on disk the file is opened straight away, and the button reopens
        // it later.
        if (localFileExist(docInfo)){
            tvDownload.setText("打开文件");
            tvDownload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    handleFilePreview();
                }
            });
            handleFilePreview();
        }else{
            downloadSizeTv.setText("0kb");
            // Auto-download needs download permission and a file under 5 MB; a 3 MB file starts at
            // once, while a 5 MB or larger file waits for a tap.
            if (DocTools.checkDocPermission2(this, docInfo.allPathAuth, docInfo.authStatuses, DocPermissionType.DOC_AUTHTYPE_DOWNLOAD, true) && !isMoreThanAutoDownloadLimit(docInfo.filesize)) {
                // 有下载权限且文件较小时自动下载
                tvDownload.setVisibility(View.GONE);
                downloadLlyt.setVisibility(View.VISIBLE);
                downLoadDoc(docInfo.docId);
            } else {
                // Without auto-download the saved record decides the view: stopped offers resume,
                // downloading shows progress, failed offers retry, anything else shows the
                // download button with the size.
                DownloadRecord.PROJ_DOC_STATUS fileStatus = getDownloadStatus();
                if (fileStatus == DownloadRecord.PROJ_DOC_STATUS.FILE_DOWNLOAD_STOP) {
                    //下载提示信息
                    setProgressFromDb();
                    cancelTv.setText("继续");
                    // Resuming puts the cancel listener back, so a second tap cancels instead of
                    // starting the download again.
                    cancelTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            cancelTv.setText("取消");
                            cancelTv.setOnClickListener(new ClickCancelListener());
                            downLoadDoc(docInfo.docId);
                        }
                    });
                } else if (fileStatus == DownloadRecord.PROJ_DOC_STATUS.FILE_DOWNLOAD_ING) {
                    setProgressFromDb();
                } else if (fileStatus == DownloadRecord.PROJ_DOC_STATUS.FILE_DOWNLOAD_FAILD) {
                    setProgressFromDb();
                    cancelTv.setText("重试");
                    cancelTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            downLoadDoc(docInfo.docId);
                        }
                    });
                }else{
                    downloadLlyt.setVisibility(View.GONE);
                    //下载文件
                    tvDownload.setText("下载（" + fileSize + "）");
                }
            }
            // Set in every branch without a local copy; on a mobile network the user must confirm
            // the traffic first.
            tvDownload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (NetworkUtil.isMobileNetWorkConnected(DocDetailActivity.this)) {
                        showNetWorkHintDialog();
                    } else {
                        startDownload();
                    }
                }
            });
        }

    }
    /**
     * Docs with a docId are checked by their record status; docs without one are checked by the
     * presence of their cache file. A null doc counts as absent.
     */
    private boolean localFileExist(GetProjDocEvent.DocInfo doc) {
        if (doc == null) return false;
        if (!TextUtils.isEmpty(doc.docId)) {
            return ProjDocUtils.getProjDocFileStatus(doc.docId) == DownloadRecord.PROJ_DOC_STATUS.FILE_EXIST;
        }
        return FileUtil.isFileExist(getCacheFilePath(doc.fileuuid));
    }


    private void showNetWorkHintDialog() {
        // Not cancelable, so only the two buttons can close the dialog; Continue starts the same
        // download as a tap on Wi-Fi.
        new AlertDialog.Builder(DocDetailActivity.this).setMessage("下载该"+docInfo.extension+"需"+ FileUtil.formatSize(docInfo.filesize)+"流量，是否继续？")
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setPositiveButton(R.string.Continue, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                startDownload();
            }
        }).setCancelable(false)
                .show();
    }

    /**
     * Pauses rather than deletes: a docId-less job is cancelled by its tag if one was started, and
     * a docId download is stopped only when its record says it is in progress.
     */
    private void stopDownload(){
        if (TextUtils.isEmpty(docInfo.docId)) {
            if (!TextUtils.isEmpty(jobTag)) {
                FileDownloadJobMgr.instance().cancelJob(jobTag);
            }
            return;
        }
        DownloadRecord.PROJ_DOC_STATUS fileStatus = getDownloadStatus();

        if (fileStatus == DownloadRecord.PROJ_DOC_STATUS.FILE_DOWNLOAD_ING) {
            DownloadRecord.ProjDocDownloadItem downloadItem = ProjDocDownloadMgr.Instance().getFileDownloadInfoByDocId(docInfo.docId);
            if (downloadItem != null) {
                ProjDocDownloadMgr.Instance().stopDownload(downloadItem.taskId);
            }
        }
    }

    /**
     * DWG files are checked with the DWG status lookup keyed by both docId and file UUID; other
     * types use the docId record only.
     */
    private DownloadRecord.PROJ_DOC_STATUS getDownloadStatus() {
        DownloadRecord.PROJ_DOC_STATUS fileStatus;
        if (BVPhoneTool.isDwgFile(docInfo.extension)) {
            fileStatus = ProjDocUtils.getDwgFileStatus(1, docInfo.docId, docInfo.fileuuid);
        } else {
            fileStatus = ProjDocUtils.getProjDocFileStatus(docInfo.docId);
        }
        return fileStatus;
    }

    /**
     * Shows the progress area filled from the saved record; with no record progress stays 0. For a
     * 2,000,000 byte file at 37 percent, the downloaded size shows 740,000 bytes.
     */
    private void setProgressFromDb() {
        tvDownload.setVisibility(View.GONE);
        downloadLlyt.setVisibility(View.VISIBLE);
        String fileSize = FileUtil.formatSize(docInfo.filesize);
        fileSizeTv.setText(fileSize);
        int progress = 0;
        DownloadRecord.ProjDocDownloadItem downloadItem = ProjDocDownloadMgr.Instance().getFileDownloadInfoByDocId(docInfo.docId);
        if (downloadItem != null) {
            progress = downloadItem.progress;
        }
        long downloadSize = docInfo.filesize * (progress) / 100;
        downloadSizeTv.setText(FileUtil.formatSize(downloadSize));
        downloadPb.setProgress(progress);
    }


    //是否超过自动下载限制
    private boolean isMoreThanAutoDownloadLimit(long fileSize) {
        // Converts bytes to megabytes and compares with 5; 5,242,880 bytes gives exactly 5.0 and
        // so counts as over the limit.
        return fileSize / 1024.00 / 1024.00 >= 5;
    }

    /**
     * Logs each user-started download, even when downLoadDoc then stops on a permission refusal.
     */
    private void startDownload() {
            downLoadDoc(docInfo.docId);
        collectAddLog(BVLogService.Function.DOWNLOAD_ONLINE_PREVIEW.getName());
    }


    /**
     * Docs without a docId skip the permission check and download by UUID into the cache path,
     * keeping the returned tag; others need download permission and go to the project document
     * manager.
     */
    private void downLoadDoc(String docId) {
        if (TextUtils.isEmpty(docId)) {
            FileKeyInfo fileKeyInfo = new FileKeyInfo();
            fileKeyInfo.fileUUID = docInfo.fileuuid;
            String downloadFilePath = getCacheFilePath(docInfo.fileuuid);
            jobTag = MylubanTool.startDownloadWithCheckFileSize(fileKeyInfo, downloadFilePath, "资料文件", false);
            return;
        }
        if (!DocTools.checkDocPermission2(this, docInfo.allPathAuth, docInfo.authStatuses, DocPermissionType.DOC_AUTHTYPE_DOWNLOAD, true)) {
            return;
        }
        ProjDocDownloadMgr.Instance().startDownload(getDownloadParam());
    }

    /**
     * Builds the cache file name from the UUID plus the filename's suffix with a dot; if the
     * filename has no suffix, docInfo.extension is appended as it is. It returns null when the
     * filename is empty.
     */
    protected String getCacheFilePath(String fileUUID) {
        if (TextUtils.isEmpty(docInfo.filename)) return null;
        String tempFileName = FileUtil.pickSuffixFromFileName(docInfo.filename);
        String fileName = fileUUID + (TextUtils.isEmpty(tempFileName) ? TextUtils.isEmpty(docInfo.extension) ? "" : docInfo.extension : "." + tempFileName);
        return StorageHelper.getUserProFileDir() + File.separator + fileName;
    }

    /**
     * Maps docInfo onto the download record attributes; a docType of -1 leaves the default, and
     * FileName drops the suffix whenever one can be picked from the filename.
     */
    private DownloadRecord.ProjDocAttr getDownloadParam() {
        DownloadRecord.ProjDocAttr docAttr = new DownloadRecord.ProjDocAttr();
        docAttr.DocID = docInfo.docId;
        if (docInfo.docType != -1)
            docAttr.DocType = docInfo.docType;
        docAttr.FileUUID = docInfo.fileuuid;
        if (!TextUtils.isEmpty(FileUtil.pickSuffixFromFileName(docInfo.filename))) {
            docAttr.FileName = FileUtil.pickPrefixFromFileName(docInfo.filename);
        } else {
            docAttr.FileName = docInfo.filename;
        }
        docAttr.FileExt = docInfo.extension;
        docAttr.enterpriseId = SharedData.Instance().curEnterpriseId;
        docAttr.fileSize = docInfo.filesize;
        docAttr.RelateInfo = docInfo.relType;
        docAttr.UpdatePerson = docInfo.modifyUser;
        docAttr.UpdateTime = docInfo.modifyTime;
        docAttr.weaveTime = docInfo.weaveTime;
        docAttr.docTagList = docInfo.tags;
        docAttr.thumbnailUuid = docInfo.thumbnailUuid;
        docAttr.downloadSource = 1;
        docAttr.nodeId = docInfo.nodeId;
        docAttr.nodeType = docInfo.nodeType;
        // The department fields are filled only when a deptId was passed to enter.
        if (!TextUtils.isEmpty(deptId)) {
            docAttr.deptId = deptId;
            docAttr.deptName = MylubanTool.getDeptName(deptId);
        }

        return docAttr;
    }

    /**
     * Created lazily in onResume and kept, so the same instance is added and removed across resume
     * and stop cycles.
     */
    private FileDownloadObserver fileDownloadObserver;

    /**
     * Unlike stopDownload, this deletes the docId download record and resets the view to the
     * download button, so the progress is lost.
     */
    class ClickCancelListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            if (TextUtils.isEmpty(docInfo.docId)) {
                if (!TextUtils.isEmpty(jobTag)) {
                    FileDownloadJobMgr.instance().cancelJob(jobTag);
                }
            } else {
                DownloadRecord.ProjDocDownloadItem downloadItem = ProjDocDownloadMgr.Instance().getFileDownloadInfoByDocId(docInfo.docId);
                if (downloadItem != null) {
                    ProjDocDownloadMgr.Instance().deleteDownload(downloadItem.taskId);
                }
            }
            downloadPb.setProgress(0);
            tvDownload.setVisibility(View.VISIBLE);
            downloadLlyt.setVisibility(View.GONE);
            // Sets the refresh flag for the document list, since the download record for this
            // document was removed.
            RefreshMgr.instance().refreshDocList = true;
        }
    }
    /**
     * Every download job reports to this observer. A doc without an id owns the job under jobTag,
     * one with an id owns the task its download record holds.
     */
    private boolean isOwnDownload(String tag) {
        if (TextUtils.isEmpty(docInfo.docId)) return TextUtils.equals(tag, jobTag);
        DownloadRecord.ProjDocDownloadItem downloadItem = ProjDocDownloadMgr.Instance().getFileDownloadInfoByDocId(docInfo.docId);
        return downloadItem != null && TextUtils.equals(tag, downloadItem.taskId);
    }
    /**
     * Callbacks arrive off the UI thread, so each one posts its view changes to the UI thread,
     * where those of other jobs are dropped.
     */
    class FileDownloadObserver implements HttpDownloader.HttpDownloaderObserver {
        @Override
        public void onApplyDownloadSuccess(String tag, final FileMetaInfo fileMetaInfo) {
            DocDetailActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!isOwnDownload(tag)) return;

                    downloadLlyt.setVisibility(View.VISIBLE);
                    tvDownload.setVisibility(View.GONE);

                }
            });

        }

        @Override
        public void onProgress(String tag, final int progress) {

            DocDetailActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!isOwnDownload(tag)) return;

                    // Same size-from-percent formula as setProgressFromDb, so live updates and the
                    // restored view agree.
                    long downloadSize = docInfo.filesize * progress / 100;
                    downloadSizeTv.setText(FileUtil.formatSize(downloadSize));
                    downloadPb.setProgress(progress);
                }
            });
        }

        @Override
        public void onSuccess(String tag, final FileInfo fileInfo) {
            DocDetailActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!isOwnDownload(tag)) return;

                    // On completion the button becomes the open action and the file is opened at
                    // once, matching the path taken when a local copy already exists.
                    tvDownload.setVisibility(View.VISIBLE);
                    tvDownload.setText("打开文件");
                    tvDownload.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            handleFilePreview();
                        }
                    });
                    downloadLlyt.setVisibility(View.GONE);
                    downloadInfoTv.setText("下载完成");
                    handleFilePreview();
                }
            });
        }

        @Override
        public void onFailed(String tag, final String errorMsg) {

            DocDetailActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!isOwnDownload(tag)) return;

                    // Only the cancel button changes to a retry of the same download; the bar
                    // keeps its last progress.
                    cancelTv.setText("重试");
                    cancelTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            downLoadDoc(docInfo.docId);
                        }
                    });
                }
            });

        }

        @Override
        public void onCancel(String s) {

        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Registration is paired with removal in onStop, so callbacks reach the views only while
        // the activity is in use.
        if (fileDownloadObserver == null) {
            fileDownloadObserver = new FileDownloadObserver();
        }
        LbDownloadMgrProxy.getFileDownloadJobMgr().addJobObserver(fileDownloadObserver);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (fileDownloadObserver != null) {
            LbDownloadMgrProxy.getFileDownloadJobMgr().delJobObserver(fileDownloadObserver);
        }
    }
    private void handleFilePreview() {
        if(docInfo == null) {
            return;
        }
        // Docs without a docId open from the cache path they were downloaded to; others use the
        // project document path built from UUID and filename.
        String openPath;
        if(TextUtils.isEmpty(docInfo.docId)) {
            openPath = getCacheFilePath(docInfo.fileuuid);
        }else {
            openPath = ProjDocUtils.formatProjDocPath(docInfo.fileuuid, docInfo.filename);
        }
        // Pictures go to the photo viewer through the shared photo cache as a one-item list,
        // passing the file UUID as the path instead of openPath.
        if (FormatUtil.isPicFile(docInfo.extension)) {
                Intent intent = new Intent(this, PreviewPhotoActivity.class);
                ArrayList<PhotoInfo> photoInfos = new ArrayList<>();
                PhotoInfo photoInfo = new PhotoInfo();
                photoInfo.path = docInfo.fileuuid;
                photoInfo.thumbPath = docInfo.thumbnailUuid;
                photoInfo.size = docInfo.filesize;
                photoInfo.name = docInfo.filename;
                photoInfo.type = 1;
                photoInfos.add(photoInfo);
                PhotoDataCache.instance().setPhotoList(photoInfos);
                intent.putExtra("photo_position", 0);
                startActivity(intent);
            }else if (BVPhoneTool.isDwgFile(docInfo.extension)) {
            // DWG drawings are handed to the BIM service with the local path and document
            // identity.
            DwgFile file = new DwgFile();
            file.filePath = openPath;
            file.docId = docInfo.docId;
            file.docName = docInfo.filename;
            file.ppid = (int) docInfo.ppid;
            file.uuid = docInfo.fileuuid;
            IBimServiceImpl.getInstance().openDwg(file, true);
        }else if(DocTool.isPdfFile(docInfo.extension)){
            // PDFs open in the PDF viewer with name, UUID, MD5, docId, size and ppid, so openPath
            // is not passed.
            PreviewPDFActivity.DocInfoShort info = new PreviewPDFActivity.DocInfoShort();
            info.fileName = docInfo.filename;
            info.fileUUID = docInfo.fileuuid;
            info.md5 = docInfo.fileMd5;
            info.docid = docInfo.docId;
            info.size = docInfo.filesize;
            info.ppid = docInfo.ppid;
            info.sourceType = 2;
            PreviewPDFActivity.enterPdfActivityFromDoc(this, PreviewPDFActivity.ENTER_DOC, info);
        }else if(DocTool.isTxtFile(docInfo.extension)){
            NativePreviewDocActivity.enter(this, openPath, docInfo.filename);
        }else if(DocTool.isMP4File(docInfo.extension)){
            PreviewVideoActivity.enter(this, openPath, docInfo.filename);
        }else {
            // Any other type gets a button that opens the file in another app, shows a toast if
            // that fails, and logs the attempt either way.
            tvDownload.setVisibility(View.VISIBLE);
            downloadLlyt.setVisibility(View.GONE);
            tvDownload.setText("用其它应用打开");
            tvDownload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    boolean openStatus = ProjDocUtils.openProjDoc(openPath, DocDetailActivity.this);
                    if (!openStatus) Toast.makeText(DocDetailActivity.this, "打开失败", Toast.LENGTH_SHORT).show();
                    collectAddLog(BVLogService.Function.OTHERAPP_OPEN_ONLINE_PREVIEW.getName());
                }
            });
        }
    }

    /**
     * Built once when the class loads and reused for every collectAddLog join point.
     */
    private static JoinPoint.StaticPart collectAddLogStaticPart;

    static {
        initStaticParts();
    }



    private static void initStaticParts() {
        Factory factory = new Factory("DocDetailActivity.java", DocDetailActivity.class);
        collectAddLogStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "collectAddLog", "com.selroria.bimview4phone.ui.activity.DocDetailActivity", "java.lang.String", "function", "", "void"), 542);
    }

    /**
     * Wraps the action name in a join point for this instance and passes it to the
     * FilePreviewGroup aspect's log method.
     */
    private void collectAddLog(String action) {
        JoinPoint makeJP = Factory.makeJP(collectAddLogStaticPart, this, this, action);
        FilePreviewGroup.aspectOf().log(makeJP, action);
    }
}
