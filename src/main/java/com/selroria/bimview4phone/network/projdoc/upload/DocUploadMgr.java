/*
 * Moves local photos, videos and documents through three stages: compression and MD5 pre-handling,
 * batch file upload, and a save job that binds each uploaded file to its document data.
 * startUpload writes DB records and parks a DocUploadItem per file and doc data in mapPreHandle by
 * path, then hands the files to FilePreHandleMgr. onPreHandleSuccess moves finished items into
 * mapUpload under the upload job's tag and starts the upload. onBatchSuccess stores the returned
 * UUIDs and queues an UploadDocJob whose result comes back through a private EventBus to
 * onEventMainThread. mapPreHandleRelation maps pre-handle task ids to file info, savingJobs holds
 * pending save jobs by tag, and every state change reaches the registered IDocUploadObserver
 * instances through a main-thread Handler.
 */
package com.selroria.bimview4phone.network.projdoc.upload;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.selroria.bimview4phone.jobs.UploadDocJob;
import com.selroria.lbcommon.application.SharedData;
import com.selroria.lbcommon.exception.LbExceptionHandler;
import com.selroria.lbcommon.network.upload.LbOssUploadAdapter;
import com.selroria.lubanmobile.application.ApplicationHolder;
import com.selroria.lubanmobile.entity.FileUploadResult;
import com.selroria.lubanmobile.upload.ChunkHttpUploader;
import com.selroria.lubanmobile.upload.FileUploadJobMgr;
import com.selroria.lubanmobile.upload.HttpUploader;
import com.selroria.lubanmobile.utilities.FileUtil;
import com.selroria.lubanmobile.utilities.LogUtil;
import com.selroria.mylubancommon.database.DocUploadRecord;
import com.selroria.mylubancommon.events.DocUploadEvent.FileInfo;
import com.selroria.mylubancommon.events.DocUploadEvent.UploadDocArg;
import com.selroria.mylubancommon.events.DocUploadEvent.UploadDocInfo;
import com.selroria.mylubancommon.events.DocUploadEvent.UploadDocResult;
import com.selroria.mylubancommon.events.DocUploadEvent.UploadFile;
import com.selroria.mylubancommon.network.projdoc.upload.DocUploadEntity;
import com.selroria.mylubancommon.network.projdoc.upload.DocUploadEntity.DOC_DATA_TYPE;
import com.selroria.mylubancommon.network.projdoc.upload.DocUploadEntity.DOC_TYPE;
import com.selroria.mylubancommon.network.projdoc.upload.DocUploadEntity.DOC_UPLOAD_STATUS;
import com.selroria.mylubancommon.network.projdoc.upload.DocUploadEntity.DocData;
import com.selroria.mylubancommon.network.projdoc.upload.DocUploadEntity.DocUploadInfo;
import com.selroria.mylubancommon.network.projdoc.upload.DocUploadEntity.DocUploadItem;
import com.selroria.mylubancommon.network.projdoc.upload.DocUploadEntity.FilePreHandleArg;
import com.selroria.mylubancommon.network.projdoc.upload.DocUploadEntity.FilePreHandleInfo;
import com.selroria.mylubancommon.network.projdoc.upload.DocUploadEntity.FilePreHandleResult;
import com.selroria.mylubancommon.network.projdoc.upload.DocUploadEntity.VideoPreHandleArg;
import com.selroria.mylubancommon.storage.StorageHelper;
import com.selroria.mylubancommon.tools.ListUtil;
import com.path.android.jobqueue.CancelResult;
import com.path.android.jobqueue.TagConstraint;

import de.greenrobot.event.EventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import static com.selroria.lubanmobile.utilities.MD5.stringMD5;
import static com.selroria.mylubancommon.network.projdoc.upload.DocUploadEntity.DOC_TYPE.DOC;
import static com.selroria.mylubancommon.network.projdoc.upload.DocUploadEntity.DOC_TYPE.PHOTO_RAW;
import static com.selroria.mylubancommon.network.projdoc.upload.DocUploadEntity.DOC_TYPE.PHOTO_THUMB;
import static com.selroria.mylubancommon.network.projdoc.upload.DocUploadEntity.DOC_TYPE.VIDEO;
import static com.selroria.mylubancommon.network.projdoc.upload.DocUploadEntity.DOC_TYPE.VIDEO_THUMB;
import static com.selroria.mylubancommon.network.projdoc.upload.DocUploadEntity.DOC_UPLOAD_STATUS.FAIL;
import static com.selroria.mylubancommon.network.projdoc.upload.DocUploadEntity.DOC_UPLOAD_STATUS.SUCCESS;
import static com.selroria.mylubancommon.network.projdoc.upload.DocUploadEntity.DOC_UPLOAD_STATUS.UPLOADING;
import static com.selroria.mylubancommon.network.projdoc.upload.DocUploadEntity.formatTime;

/**
 * Takes three kinds of callbacks: upload job callbacks from FileUploadJobMgr (HttpUploadObserver),
 * its own messages on the main Looper (Handler.Callback), and compression/MD5 callbacks from
 * FilePreHandleMgr (IFilePreHandleNotify).
 */
public class DocUploadMgr implements HttpUploader.HttpUploadObserver, Handler.Callback,
        IFilePreHandleNotify {
    /**
     * The only Message.what that handleMessage acts on; any other message makes it return false.
     */
    private static final int UPLOAD_OP = 1;
    private static final String TAG = "DocUploadMgr";
    /**
     * Built lazily by getInstance; after free() sets it to null, the next getInstance builds a new
     * manager with empty queues and its own FilePreHandleMgr, Handler and EventBus.
     */
    private static DocUploadMgr _instance;
    /**
     * Copy-on-write, so handleMessage can loop over the observers while others are added or
     * removed without a ConcurrentModificationException.
     */
    private List<IDocUploadObserver> mObservers = new CopyOnWriteArrayList<>();
    /**
     * 预处理队列
     */
    private Map<String, List<DocUploadItem>> mapPreHandle =
            new ConcurrentHashMap<>();
    /**
     * 上传文件任务队列
     */
    private Map<String, List<DocUploadItem>> mapUpload =
            new ConcurrentHashMap<>();
    /**
     * 文件预处理ID和文件信息关联关系Map
     */
    private Map<String, FilePreHandleInfo> mapPreHandleRelation =
            new ConcurrentHashMap<>();
    /**
     * 保存文档上传记录任务
     */
    private Map<String, UploadDocJob> savingJobs = new ConcurrentHashMap<>();
    /**
     * 文件预处理控制器
     */
    private FilePreHandleMgr filePreHandleMgr;
    /**
     * Bound to the main Looper, so observer callbacks run on the UI thread whatever thread the
     * upload or pre-handle callback arrived on.
     */
    private Handler mMainHandler;
    /**
     * A private bus built in the constructor rather than the default one; each UploadDocJob gets
     * it, so the job's UploadDocResult reaches only this manager's onEventMainThread.
     */
    private EventBus eventBus;

    /**
     * Double-checked creation: the outer null check skips the lock once the instance exists, and
     * the inner check inside the lock stops two racing threads from both constructing one.
     */
    public static DocUploadMgr getInstance() {
        if (_instance == null) {
            synchronized (DocUploadMgr.class) {
                if (_instance == null) {
                    _instance = new DocUploadMgr();
                }
            }
        }

        return _instance;
    }

    /**
     * Only drops the reference; running tasks, registrations and DB records are left as they are.
     */
    public static void free() {
        if (_instance != null) {
            synchronized (DocUploadMgr.class) {
                _instance = null;
            }
        }
    }

    /**
     * A contains check keeps an observer from being added twice, so each event reaches it once.
     */
    public void addObserver(IDocUploadObserver observer) {
        if (!mObservers.contains(observer)) {
            mObservers.add(observer);
        }
    }

    public void removeObserver(IDocUploadObserver observer) {
        mObservers.remove(observer);
    }

    /**
     * Registers this object as pre-handle listener, upload job observer and EventBus subscriber,
     * so every callback the class handles flows back here from this point on.
     */
    private DocUploadMgr() {
        filePreHandleMgr = new FilePreHandleMgr(StorageHelper.getUserImageDir(), this);
        mMainHandler = new Handler(Looper.getMainLooper(), this);
        FileUploadJobMgr.instance().addJobObserver(this);
        eventBus = EventBus.builder().build();
        eventBus.register(this);
    }

    /**
     * 开始上传
     *
     * @param uploadInfo
     */
    public List<DocUploadItem> startUpload(final DocUploadInfo uploadInfo) {
        // Returns null, not an empty list, when there is nothing to upload or no doc data; callers
        // must check for null.
        if (uploadInfo == null || uploadInfo.filePaths == null || uploadInfo.filePaths.isEmpty() || uploadInfo.docData == null) {
            return null;
        }
        // Shared by every item built in this call, so one batch carries one operation time.
        long optTime = System.currentTimeMillis();
        List<DocUploadItem> uploadItemList = new CopyOnWriteArrayList<>();
        // 待插入的上传记录
        List<DocUploadRecord> recordList = new CopyOnWriteArrayList<>();
        // First pass: builds one DB record and one queued item per file. A file that is already in
        // an upload job with the same type and the same doc data hash is skipped.
        for (UploadFile uploadFile : uploadInfo.filePaths) {
            String filePath = uploadFile.localPath;
            if (HasExistedInMapUpload(filePath, uploadFile.fileType.ordinal(), uploadInfo.docData)) {
                continue;
            }
            DocUploadRecord uploadRecord;
            // The same file is still waiting for pre-handling, for example a photo bound to folder
            // A and then to folder B before compression ends. The B item joins the list under that
            // path, so one compression result later feeds both items.
            if (mapPreHandle.containsKey(filePath) && !mapPreHandle.get(filePath).isEmpty()) {
                // 说明之前这个文档以不同的目录绑定方式操作过
                List<DocUploadItem> uploadPreItemList = mapPreHandle.get(filePath);
                // One new record and item are added only when no pending item of this file already
                // carries the same document data.
                boolean hasSameDocData = false;
                for (DocUploadItem docUploadItem : uploadPreItemList) {
                    // docDataId is the MD5 of the docData string, so the check matches only
                    // pending items bound with identical doc data text.
                    if (docUploadItem.getDocDataId().equals(stringMD5(uploadInfo.docData))) {
                        hasSameDocData = true;
                        break;
                    }
                }
                if (!hasSameDocData) {
                    // 组装uploadRecord
                    uploadRecord = makeUploadRecord(uploadFile.fileName, filePath, uploadFile.coverPath, uploadFile.fileType.ordinal(), uploadInfo.docData);
                    recordList.add(uploadRecord);
                    DocUploadItem uploadItem = makeUploadItemByUploadRecord(uploadRecord, optTime);
                    uploadPreItemList.add(uploadItem);
                    uploadItemList.add(uploadItem);
                }
            } else {
                // 组装uploadRecord
                uploadRecord = makeUploadRecord(uploadFile.fileName, filePath, uploadFile.coverPath, uploadFile.fileType.ordinal(), uploadInfo.docData);
                recordList.add(uploadRecord);
                // First item for this path: a new copy-on-write list is put into mapPreHandle
                // under the raw local path, which later pre-handle callbacks look up via
                // mapPreHandleRelation.
                List<DocUploadItem> uploadPreItemList = new CopyOnWriteArrayList<>();
                DocUploadItem uploadItem = makeUploadItemByUploadRecord(uploadRecord, optTime);
                uploadPreItemList.add(uploadItem);
                uploadItemList.add(uploadItem);
                mapPreHandle.put(filePath, uploadPreItemList);
            }
        }
        //保存record到DB
        DocUploadDBHelper.insertUploadRecord2DB(recordList);
        // 组装预压缩和MD5的队列
        for (UploadFile uploadFile : uploadInfo.filePaths) {
            List<FilePreHandleInfo> fileSet = new ArrayList<>();
            // 带预处理的文档类型
            switch (uploadFile.fileType) {
                case PHOTO_RAW:
                case PHOTO_THUMB:
                    FilePreHandleArg filePreHandleArg = new FilePreHandleArg();
                    filePreHandleArg.filePath = uploadFile.localPath;
                    filePreHandleArg.fileType = uploadFile.fileType;
                    fileSet.add(filePreHandleArg);
                    break;
                case VIDEO:
                case VIDEO_THUMB:
                    VideoPreHandleArg videoPreHandleArg = new VideoPreHandleArg();
                    videoPreHandleArg.filePath = uploadFile.localPath;
                    videoPreHandleArg.fileType = uploadFile.fileType;
                    videoPreHandleArg.coverPath = uploadFile.coverPath;
                    fileSet.add(videoPreHandleArg);
                    break;
                case DOC:
                    FilePreHandleInfo preHandleInfo = new FilePreHandleInfo();
                    preHandleInfo.filePath = uploadFile.localPath;
                    preHandleInfo.fileType = uploadFile.fileType;
                    fileSet.add(preHandleInfo);
                    break;
            }
            //开始压缩IO和MD5
            Map<String, FilePreHandleInfo> map = filePreHandleMgr.startTask(fileSet);
            mapPreHandleRelation.putAll(map);
            //开始压缩，发送开始压缩事件
            switch (uploadFile.fileType) {
                case PHOTO_RAW:
                case PHOTO_THUMB:
                case VIDEO:
                case VIDEO_THUMB:
                    // With one file in fileSet, the first key of the returned map is that file's
                    // task id.
                    publishUploadEvent((String) map.keySet().toArray()[0], stringMD5(uploadFile.localPath + uploadFile.fileType.ordinal()), EVENT.PRE_START, 0, 0, "");
                    break;
            }
        }
        return uploadItemList;
    }

    /**
     * 重新开始上传
     */
    public void restartUpload(final DocUploadItem uploadItem) {
        // Only a FAIL item can be restarted; any other status returns with nothing changed.
        if (uploadItem == null || uploadItem.getUploadStatus() != FAIL.ordinal()) {
            return;
        }
        // The record is set back to waiting in the DB before the item is queued again.
        DocUploadDBHelper.updateDocUploadRecordWaiting(uploadItem);
        // A null raw MD5 means pre-handling never finished, since onPreHandleSuccess is where it
        // gets set, so the whole path restarts from compression; otherwise only the upload is
        // repeated.
        if (uploadItem.getRawFileMD5() == null) {
            // 说明压缩或者MD5过程中失败了，重新压缩再做上传并存档
            if (mapPreHandle.containsKey(uploadItem.getRawFilePath()) && !mapPreHandle.get(uploadItem.getRawFilePath()).isEmpty()) {
                // 说明之前这个文档以不同的目录绑定方式操作过
                List<DocUploadItem> uploadPreItemList = mapPreHandle.get(uploadItem.getRawFilePath());
                boolean hasSameDocData = false;
                for (DocUploadItem item : uploadPreItemList) {
                    if (item.getDocDataId().equals(uploadItem.getDocDataId())) {
                        hasSameDocData = true;
                        break;
                    }
                }
                if (!hasSameDocData) {
                    uploadPreItemList.add(uploadItem);
                }
            } else {
                List<DocUploadItem> uploadPreItemList = new CopyOnWriteArrayList<>();
                uploadPreItemList.add(uploadItem);
                mapPreHandle.put(uploadItem.getRawFilePath(), uploadPreItemList);
            }
            List<FilePreHandleInfo> fileSet = new ArrayList<>();
            FilePreHandleInfo fileInfo;
            // Built up front but used only by the VIDEO_THUMB branch, where the cover path comes
            // from the item's thumbnail path; the VIDEO branch makes a fresh VideoPreHandleArg
            // with no cover path.
            VideoPreHandleArg videoPreHandleArg = new VideoPreHandleArg();
            // Maps the stored type ordinal back to an argument type; an ordinal that matches none
            // still gets a task, typed UNKNOWN.
            if (uploadItem.getRawFileType() == PHOTO_RAW.ordinal()) {
                fileInfo = new FilePreHandleArg();
                fileInfo.fileType = DOC_TYPE.PHOTO_RAW;
            } else if (uploadItem.getRawFileType() == PHOTO_THUMB.ordinal()) {
                fileInfo = new FilePreHandleArg();
                fileInfo.fileType = DOC_TYPE.PHOTO_THUMB;
            } else if (uploadItem.getRawFileType() == DOC.ordinal()) {
                fileInfo = new FilePreHandleInfo();
                fileInfo.fileType = DOC_TYPE.DOC;
            } else if (uploadItem.getRawFileType() == VIDEO.ordinal()) {
                fileInfo = new VideoPreHandleArg();
                fileInfo.fileType = DOC_TYPE.VIDEO;
            } else if (uploadItem.getRawFileType() == VIDEO_THUMB.ordinal()) {
                videoPreHandleArg.fileType = DOC_TYPE.VIDEO_THUMB;
                videoPreHandleArg.coverPath = uploadItem.getThumbFilePath();
                fileInfo = videoPreHandleArg;
            } else {
                fileInfo = new FilePreHandleInfo();
                fileInfo.fileType = DOC_TYPE.UNKNOWN;
            }
            fileInfo.filePath = uploadItem.getRawFilePath();
            fileSet.add(fileInfo);
            // 2 开始压缩IO和MD5
            Map<String, FilePreHandleInfo> map = filePreHandleMgr.startTask(new CopyOnWriteArrayList<>(fileSet));
            mapPreHandleRelation.putAll(map);
            // 3 开始压缩，发送开始压缩事件
            for (String key : map.keySet()) {
                uploadItem.preTaskId = key;
                switch (map.get(key).fileType) {
                    case PHOTO_RAW:
                    case PHOTO_THUMB:
                    case VIDEO:
                    case VIDEO_THUMB:
                        publishUploadEvent(key, stringMD5(map.get(key).filePath + map.get(key).fileType.ordinal()), EVENT.PRE_START, 0, 0, "");
                        break;
                }
            }
        } else {
            // 说明压缩和MD5计算已经完成，但上传的过程中失败了，重新上传
            String jobTag;
            // Photo and video items upload raw and thumbnail files in one job; the HashSet drops a
            // duplicate when both paths are equal, and a null thumbnail path is left out of the
            // chunk count map in startBatchUploadJob.
            if (uploadItem.getRawFileType() == PHOTO_RAW.ordinal() || uploadItem.getRawFileType() == PHOTO_THUMB.ordinal() || uploadItem.getRawFileType() == VIDEO.ordinal() || uploadItem.getRawFileType() == VIDEO_THUMB.ordinal()) {
                jobTag = startBatchUploadJob(new HashSet<>(Arrays.asList(uploadItem.getRawFilePath(), uploadItem.getThumbFilePath())));
            } else {
                jobTag = startBatchUploadJob(new HashSet<>(Arrays.asList(uploadItem.getRawFilePath())));
            }
            // taskId ties the item to its upload job; onProgress, onBatchSuccess and onFailed find
            // items only through this tag in mapUpload.
            uploadItem.taskId = jobTag;
            // If the tag already has a list the item is appended, so every item under one job is
            // updated by that job's callbacks.
            if (!mapUpload.containsKey(jobTag)) {
                mapUpload.put(jobTag, new CopyOnWriteArrayList<>(Arrays.asList(uploadItem)));
            } else {
                mapUpload.get(jobTag).add(uploadItem);
            }
            // 发送开始上传事件
            LogUtil.d(TAG, "HttpUploadObserver onStart -- " + jobTag);
            // onlyId is MD5 of raw path plus docDataId, the same formula as the item's onlyId, so
            // observers can match the event to the item.
            publishUploadEvent(jobTag, stringMD5(uploadItem.getRawFilePath() + uploadItem.getDocDataId()), EVENT.START, uploadItem.fileSize, 0, "");
        }

    }

    /**
     * 取消上传
     */
    public void cancelUpload(DocUploadItem uploadItem) {
        // The stage is read from the item's fields: FAIL status means only the record is deleted;
        // a null MD5 means pre-handling; a null raw UUID means uploading; otherwise the save job
        // is running.
        if (uploadItem == null) {
            return;
        }
        // 说明这个条uploadRecord有失败过，直接删除record
        if (uploadItem.getUploadStatus() == FAIL.ordinal()) {
            DocUploadDBHelper.deleteFailedDocUploadRecord(uploadItem);
            return;
        }
        // uploadItem有文件没完成压缩计算
        if (uploadItem.getRawFileMD5() == null) {
            // The pre-handle task id is found by scanning for the same path and type; null means
            // that task already ended, and then nothing is cancelled or deleted.
            String mapKey = getFilePreHandleKey(uploadItem.getRawFilePath(), uploadItem.getRawFileType());
            if (mapKey != null) {
                filePreHandleMgr.cancelTask(mapKey);
                DocUploadDBHelper.deleteDocUploadRecord(uploadItem);
                // The whole list under this path is removed, including items of the same file
                // bound with other doc data.
                String filePath = mapPreHandleRelation.get(mapKey).filePath;
                if (mapPreHandle.containsKey(filePath)) {
                    mapPreHandle.remove(filePath);
                }
                mapPreHandleRelation.remove(mapKey);
            }
        } else if (uploadItem.getRawFileUUID() == null) {
            // 文件压缩和MD5计算已经完成，在上传过程中，中断
            if (uploadItem.taskId != null && mapUpload.containsKey(uploadItem.taskId)) {
                FileUploadJobMgr.instance().cancelJob(uploadItem.taskId);
                DocUploadDBHelper.deleteDocUploadRecord(uploadItem);
                mapUpload.remove(uploadItem.taskId);
            }
        } else {
            // 上传任务已完成，正在存入uploadDoc
            if (uploadItem.taskId != null && mapUpload.containsKey(uploadItem.taskId)) {
                // Only items with the same docDataId whose save job is still pending are
                // cancelled. The cancel callback is empty, so savingJobs and the DB are cleaned up
                // at once without waiting for the job manager to confirm.
                DocUploadItem matchedItem = null;
                for (DocUploadItem item : mapUpload.get(uploadItem.taskId)) {
                    if (item.getDocDataId().equals(uploadItem.getDocDataId())) {
                        if (item.jobTag != null && savingJobs.containsKey(item.jobTag)) {
                            ApplicationHolder.getNetworkJobManager().cancelJobsInBackground(new CancelResult.AsyncCancelCallback() {
                                @Override
                                public void onCancelled(CancelResult cancelResult) {

                                }
                            }, TagConstraint.ALL, item.jobTag);
                            savingJobs.remove(item.jobTag);
                            DocUploadDBHelper.deleteDocUploadRecord(item);
                            matchedItem = item;
                        }
                    }
                }
                // matchedItem holds the last match found in the loop; only that one is taken out
                // of the list.
                if (matchedItem != null) {
                    mapUpload.get(uploadItem.taskId).remove(matchedItem);
                }
                // An emptied list is dropped so getUploadList and HasExistedInMapUpload stop
                // seeing the job.
                if (mapUpload.get(uploadItem.taskId).isEmpty()) {
                    mapUpload.remove(uploadItem.taskId);
                }
            }
        }
    }

    /**
     * Cancels in stage order: pre-handle tasks, then upload jobs, then save jobs, clearing each
     * map after its tasks are cancelled. With needClearDb false the undone records stay in the DB.
     */
    public void cancelAllUpload(boolean needClearDb) {
        // 取消文件预处理
        filePreHandleMgr.cancelAllTask();
        mapPreHandleRelation.clear();
        mapPreHandle.clear();
        // 取消文件上传
        FileUploadJobMgr.instance().cancelJobs(new ArrayList<>(mapUpload.keySet()));
        mapUpload.clear();
        // 取消保存uploadDoc数据操作
        for (String jobTag : savingJobs.keySet()) {
            ApplicationHolder.getNetworkJobManager().cancelJobsInBackground(new CancelResult.AsyncCancelCallback() {
                @Override
                public void onCancelled(CancelResult cancelResult) {

                }
            }, TagConstraint.ALL, jobTag);
        }
        savingJobs.clear();
        if (needClearDb) {
            DocUploadDBHelper.deleteUnDoneUploadRecords();
        }
    }

    /**
     * Linear scan returning the first task id whose file info has this path and type ordinal, or
     * null when none matches.
     */
    private String getFilePreHandleKey(String filePath, int fileType) {
        for (Map.Entry<String, FilePreHandleInfo> entry : mapPreHandleRelation.entrySet()) {
            if (entry.getValue().filePath.equals(filePath) && entry.getValue().fileType.ordinal() == fileType) {
                return entry.getKey();
            }
        }
        return null;
    }

    /**
     * 取得待上传以及未上传成功的doc上传数据
     *
     * @return
     */
    public List<DocUploadItem> getUploadList() {
        // Merges three sources: failed records from the DB, items waiting in the pre-handle queue,
        // and items in upload jobs. Items built from DB records are new objects on each call.
        List<DocUploadItem> uploadItemList = new ArrayList<>();
        long optTime = System.currentTimeMillis();
        // 1 当前未完成任务的记录
        List<DocUploadRecord> records = DocUploadDBHelper.queryFailedUploadRecords();
        if (records != null) {
            for (DocUploadRecord record : records) {
                DocUploadItem item = makeUploadItemByUploadRecord(record, optTime);
                boolean hasFound = false;
                for (DocUploadItem item1 : uploadItemList) {
                    if (item.getRawFileMD5() != null && item1.getRawFileMD5() != null && item.getRawFileMD5().equals(item1.getRawFileMD5()) && item.getDocDataId().equals(item1.getDocDataId())) {
                        hasFound = true;
                        break;
                    }
                }
                if (!hasFound) {
                    // The size is read from disk only once pre-handling has finished and set the
                    // MD5; before that fileSize keeps its default.
                    if (item.getRawFileMD5() != null) {
                        item.fileSize = FileUtil.getFileSize(item.getRawFilePath()) + FileUtil.getFileSize(item.getThumbFilePath());
                    }
                    uploadItemList.add(item);
                }
            }
        }
        // 2 预压缩队列
        for (Map.Entry<String, List<DocUploadItem>> entry : mapPreHandle.entrySet()) {
            uploadItemList.addAll(entry.getValue());
        }
        // 3 上传队列
        for (Map.Entry<String, List<DocUploadItem>> entry : mapUpload.entrySet()) {
            uploadItemList.addAll(entry.getValue());
        }
        return uploadItemList;
    }

    /**
     * Compares item.filePath, which keeps the original local path even after onPreHandleSuccess
     * replaces the raw path for thumbnail types, along with the type ordinal and the MD5 of the
     * doc data.
     */
    private boolean HasExistedInMapUpload(String filePath, int fileType, String docData) {
        for (Map.Entry<String, List<DocUploadItem>> entry : mapUpload.entrySet()) {
            for (DocUploadItem item : entry.getValue()) {
                if (item.filePath.equals(filePath) && item.getRawFileType() == fileType && item.getDocDataId().equals(stringMD5(docData))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 组装上传任务队列的items
     *
     * @param fileName
     * @param filePath
     * @param coverPath
     * @param fileType
     * @param docData
     * @return
     */
    private DocUploadRecord makeUploadRecord(String fileName, String filePath, String coverPath, int fileType, String docData) {
        // A missing fileName falls back to the name taken from the path. New records start as
        // WAITING with BIND_TYPE data, and docDataId is the MD5 of docData, the key this class
        // uses to tell bindings of the same file apart.
        DocUploadRecord uploadRecord = new DocUploadRecord();
        uploadRecord.setRawFileName(fileName == null ? FileUtil.pickFileNameFromPath(filePath) : fileName);
        uploadRecord.setRawFilePath(filePath);
        uploadRecord.setThumbFilePath(coverPath);
        uploadRecord.setRawFileType(fileType);
        uploadRecord.setEnterpriseId(SharedData.Instance().getCurEnterpriseId());
        uploadRecord.setUploadStatus(DOC_UPLOAD_STATUS.WAITING.ordinal());
        uploadRecord.setDocDataType(DOC_DATA_TYPE.BIND_TYPE.ordinal());
        uploadRecord.setDocData(docData);
        uploadRecord.setDocDataId(stringMD5(docData));
        uploadRecord.setUpdateTime(formatTime());
        return uploadRecord;
    }

    /**
     * 组装上传明细队列
     *
     * @param uploadRecord
     * @param optTime
     * @return
     */
    private DocUploadItem makeUploadItemByUploadRecord(DocUploadRecord uploadRecord, long optTime) {
        // Copies every stored field into a fresh item; MD5 and UUID values are null for records
        // that have not passed those stages yet.
        DocUploadItem uploadItem = new DocUploadItem();
        uploadItem.filePath = uploadRecord.getRawFilePath();
        uploadItem.setRawFileName(uploadRecord.getRawFileName());
        uploadItem.setRawFilePath(uploadRecord.getRawFilePath());
        uploadItem.setRawFileMD5(uploadRecord.getRawFileMD5());
        uploadItem.setRawFileUUID(uploadRecord.getRawFileUUID());
        uploadItem.setRawFileType(uploadRecord.getRawFileType());
        uploadItem.setThumbFilePath(uploadRecord.getThumbFilePath());
        uploadItem.setThumbFileMD5(uploadRecord.getThumbFileMD5());
        uploadItem.setThumbFileUUID(uploadRecord.getThumbFileUUID());
        uploadItem.setEnterpriseId(uploadRecord.getEnterpriseId());
        uploadItem.setUploadStatus(uploadRecord.getUploadStatus());
        uploadItem.setDocDataType(uploadRecord.getDocDataType());
        uploadItem.setDocData(uploadRecord.getDocData());
        uploadItem.setDocDataId(uploadRecord.getDocDataId());
        uploadItem.setUpdateTime(uploadRecord.getUpdateTime());
        uploadItem.setCompleteTime(uploadRecord.getCompleteTime());
        // onlyId is MD5 of raw path plus docDataId: one value per file and binding, used as onlyId
        // in START events.
        uploadItem.onlyId = stringMD5(uploadRecord.getRawFilePath() + uploadRecord.getDocDataId());
        uploadItem.optTime = optTime;
        return uploadItem;
    }

    /**
     * 发布uploadevent通知给ui
     *
     * @param taskId
     * @param onlyId
     * @param event
     * @param fileSize
     * @param progress
     * @param errMsg
     */
    private void publishUploadEvent(String taskId, String onlyId, EVENT event, long fileSize, int progress, String errMsg) {
        // Values are packed into a Bundle because callers may run on worker threads; handleMessage
        // unpacks them on the main thread.
        Bundle bundle = new Bundle();
        bundle.putString("taskId", taskId);
        bundle.putString("onlyId", onlyId);
        bundle.putSerializable("event", event);
        bundle.putLong("fileSize", fileSize);
        bundle.putInt("progress", progress);
        bundle.putString("errMsg", errMsg);

        Message msg = new Message();
        msg.what = UPLOAD_OP;
        msg.setData(bundle);
        mMainHandler.sendMessage(msg);
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Returns true only for UPLOAD_OP messages that carry an event; anything else returns
        // false and is left to other handling.
        if (msg.what == UPLOAD_OP && msg.getData() != null) {
            Bundle bundle = msg.getData();
            String taskId = bundle.getString("taskId");
            String onlyId = bundle.getString("onlyId");
            EVENT event = (EVENT) bundle.getSerializable("event");
            long fileSize = bundle.getLong("fileSize");
            int progress = bundle.getInt("progress");
            String errMsg = bundle.getString("errMsg");
            if (event == null) {
                return false;
            }
            switch (event) {
                case START:
                    for (IDocUploadObserver observer : mObservers) {
                        observer.onStart(taskId, onlyId, fileSize, progress);
                    }
                    break;
                case PROGRESS:
                    for (IDocUploadObserver observer : mObservers) {
                        observer.onProgress(taskId, progress);
                    }
                    break;
                // PRE_START is delivered through onPreOnstart with the pre-handle task id.
                case PRE_START:
                    for (IDocUploadObserver observer : mObservers) {
                        observer.onPreOnstart(taskId, onlyId);
                    }
                    break;
                case PRE_PROGRESS:
                    for (IDocUploadObserver observer : mObservers) {
                        observer.onPreProgress(taskId, progress);
                    }
                    break;
                // PRE_SUCCESS reaches no observer; the START event published right after it tells
                // observers the upload began.
                case PRE_SUCCESS:
                    break;
                case PRE_FAIL:
                    for (IDocUploadObserver observer : mObservers) {
                        observer.onPreFail(taskId, errMsg);
                    }
                    break;
                // After observers are told, the whole job entry leaves mapUpload, together with
                // every item under that tag.
                case FAIL:
                    for (IDocUploadObserver observer : mObservers) {
                        observer.onFail(taskId, onlyId, errMsg);
                    }
                    mapUpload.remove(taskId);
                    break;
                // Here onlyId carries the docDataId sent from onEventMainThread, so the finished
                // binding is found and removed; the job entry goes once its list is empty.
                case SUCCESS:
                    for (IDocUploadObserver observer : mObservers) {
                        observer.onSuccess(taskId, onlyId);
                    }
                    List<DocUploadItem> uploadList = mapUpload.get(taskId);
                    if (!ListUtil.isEmpty(uploadList)) {
                        DocUploadItem matchedItem = null;
                        for (DocUploadItem item : uploadList) {
                            // If several items share the docDataId, the last one wins and only
                            // that one is removed.
                            if (item.getDocDataId().equals(onlyId)) {
                                matchedItem = item;
                            }
                        }
                        if (matchedItem != null) {
                            uploadList.remove(matchedItem);
                        }
                        if (uploadList.isEmpty()) {
                            mapUpload.remove(taskId);
                        }
                    }
                    break;
            }
            return true;
        }
        return false;
    }

    @Override
    public void onProgress(String taskId, int progress) {
        List<DocUploadItem> uploadItemList = mapUpload.get(taskId);
        if (!ListUtil.isEmpty(uploadItemList)) {
            for (DocUploadItem uploadItem : uploadItemList) {
                uploadItem.progress = (int) (progress * 0.95);
            }
            publishUploadEvent(taskId, null, EVENT.PROGRESS, 0, progress, null);
        }
    }

    @Override
    public void onSuccess(String taskId, String fileUUID) {
    }

    @Override
    public void onBatchSuccess(String taskId, Map<String, FileUploadResult> resultMap) {
        List<DocUploadItem> uploadList = mapUpload.get(taskId);
        if (!ListUtil.isEmpty(uploadList)) {
            for (DocUploadItem item : uploadList) {
                // 图片和视频类型带有缩略图
                if (item.getRawFileType() == PHOTO_RAW.ordinal() || item.getRawFileType() == PHOTO_THUMB.ordinal() || item.getRawFileType() == VIDEO.ordinal() || item.getRawFileType() == VIDEO_THUMB.ordinal()) {
                    FileUploadResult thumbResult = resultMap.get(item.getThumbFilePath());
                    if (thumbResult != null) {
                        item.setThumbFileUUID(thumbResult.fileUUID);
                    }
                }
                FileUploadResult rawResult = resultMap.get(item.getRawFilePath());
                if (rawResult != null) {
                    item.setRawFileUUID(rawResult.fileUUID);
                }
                item.setUploadStatus(UPLOADING.ordinal());
                // 保存UUID到DB
                DocUploadDBHelper.updateUUID2DB(item);
                // 开始保存上传记录任务
                startSaveUploadJob(item);
            }
        }
    }

    @Override
    public void onFailed(String taskId, String errMsg) {
        List<DocUploadItem> uploadList = mapUpload.get(taskId);
        if (!ListUtil.isEmpty(uploadList)) {
            for (DocUploadItem item : uploadList) {
                item.setUploadStatus(FAIL.ordinal());
                DocUploadDBHelper.updateDocUploadRecordFail(item);
                publishUploadEvent(taskId, item.getDocDataId(), EVENT.FAIL, 0, 0, errMsg);
            }
        }
    }

    @Override
    public void onCancel(String taskId) {

    }

    @Override
    public void onPreHandleSuccess(String id, FilePreHandleResult preHandleResult) {
        FilePreHandleInfo handleInfo = this.mapPreHandleRelation.get(id);
        if (handleInfo != null) {
            List<DocUploadItem> items = mapPreHandle.get(handleInfo.filePath);
            if (items != null) {
                List<DocUploadItem> handeledItems = new CopyOnWriteArrayList<>();
                for (DocUploadItem item : items) {
                    if (item.getRawFileType() == preHandleResult.fileType.ordinal()) {
                        if (preHandleResult.fileType == PHOTO_RAW || preHandleResult.fileType == PHOTO_THUMB || preHandleResult.fileType == VIDEO || preHandleResult.fileType == DOC_TYPE.VIDEO_THUMB) {
                            if (preHandleResult.fileType == PHOTO_THUMB || preHandleResult.fileType == DOC_TYPE.VIDEO_THUMB) {
                                item.setRawFilePath(preHandleResult.bigFilePath);
                            }
                            item.setThumbFilePath(preHandleResult.thumbFilePath);
                            item.setRawFileMD5(preHandleResult.bigFileMD5);
                            item.setThumbFileMD5(preHandleResult.thumbFileMD5);
                            item.fileSize = preHandleResult.fileType == PHOTO_RAW ? FileUtil.getFileSize(preHandleResult.filePath) + FileUtil.getFileSize(preHandleResult.thumbFilePath) : FileUtil.getFileSize(preHandleResult.bigFilePath) + FileUtil.getFileSize(preHandleResult.thumbFilePath);
                        } else {
                            item.setThumbFileMD5(preHandleResult.thumbFileMD5);
                            item.setRawFileMD5(preHandleResult.bigFileMD5);
                            item.fileSize = FileUtil.getFileSize(preHandleResult.filePath);
                        }
                        item.setUploadStatus(UPLOADING.ordinal());
                        // 保存MD5数据到DB
                        DocUploadDBHelper.updateMD5FilePath2DB(preHandleResult.filePath, item);
                        // 发预处理完成事件
                        publishUploadEvent(id, null, EVENT.PRE_SUCCESS, 0, 0, "");
                        // 开始上传任务
                        String jobTag;
                        // A thumbnail path decides whether the upload job carries one file or two.
                        if (!TextUtils.isEmpty(item.getThumbFilePath())) {
                            jobTag = startBatchUploadJob(new HashSet<>(Arrays.asList(item.getRawFilePath(), item.getThumbFilePath())));
                        } else {
                            jobTag = startBatchUploadJob(new HashSet<>(Collections.singletonList(item.getRawFilePath())));
                        }

                        // 发送开始上传事件
                        publishUploadEvent(jobTag, stringMD5(item.getRawFilePath() + item.getDocDataId()), EVENT.START, item.fileSize, 0, "");
                        item.taskId = jobTag;
                        // A new tag gets a new list; a known tag gets the item appended, so each
                        // job's callbacks reach all of its items.
                        if (!mapUpload.containsKey(jobTag)) {
                            List<DocUploadItem> uploadItemList = new CopyOnWriteArrayList<>();
                            uploadItemList.add(item);
                            mapUpload.put(jobTag, uploadItemList);
                        } else {
                            List<DocUploadItem> uploadItemList = mapUpload.get(jobTag);
                            if (uploadItemList != null) {
                                uploadItemList.add(item);
                            }
                        }
                        handeledItems.add(item);
                    }
                }
                // Handled items leave the list in one step after the loop, and the map entry for
                // the path goes once the list is empty.
                items.removeAll(handeledItems);
                if (items.isEmpty()) {
                    mapPreHandle.remove(preHandleResult.filePath);
                }
            }
            // The id mapping is dropped even when no items were found, so later callbacks with
            // this id are ignored.
            mapPreHandleRelation.remove(id);
        }
    }

    @Override
    public void onPreHandleFailed(String id, String errMsg) {
        // Resets compress progress for every item under the path, but marks FAIL and removes only
        // items of the failed task's type. PRE_FAIL is published even when no items were found.
        final FilePreHandleInfo handleInfo = this.mapPreHandleRelation.get(id);
        if (handleInfo != null) {
            String filePath = handleInfo.filePath;
            List<DocUploadItem> uploadItems = mapPreHandle.get(filePath);
            if (!ListUtil.isEmpty(uploadItems)) {
                // After a failure the items of this file type are marked failed and leave the
                // pre-handle queue. Their compress progress resets.
                List<DocUploadItem> failedItems = new ArrayList<>();
                for (DocUploadItem item : uploadItems) {
                    item.compressProgress = 0;
                    if (item.getRawFileType() == handleInfo.fileType.ordinal()) {
                        item.setUploadStatus(FAIL.ordinal());
                        DocUploadDBHelper.updateDocUploadRecordFail(item);
                        failedItems.add(item);
                    }
                }
                uploadItems.removeAll(failedItems);
                if (uploadItems.isEmpty()) {
                    mapPreHandle.remove(filePath);
                }
            }
            publishUploadEvent(id, null, EVENT.PRE_FAIL, 0, 0, errMsg);
            mapPreHandleRelation.remove(id);
        }
    }

    @Override
    public void onPreHandleProgress(String id, int progress) {
        final FilePreHandleInfo handleInfo = mapPreHandleRelation.get(id);
        if (handleInfo != null) {
            String filePath = handleInfo.filePath;
            List<DocUploadItem> uploadItemList = mapPreHandle.get(filePath);
            if (!ListUtil.isEmpty(uploadItemList)) {
                for (DocUploadItem item : uploadItemList) {
                    item.compressProgress = progress;
                }
                publishUploadEvent(id, null, EVENT.PRE_PROGRESS, 0, progress, null);
            }
        }
    }

    /**
     * 开始批量上传任务
     *
     * @param filePathSet
     * @return
     */
    private String startBatchUploadJob(Set<String> filePathSet) {
        // Each non-null path counts as one chunk, e.g. {raw.jpg, thumb.jpg} gives {raw.jpg:1,
        // thumb.jpg:1}. The returned uploader tag becomes the key in mapUpload and the taskId on
        // items.
        Map<String, Integer> fileChunkCountMap = new ConcurrentHashMap<>();
        for (String filePath : filePathSet) {
            if (filePath != null) {
                fileChunkCountMap.put(filePath, 1);
            }
        }
        ChunkHttpUploader uploader = FileUploadJobMgr.instance()
                .startBatchUploadJobV2(filePathSet, null, new LbExceptionHandler(), new LbOssUploadAdapter(),
                        fileChunkCountMap);
        return uploader.getTag();
    }

    /**
     * 开始上传保存任务队列
     *
     * @param uploadItem
     */
    private void startSaveUploadJob(DocUploadItem uploadItem) {
        // The item's doc data JSON is read back with Gson into DocData, which provides the target
        // info; one FileInfo describing the raw and thumbnail upload is attached to it.
        DocData docData = new Gson().fromJson(uploadItem.getDocData(), DocData.class);
        UploadDocInfo docInfo = DocUploadEntity.makeUploadDocInfoByDocData(docData);
        // 上传文档的文件信息
        List<FileInfo> fileInfos = new ArrayList<>();
        FileInfo fileInfo = new FileInfo();
        fileInfo.strFileExt = FileUtil.pickSuffixFromFileName(uploadItem.getRawFileName());
        fileInfo.strFileName = FileUtil.pickPrefixFromFileName(uploadItem.getRawFileName()) + "." + fileInfo.strFileExt;
        fileInfo.strUUId = uploadItem.getRawFileUUID();
        fileInfo.fileMd5 = uploadItem.getRawFileMD5();
        // Sizes are read from disk when the job is built, from the paths the item holds at that
        // moment.
        fileInfo.nfileSize = FileUtil.getFileSize(uploadItem.getRawFilePath());
        fileInfo.thumbnailUuid = uploadItem.getThumbFileUUID();
        fileInfo.thumbnailMd5 = uploadItem.getThumbFileMD5();
        fileInfo.thumbnailSize = FileUtil.getFileSize(uploadItem.getThumbFilePath());
        fileInfos.add(fileInfo);
        docInfo.fileInfos = fileInfos;
        docInfo.weavetime = System.currentTimeMillis();
        // 组装任务参数
        UploadDocArg uploadDocArg = new UploadDocArg();
        uploadDocArg.uploadDocInfo = docInfo;
        uploadDocArg.uploadItem = uploadItem;
        UploadDocJob uploadDocJob = new UploadDocJob(uploadDocArg);
        // The private bus makes the job's UploadDocResult arrive only at this manager's
        // onEventMainThread.
        uploadDocJob.setEventBus(eventBus);
        // The tag is stored on the item and in savingJobs before the job is queued, so
        // cancelUpload and cancelAllUpload can find and cancel it at any point.
        uploadItem.jobTag = uploadDocJob.getTag();
        savingJobs.put(uploadDocJob.getTag(), uploadDocJob);
        ApplicationHolder.getNetworkJobManager().addJobInBackground(uploadDocJob);
    }

    /**
     * 上传存档任务完成事件
     *
     * @param uploadDocResult
     */
    public void onEventMainThread(UploadDocResult uploadDocResult) {
        // 从任务列表中删除
        savingJobs.remove(uploadDocResult.uploadItem.jobTag);
        // 更新数据库
        if (uploadDocResult.isSucc) {
            // 发送全部完成事件
            publishUploadEvent(uploadDocResult.uploadItem.taskId, uploadDocResult.uploadItem.getDocDataId(), EVENT.SUCCESS, 0, 100, null);
            // EventBus delivers onEventMainThread on the main thread. The SUCCESS event carries
            // docDataId as onlyId, which lets handleMessage find and drop this item from
            // mapUpload; the status and completion time are then saved.
            uploadDocResult.uploadItem.setUploadStatus(SUCCESS.ordinal());
            // 更新完成时间到DB
            DocUploadDBHelper.updateCompleteTime2DB(uploadDocResult.uploadItem);
        } else {
            // The FAIL event makes handleMessage drop the whole job entry from mapUpload, and the
            // record is marked failed so getUploadList can offer it for restart.
            publishUploadEvent(uploadDocResult.uploadItem.taskId, uploadDocResult.uploadItem.getDocDataId(), EVENT.FAIL, 0, 100, uploadDocResult.errMsg);
            // 更新数据库，uploadRecord设置为失败
            DocUploadDBHelper.updateDocUploadRecordFail(uploadDocResult.uploadItem);
        }
    }

    /**
     * PRE_* values cover compression and MD5; the rest cover upload and save. Values travel in the
     * Bundle through putSerializable.
     */
    private enum EVENT implements Serializable {
        START,
        PROGRESS,
        SUCCESS,
        FAIL,
        PRE_START,
        PRE_PROGRESS,
        PRE_SUCCESS,
        PRE_FAIL
    }
}
