/*
 * Drives project-document downloads on top of ProjDocDownloadMgrBase. It starts file jobs through
 * FileDownloadJobMgr, receives their callbacks as a registered job observer, and mirrors each
 * DownloadRecord into greenDAO tables: download rows, tags, doc-tag links and a FileInfo row.
 * Records live in the inherited mapDownload keyed by task tag. After apply success the record is
 * persisted, and detail jobs queued on a private EventBus return results that refresh the document
 * attributes and rewrite the rows. The downloadInBack flag chooses between publishing download
 * events and showing toasts through the Handler. startDownload or initDownloadRecordEnterprise
 * must register the instance as observer before job callbacks reach it.
 */
package com.selroria.mylubancommon.network.projdoc.download;

import android.annotation.TargetApi;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.selroria.lbcommon.application.SharedData;
import com.selroria.lbcommon.exception.LbExceptionHandler;
import com.selroria.lbcommon.network.download.LbDownloadAdapter;
import com.selroria.lbcommon.network.download.LbDownloadMgrProxy;
import com.selroria.lubanmobile.application.ApplicationHolder;
import com.selroria.lubanmobile.download.FileDownloadJobMgr;
import com.selroria.lubanmobile.download.HttpDownloader;
import com.selroria.lubanmobile.entity.FileKeyInfo;
import com.selroria.lubanmobile.entity.FileMetaInfo;
import com.selroria.lubanmobile.utilities.FileUtil;
import com.selroria.lubanmobile.utilities.LogUtil;
import com.selroria.mylubancommon.database.BVPhoneDBHelper;
import com.selroria.mylubancommon.database.FileInfo;
import com.selroria.mylubancommon.database.FileInfoDao;
import com.selroria.mylubancommon.database.ProjDocDownload;
import com.selroria.mylubancommon.database.ProjDocDownloadDao;
import com.selroria.mylubancommon.database.ProjDocTag;
import com.selroria.mylubancommon.database.ProjTag;
import com.selroria.mylubancommon.events.GetProjDocEvent;
import com.selroria.mylubancommon.events.PdsDocEvent;
import com.selroria.mylubancommon.jobs.GetDocDetailInfoJob;
import com.selroria.mylubancommon.storage.StorageHelper;
import com.selroria.mylubancommon.tools.DateUtil;
import com.selroria.mylubancommon.tools.FormatUtil;
import com.selroria.mylubancommon.tools.ListUtil;
import com.selroria.mylubancommon.tools.MylubanTool;
import com.selroria.mylubancommon.tools.ProjDocUtils;

import de.greenrobot.dao.query.QueryBuilder;
import de.greenrobot.event.EventBus;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * 资料下载任务管理类
 */
public class ProjDocDownloadMgr extends ProjDocDownloadMgrBase {

//region Single Instance
    static private volatile ProjDocDownloadMgr _instance = null;

    /**
     * Double-checked locking: the volatile field lets the unlocked first check see a fully built
     * instance, and the second check inside the lock stops two threads that both saw null from
     * each constructing one.
     */
    static public ProjDocDownloadMgr Instance() {
        if (_instance == null) {
            synchronized (ProjDocDownloadMgr.class) {
                if (_instance == null) {
                    _instance = new ProjDocDownloadMgr();
                }
            }
        }
        return _instance;
    }

    /**
     * Only drops the static reference; the next Instance() call builds a new manager with its own
     * EventBus, empty detail caches and a new Handler.
     */
    static public void free() {
        if (_instance != null) {
            synchronized (ProjDocDownloadMgr.class) {
                _instance = null;
            }
        }
    }
//endregion

    private EventBus eventBus;

    /**
     * A value set before startDownload is overwritten, because that method resets the flag to
     * false.
     */
    public void setDownloadInBack(boolean downloadInBack) {
        this.downloadInBack = downloadInBack;
    }

    /**
     * When true, onSuccess and onFailed remove the finished task from mapDownload and report
     * through toasts instead of publishing download events.
     */
    private boolean downloadInBack;

    /**
     * Built without a Looper argument, so it dispatches on the looper of the thread that
     * constructs the manager, and that thread needs one. what 1 shows the save-failed toast and
     * what 2 the saved toast that points to file management; other codes are ignored, and
     * returning true marks every message as handled.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {

                case 1:
                    Toast.makeText(ApplicationHolder.Instance().getTopActivity(), "文件保存失败，请重试！", Toast.LENGTH_SHORT).show();
                    break;
                case 2:
                    Toast.makeText(ApplicationHolder.Instance().getTopActivity(), "文件保存成功，请到\"文件管理\"中查看", Toast.LENGTH_SHORT).show();
                    break;
                default:
                    break;
            }
            return true;
        }
    });

    /**
     * The private bus is handed to each GetDocDetailInfoJob, and registering this instance on it
     * is what routes their results to onEventMainThread. downloadDir is the inherited field, set
     * here to the user's project-document directory.
     */
    public ProjDocDownloadMgr() {
        eventBus = EventBus.builder().build();
        eventBus.register(this);
        downloadDir = StorageHelper.getUserProDocDir();
    }

    //从数据库中得到传入projId的下载记录，或者传入deptId的下载记录
    @Override
    protected List<ProjDocDownload> getDownloadRecordFromDB(Long projID, String deptId) {
        // Returns only unfinished rows (downloading, stopped or failed). A non-null deptId takes
        // precedence and projID is then ignored; with a null deptId the projID filter is used. A
        // database error is logged and null is returned, so callers must handle null as well as an
        // empty list.
        List<ProjDocDownload> lst = null;
        try {
            ProjDocDownloadDao dao = BVPhoneDBHelper.getInstance().getProjDocDownloadDao();
            QueryBuilder<ProjDocDownload> queryBuilder = dao.queryBuilder();
            List<Integer> status = new ArrayList<>();
            status.add(DownloadRecord.PROJ_DOC_STATUS.FILE_DOWNLOAD_ING.value());
            status.add(DownloadRecord.PROJ_DOC_STATUS.FILE_DOWNLOAD_STOP.value());
            status.add(DownloadRecord.PROJ_DOC_STATUS.FILE_DOWNLOAD_FAILD.value());
            if (deptId != null) {
                queryBuilder.where(ProjDocDownloadDao.Properties.DeptId.eq(deptId), ProjDocDownloadDao.Properties.FileStatus.in(status));
            } else {
                queryBuilder.where(ProjDocDownloadDao.Properties.ProjID.eq(projID), ProjDocDownloadDao.Properties.FileStatus.in(status));
            }
            lst = queryBuilder.list();
        } catch (Exception e) {
            LogUtil.e(LOG_TAG, LogUtil.exception2String(e));
        }
        return lst;
    }

    /**
     * 保存下载记录到本地数据库
     */
    @Override
    protected void saveDownloadRecrodToDB(Collection<DownloadRecord> list) {
        // Each record is flattened through convert, but only the download rows are written here;
        // the tag and doc-tag lists it fills are dropped. insertOrReplace keys rows by primary
        // key, so an existing row for a document is overwritten. Failures are logged and
        // swallowed.
        List<ProjDocDownload> lstPO = new ArrayList<>();
        List<ProjDocTag> projDocTags = new ArrayList<>();
        List<ProjTag> projTags = new ArrayList<>();
        for (DownloadRecord downloadInfo : list) {
            convert(downloadInfo, lstPO, projTags, projDocTags);
        }
        try {
            ProjDocDownloadDao dao = BVPhoneDBHelper.getInstance().getProjDocDownloadDao();
            dao.insertOrReplaceInTx(lstPO);
        } catch (Exception e) {
            LogUtil.e(LOG_TAG, LogUtil.exception2String(e));
        }
    }

    private boolean existPicFile(DownloadRecord downloadRecord) {
        // True only when the record holds exactly one document, that document has a FileUUID, its
        // extension counts as a picture, and ProjDocUtils reports the picture as already present
        // locally. A null vList, or zero or several documents, gives false.
        return downloadRecord.vList != null&&downloadRecord.vList.size() ==1&&downloadRecord.vList.get(0).FileUUID != null&& FormatUtil.isPicFile(downloadRecord.vList.get(0).FileExt)&& ProjDocUtils.picIsExist(downloadRecord.vList.get(0).FileUUID);
    }

    /**
     * 保存下载记录到本地数据库表
     * @param downloadRecord
     */
    @Override
    protected void insertDownloadRecordToDB(DownloadRecord downloadRecord, FileMetaInfo downloadInfo)
    {
        //去掉已经存在的图片文件
        //先删除库中记录
        if (existPicFile(downloadRecord)) {
            // Collects each document's FileUUID and hands the list to deleteRecrodToDB, which
            // deletes download rows by key, before the rows are written again below.
            List<String> lst = new ArrayList<>();
            for (DownloadRecord.ProjDocAttr attr : downloadRecord.vList) {
                lst.add(attr.FileUUID);
            }
            deleteRecrodToDB(lst);
        }
        // The FileInfo row is written in its own call, outside the transaction below, so it stays
        // stored even if the tag and download writes fail.
        FileInfo po = new FileInfo();
        po.setFileUUID(downloadInfo.fileUUID);
        po.setFileName(downloadInfo.fileName);
        po.setFileMd5(downloadInfo.fileMD5);
        po.setFileSize(downloadInfo.fileSize);
        try {
            FileInfoDao dao = BVPhoneDBHelper.getInstance().getFileInfoDao();
            dao.insertOrReplace(po);
        } catch (Exception e) {
            LogUtil.e(LOG_TAG, LogUtil.exception2String(e));
        }


        List<ProjDocDownload> lstPO = new ArrayList<>();
        List<ProjDocTag> projDocTags = new ArrayList<>();
        List<ProjTag> projTags = new ArrayList<>();
        convert(downloadRecord, lstPO, projTags, projDocTags);
        try {
            // runInTx turns the three writes into one transaction: tags, then doc-tag links, then
            // download rows either all commit or none do. The lists are effectively final locals,
            // which lets the anonymous Runnable read them.
            BVPhoneDBHelper.getInstance().getDaoSession().runInTx(new Runnable() {
                @Override
                public void run() {
                    BVPhoneDBHelper.getInstance().getProjTagDao().insertOrReplaceInTx(projTags);
                    BVPhoneDBHelper.getInstance().getProjDocTagDao().insertOrReplaceInTx(projDocTags);
                    BVPhoneDBHelper.getInstance().getProjDocDownloadDao().insertOrReplaceInTx(lstPO);
                }
            });
        } catch (Exception e) {
            LogUtil.e(LOG_TAG, LogUtil.exception2String(e));
        }
    }

    /**
     * 更新记录数据库表
     * @param downloadRecord
     */
    @Override
    protected void updateDownloadRecordToDB(DownloadRecord downloadRecord) {
        // updateInTx only rewrites rows that already exist and inserts nothing, so the rows must
        // first have been written by insertDownloadRecordToDB or saveDownloadRecrodToDB. The tag
        // lists built by convert are not used here.
        List<ProjDocDownload> lstPO = new ArrayList<>();
        List<ProjDocTag> projDocTags = new ArrayList<>();
        List<ProjTag> projTags = new ArrayList<>();
        convert(downloadRecord, lstPO, projTags, projDocTags);
        try {
            ProjDocDownloadDao dao = BVPhoneDBHelper.getInstance().getProjDocDownloadDao();
            dao.updateInTx(lstPO);
        } catch (Exception e) {
            LogUtil.e(LOG_TAG, LogUtil.exception2String(e));
        }
    }

    /**
     * 从记录数据库中删除下载记录
     */
    @Override
    protected void deleteRecrodToDB(List<String> lstDocId) {
        // Deletes by primary key in one transaction; keys with no row match nothing. Errors are
        // only logged.
        try {
            ProjDocDownloadDao dao = BVPhoneDBHelper.getInstance().getProjDocDownloadDao();
            dao.deleteByKeyInTx(lstDocId);
        } catch (Exception e) {
            LogUtil.e(LOG_TAG, LogUtil.exception2String(e));
        }
    }

    /**
     * Appends to the three output lists instead of returning, so callers can batch several records
     * into one write. Each document gives one ProjDocDownload, and each of its tags gives one
     * ProjTag plus one ProjDocTag linking that tag id to the DocID: a document with 3 tags adds 1
     * row, 3 tags and 3 links. Optional fields are copied only when present (non-null, non-zero,
     * or DocType other than -1); otherwise the entity defaults stay.
     */
    protected void convert(DownloadRecord downloadInfo, List<ProjDocDownload> lstPO, List<ProjTag> projTags, List<ProjDocTag> projDocTags) {
        for (DownloadRecord.ProjDocAttr item : downloadInfo.vList) {
            List<GetProjDocEvent.DocTag> docTagList = item.docTagList;
            if (docTagList != null) {
                for (GetProjDocEvent.DocTag docTag : docTagList) {
                    ProjTag projTag = new ProjTag();
                    ProjDocTag projDocTag =new ProjDocTag();
                    projTag.setTagID(docTag.tagId);
                    projTag.setTagName(docTag.tagName);
                    projDocTag.setTagID(docTag.tagId);
                    projDocTag.setDocID(item.DocID);
                    projDocTags.add(projDocTag);
                    projTags.add(projTag);
                }
            }
            ProjDocDownload po = new ProjDocDownload();
            po.setDocID(item.DocID);
            po.setFileName(item.FileName);
            po.setFileExt(item.FileExt);
            if (item.DocType != -1) {
                po.setDocType((int) item.DocType);
            }
            po.setFileStatus(downloadInfo.fileStatus.value());
            if (item.ProjID != null) {
                po.setProjID(item.ProjID.intValue());
            }
            if (item.ProjName != null) {
                po.setProjName(item.ProjName);
            }
            if (item.downloadSource != null) {
                po.setDownloadSource(item.downloadSource);
            }
            if (item.deptName != null) {
                po.setDeptName(item.deptName);
            }
            if (item.weaveTime != null) {
                po.setCompileTime(item.weaveTime);
            }
            po.setFileUUID(item.FileUUID);
            if (item.fileSize != 0) {
                po.setFileSize(item.fileSize);
            }
            if (item.lastOpenTime != 0) {
                po.setLastOpenTime(item.lastOpenTime);
            }
            if (!TextUtils.isEmpty(item.deptId)) {
                po.setDeptId(item.deptId);
            }
            // Progress and status come from the record, not the document, so every document in one
            // record shares them.
            po.setDownloadProgress(new Long(downloadInfo.downloadProgress));
            po.setFileStatus(new Integer(downloadInfo.fileStatus.value()));
            // CompletedTime defaults to the current local time in this format. It is replaced
            // further down when the document already carries its own completedTime.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String nowTime = format.format(new Date());
            po.setCompletedTime(nowTime);
            if (item.UpdatePerson != null) {
                po.setUpdatePerson(item.UpdatePerson);
            }
            if (item.UpdateTime != null) {
                po.setUpdateTime(item.UpdateTime);
            }
            if (item.RelateInfo != null) {
                po.setRelateInfo(item.RelateInfo);
            }
            if (item.fileType != null) {
                po.setFileType(item.fileType);
            }
            if (item.enterpriseId != null) {
                po.setEnterpriseId(item.enterpriseId);
            }
            if (item.thumbnailUuid != null) {
                po.setThumbnailUuid(item.thumbnailUuid);
            }
            if (item.completedTime != null) {
                po.setCompletedTime(item.completedTime);
            }
            if (item.nodeType != null) {
                po.setNodeType(item.nodeType);
            }
            if (item.nodeId != null) {
                po.setNodeId(item.nodeId);
            }
            if (item.nodeName != null) {
                po.setNodeName(item.nodeName);
            }
            if (item.relName != null) {
                po.setRelName(item.relName);
            }
            lstPO.add(po);
        }
    }

    /**
     * Wraps the key and target file name into a FileInfo and starts the job with a download limit
     * built for the document label; onlyNotWifyCheckFileSize is passed through to that limit. The
     * returned string is whatever FileDownloadJobMgr gives back for this task.
     */
    @Override
    protected String startDownloadJob(FileKeyInfo fileKeyInfo, String finalFileName, String taskId, boolean onlyNotWifyCheckFileSize) {
        com.selroria.lubanmobile.entity.FileInfo fileInfo = new com.selroria.lubanmobile.entity.FileInfo();
        fileInfo.finalFileName = finalFileName;
        fileInfo.fileKeyInfo = fileKeyInfo;
        HttpDownloader.DownloadLimitArg arg = MylubanTool.makeDownloadLimitArg("资料文件", onlyNotWifyCheckFileSize);
        return FileDownloadJobMgr.instance().startDownloadJob(fileInfo, new LbExceptionHandler(), new LbDownloadAdapter(),
                taskId, arg);
    }

    @Override
    public void onFailed(String tag, String errMsg) {
        // Callbacks for tags not in mapDownload are ignored, for example after
        // initDownloadRecordEnterprise has cleared the map.
        DownloadRecord downloadRecord = mapDownload.get(tag);
        if (downloadRecord == null) {
            return;
        }
        // The failed status is set only in memory; this method writes nothing to the database.
        downloadRecord.fileStatus = DownloadRecord.PROJ_DOC_STATUS.FILE_DOWNLOAD_FAILD;
        // compareTo returning 0 is plain string equality. This one message is forwarded in the
        // event, so listeners can tell a user cancel on a non-Wi-Fi network from other failures.
        if (null != errMsg && errMsg.compareTo("Non Wify Network User Cancled Download") == 0) {
            publishDownloadEvent(tag, EVENT.FAILD, 0, errMsg);
        } else if (errMsg != null && errMsg.equals("initFileMetaInfo failed!")) {
            publishDownloadEvent(tag, EVENT.FAILD, 0, null);
            // Posted with zero delay through the application UI handler, so the toast is shown on
            // the main thread whichever thread reported the failure.
            ApplicationHolder.getUIHandler().postDelayed(new Runnable() {
                @Override
                @TargetApi(17)
                public void run() {
                    Toast.makeText(ApplicationHolder.getContext(), "服务器找不到该文件", Toast.LENGTH_SHORT).show();
                }
            }, 0L);
        } else {
            //如果在后台下载，直接使用Toast
            if (downloadInBack) {
                //删除下载任务
                mapDownload.remove(tag);
                // Background mode: the task leaves mapDownload and the failure is reported only by
                // the what=1 toast through handler, with no event published.
                Message message = new Message();
                message.what = 1;
                handler.sendMessage(message);
            } else {
                publishDownloadEvent(tag, EVENT.FAILD, 0, null);
            }
        }
    }

    @Override
    public void onApplyDownloadSuccess(String tag, FileMetaInfo downloadInfo) {
        // Stores the server's file metadata on the record and persists it before any detail
        // lookup, so a later detail result can rewrite the same rows.
        DownloadRecord downloadRecord = mapDownload.get(tag);
        if (downloadRecord == null) return;
        downloadRecord.fileMetaInfo = downloadInfo;
        insertDownloadRecordToDB(downloadRecord, downloadInfo);

        for (DownloadRecord.ProjDocAttr info : downloadRecord.vList) {

            // A null downloadSource or source 3 skips the detail lookup, but every document is
            // still cached below by DocID.
            if (info.downloadSource != null && info.downloadSource != 3) {
                GetDocDetailInfoJob docDetailInfoJob = new GetDocDetailInfoJob(info.DocID);
                docDetailInfoJob.setEventBus(eventBus);
                ApplicationHolder.getNetworkJobManager().addJob(docDetailInfoJob);
            }
            // Both maps are keyed by DocID and are read back by onEventMainThread when the detail
            // result arrives.
            downloadRecordmap.put(info.DocID, downloadRecord);
            downloadInfoMap.put(info.DocID, downloadInfo);
        }
    }

    /**
     * Called by the greenrobot EventBus on the main thread for results posted to this instance's
     * private bus. Failed results and doc ids not cached by onApplyDownloadSuccess are ignored.
     * Only the first document with a matching DocID is refreshed. The whole record is then written
     * again through insertDownloadRecordToDB, which also re-stores the FileInfo row and the tags.
     */
    public void onEventMainThread(PdsDocEvent.GetDocDetailInfoResult res) {
        if (res.isSucc) {
            //查找docId
            DownloadRecord downloadRecord = downloadRecordmap.get(res.docDetail.docid);
            FileMetaInfo downloadInfo = downloadInfoMap.get(res.docDetail.docid);
            if (downloadRecord == null || downloadInfo == null)
                return;

            if (!ListUtil.isEmpty(downloadRecord.vList)) {
                for (DownloadRecord.ProjDocAttr doc : downloadRecord.vList) {
                    if (TextUtils.equals(doc.DocID, res.docDetail.docid)) {
                        convert(doc, res.docDetail);
                        break;
                    }
                }
            }
            insertDownloadRecordToDB(downloadRecord, downloadInfo);
        }
    }

    /**
     * Overwrites the cached attributes with the server detail. Time fields arrive in milliseconds
     * and DateUtil turns them into strings. The enterprise id comes from the current session, not
     * from the detail.
     */
    private void convert(DownloadRecord.ProjDocAttr projDocAttr, PdsDocEvent.DocDetailInfo docDetailInfo) {
        if (projDocAttr == null || docDetailInfo == null)
            return;
        projDocAttr.DocID = docDetailInfo.docid;
        projDocAttr.FileExt = docDetailInfo.suffix;
        projDocAttr.FileName = docDetailInfo.docName;
        projDocAttr.fileSize = docDetailInfo.fileSize;
        projDocAttr.weaveTime = DateUtil.getDateFromMs(docDetailInfo.weaveTime, true);
        projDocAttr.FileUUID = docDetailInfo.fileUuid;
        projDocAttr.RelateInfo = docDetailInfo.relType;
        projDocAttr.UpdatePerson = docDetailInfo.updater;
        projDocAttr.UpdateTime = DateUtil.getDateFromMs(docDetailInfo.updateTime, true);
        projDocAttr.docTagList = docDetailInfo.tagInfoList;
        projDocAttr.enterpriseId = SharedData.Instance().curEnterpriseId;
        projDocAttr.nodeType = docDetailInfo.nodeType;
        projDocAttr.nodeId = docDetailInfo.nodeId;
        projDocAttr.nodeName = docDetailInfo.nodeName;
        projDocAttr.relName = docDetailInfo.relName;
        // Node type 1 fills the department fields and node type 5 the project fields; other types
        // leave both unchanged. For type 5, a nodeId such as "1024" becomes ProjID 1024, while one
        // containing non-digits gives -1.
        if (projDocAttr.nodeType == 1) {
            projDocAttr.deptId = docDetailInfo.nodeId;
            projDocAttr.deptName = docDetailInfo.nodeName;
        } else if (docDetailInfo.nodeType == 5) {
            projDocAttr.ProjID = TextUtils.isDigitsOnly(docDetailInfo.nodeId) ? Long.parseLong(docDetailInfo.nodeId) : -1;
            projDocAttr.ProjName = docDetailInfo.nodeName;
        }

    }

    //记录下下载的资料对应Docid，以及细节
    ConcurrentMap<String, DownloadRecord> downloadRecordmap = new ConcurrentHashMap<String, DownloadRecord>();

    /**
     * Together with downloadRecordmap above, links a DocID to its record and metadata between the
     * apply-success callback and the detail result.
     */
    ConcurrentMap<String, FileMetaInfo> downloadInfoMap = new ConcurrentHashMap<String, FileMetaInfo>();

    /**
     * Unknown tags are ignored, just as in onFailed.
     */
    @Override
    public void onSuccess(String tag, final com.selroria.lubanmobile.entity.FileInfo fileInfo) {
        DownloadRecord downloadRecord = mapDownload.get(tag);
        if (downloadRecord == null) {
            return;
        }

        // Marks completion in memory before copying, so the database update below stores progress
        // 100 and FILE_EXIST for every document of the record.
        downloadRecord.downloadProgress = 100;
        downloadRecord.fileStatus = DownloadRecord.PROJ_DOC_STATUS.FILE_EXIST;
        //复制文件
        for (DownloadRecord.ProjDocAttr docAttr : downloadRecord.vList) {
            // Each document gets its own copy at the path formatProjDocPath builds from its
            // FileUUID and name.ext. The copy is skipped when the temp file already is that path.
            String path = formatProjDocPath(docAttr.FileUUID, docAttr.FileName + "." + docAttr.FileExt);
            if (!downloadRecord.tempFilePath.equals(path)) {
                FileUtil.copyFile(downloadRecord.tempFilePath, path);
            }
        }
        updateDownloadRecordToDB(downloadRecord);

        //如果在后台下载，直接使用Toast
        if (downloadInBack) {
            //删除下载任务
            mapDownload.remove(tag);
            Message message = new Message();
            message.what = 2;
            handler.sendMessage(message);
            // Background mode also copies the finished file, under its bare file name, into the
            // gallery directory. It then broadcasts a media-scanner request so the system media
            // index picks the file up; this needs a current top activity.
            String targetFilePath = ProjDocUtils.getGalleryPath() + File.separator + FileUtil.pickFileNameFromPath(fileInfo.finalFileName);
            FileUtil.copyFile(fileInfo.finalFileName, targetFilePath);
            ApplicationHolder.Instance().getTopActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(targetFilePath))));
        } else {
            // Foreground mode keeps the task in mapDownload and publishes a success event for this
            // tag, followed by a count event with no tag.
            publishDownloadEvent(tag, EVENT.SUCCESS, 0, null);
            publishDownloadEvent(null, EVENT.COUNT, 0, null);
        }
    }

    /**
     * Registering as job observer before calling the base method makes the job manager's callbacks
     * reach this instance. downloadInBack is reset here, so this download reports through events
     * unless a caller sets the flag again afterwards.
     */
    @Override
    public String startDownload(DownloadRecord.ProjDocAttr docAttr) {
        //日志收集
        collectLog(docAttr.ProjID, docAttr.FileExt);
        downloadInBack = false;
        LbDownloadMgrProxy.getFileDownloadJobMgr().addJobObserver(this);
        return super.startDownload(docAttr);
    }

    /**
     * 按当前企业从数据库重建下载任务集合
     * @param entpId
     */
    public void initDownloadRecordEnterprise(final int entpId) {
        // Registers for job callbacks, then replaces the in-memory task map with every row of the
        // current session enterprise, finished or not (state -1).
        LbDownloadMgrProxy.getFileDownloadJobMgr().addJobObserver(this);
        //重新构造Map
        mapDownload.clear();
        List<ProjDocDownload> lst = getInfosFromDb(-1
                , SharedData.Instance().curEnterpriseId);
        if (lst == null) {
            return;
        }
        for (ProjDocDownload item : lst) {
            // Rows are grouped by the task id formatTaskId derives from them; rows that yield no
            // task id are skipped.
            String taskId = formatTaskId(item);
            if (taskId == null || taskId.isEmpty()) {
                continue;
            }
            DownloadRecord downloadInfo;
            // The first row of a task builds the record from its FileUUID, name.ext, stored
            // progress, status and file type. Later rows with the same task id only add their
            // document, so two rows sharing a task id yield one record with two entries in vList.
            if (mapDownload.get(taskId) == null) {
                downloadInfo = new DownloadRecord();
                downloadInfo.taskId = taskId;
                //获取临时下载路径
                String fileName = item.getFileName() + "." + item.getFileExt();
                downloadInfo.tempFilePath = getTempDownloadFilePath(item.getFileUUID(), fileName);
                downloadInfo.downloadProgress = item.getDownloadProgress().intValue();
                downloadInfo.fileStatus = DownloadRecord.PROJ_DOC_STATUS.valueOf(item.getFileStatus().intValue());
                // No job is running after a rebuild, so a row saved as downloading is loaded as
                // stopped.
                if (downloadInfo.fileStatus == DownloadRecord.PROJ_DOC_STATUS.FILE_DOWNLOAD_ING) {
                    downloadInfo.fileStatus = DownloadRecord.PROJ_DOC_STATUS.FILE_DOWNLOAD_STOP;
                }
                FileKeyInfo fileKeyInfo = new FileKeyInfo();
                fileKeyInfo.fileUUID = item.getFileUUID();
                fileKeyInfo.fileType = item.getFileType();
                downloadInfo.fileKeyInfo = fileKeyInfo;
                mapDownload.put(taskId, downloadInfo);
            } else {
                downloadInfo = mapDownload.get(taskId);
            }
            DownloadRecord.ProjDocAttr docAttr = new DownloadRecord.ProjDocAttr();
            DownloadRecord.ProjDocAttr doc = convert(item, docAttr);
            if (downloadInfo != null) {
                downloadInfo.vList.add(doc);
            }
        }
    }

    /**
     * state 0 selects unfinished rows, 1 finished ones and -1 both. An entpId of -100 drops the
     * enterprise filter. Errors are logged and return null.
     */
    protected List<ProjDocDownload> getInfosFromDb(int state, int entpId) {
        List<ProjDocDownload> lst = null;
        try {
            ProjDocDownloadDao dao = BVPhoneDBHelper.getInstance().getProjDocDownloadDao();
            QueryBuilder<ProjDocDownload> queryBuilder = dao.queryBuilder();
            List<Integer> status = new ArrayList<>();
            if (state == 0) {
                status.add(DownloadRecord.PROJ_DOC_STATUS.FILE_DOWNLOAD_ING.value());
                status.add(DownloadRecord.PROJ_DOC_STATUS.FILE_DOWNLOAD_STOP.value());
                status.add(DownloadRecord.PROJ_DOC_STATUS.FILE_DOWNLOAD_FAILD.value());
            } else if (state == 1) {
                status.add(DownloadRecord.PROJ_DOC_STATUS.FILE_EXIST.value());
            } else if (state == -1) {
                status.add(DownloadRecord.PROJ_DOC_STATUS.FILE_DOWNLOAD_ING.value());
                status.add(DownloadRecord.PROJ_DOC_STATUS.FILE_DOWNLOAD_STOP.value());
                status.add(DownloadRecord.PROJ_DOC_STATUS.FILE_DOWNLOAD_FAILD.value());
                status.add(DownloadRecord.PROJ_DOC_STATUS.FILE_EXIST.value());
            }
            if (entpId != -100) {
                queryBuilder.where(ProjDocDownloadDao.Properties.EnterpriseId.eq(entpId), ProjDocDownloadDao.Properties.FileStatus.in(status));
            } else {
                queryBuilder.where(ProjDocDownloadDao.Properties.FileStatus.in(status));
            }
            lst = queryBuilder.list();
        } catch (Exception e) {
            LogUtil.e(LOG_TAG, LogUtil.exception2String(e));
        }
        return lst;
    }

    private void collectLog(Long ppid, String suffix) {
    }

    /**
     * 根据docId删除已下载的文件，包括本地记录和磁盘文件本身
     */
    public void deleteExistFile(String docId) {
        //修改本地记录
        ProjDocDownload projDocDownload = BVPhoneDBHelper.getInstance().getProjDocDownloadDao().queryBuilder().where(ProjDocDownloadDao.Properties.DocID.eq(docId)).unique();
        // Acts only when a row for docId exists. The row is deleted, then the whole folder named
        // by its FileUUID under the user's project-document directory is removed.
        if (projDocDownload != null) {
            BVPhoneDBHelper.getInstance().getProjDocDownloadDao().delete(projDocDownload);
            //删除本地文件
            FileUtil.deleteFolder(StorageHelper.getUserProDocDir() + "/" + projDocDownload.getFileUUID(), true);
        }
    }

    /**
     * 根据docId找到对应的文件，设置最后一次打开的时间
     *
     * @param lastOpenTime
     * @param docId
     */
    public void updateLastOpenTime(long lastOpenTime, String docId) {
        // The database row is updated first, then the same time is written into matching in-memory
        // attributes, so loaded records reflect it without a reload. In each record only the first
        // attribute with that DocID is changed. Exceptions in either step are swallowed without
        // logging.
        try {
            ProjDocDownloadDao dao = BVPhoneDBHelper.getInstance().getProjDocDownloadDao();
            ProjDocDownload dwgItem = dao.queryBuilder().where(ProjDocDownloadDao.Properties.DocID.eq(docId)).unique();
            if (dwgItem != null) {
                dwgItem.setLastOpenTime(lastOpenTime);
                dao.insertOrReplace(dwgItem);
            }

            //修改内存中的时间
            if (mapDownload == null || mapDownload.isEmpty()) return ;
            Iterator<Map.Entry<String, DownloadRecord>> it = mapDownload.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, DownloadRecord> entry = it.next();
                Vector<DownloadRecord.ProjDocAttr> vList = entry.getValue().vList;
                Iterator<DownloadRecord.ProjDocAttr> itV = vList.iterator();
                while (itV.hasNext()) {
                    DownloadRecord.ProjDocAttr projDocAttr = itV.next();
                    if (projDocAttr.DocID.equals(docId)) {
                        projDocAttr.lastOpenTime = lastOpenTime;
                        break;
                    }
                }
            }
        } catch (Exception e) {
        }
    }
}
