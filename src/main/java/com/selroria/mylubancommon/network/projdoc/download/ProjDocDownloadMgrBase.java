/*
 * Keeps an in-memory table of document download tasks, keyed by task id, where each task record
 * holds one downloaded file and every document description that shares it. Records are loaded
 * through the abstract database hooks and changed by the start, stop, cancel and delete methods,
 * which drive the shared file job manager. The job manager's callbacks then update progress and
 * status and persist the record. Each change is posted as an event to a main-looper handler, which
 * fans it out to the registered observers. initDownloadDir has to run before loading or starting
 * anything, because every file path is built from the download directory.
 */
package com.selroria.mylubancommon.network.projdoc.download;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.selroria.lbcommon.network.download.LbDownloadMgrProxy;
import com.selroria.lubanmobile.application.ApplicationHolder;
import com.selroria.lubanmobile.download.FileDownloadJobMgr;
import com.selroria.lubanmobile.download.HttpDownloader;
import com.selroria.lubanmobile.entity.FileInfo;
import com.selroria.lubanmobile.entity.FileKeyInfo;
import com.selroria.lubanmobile.entity.FileMetaInfo;
import com.selroria.lubanmobile.utilities.FileUtil;
import com.selroria.lubanmobile.utilities.LogUtil;
import com.selroria.lubanmobile.utilities.MD5;
import com.selroria.mylubancommon.database.ProjDocDownload;
import com.selroria.mylubancommon.database.ProjDocTag;
import com.selroria.mylubancommon.events.DownloadDeptInfoFilter;
import com.selroria.mylubancommon.events.GetProjDocEvent;
import com.selroria.mylubancommon.tools.ListUtil;

import java.io.File;
import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 工程文档下载管理类
 * */
public abstract class ProjDocDownloadMgrBase implements HttpDownloader.HttpDownloaderObserver, Handler.Callback{
    /**
     * Static and not final, so an assignment from any subclass changes the tag for every instance.
     */
    protected static String LOG_TAG = "ProjDocDownloadMgr";

    /**
     * Filter codes for getFileDownloadList: ALL matches every status except UNKNOW, RUNNING
     * matches downloading, stopped and failed tasks, and FINISH matches only FILE_EXIST.
     */
    public static final int STATE_DOWNLOAD_ALL = -1;            //获取所有
    public static final int STATE_DOWNLOAD_RUNNING = 0;         //下载中
    public static final int STATE_DOWNLOAD_FINISH = 1;          //已下载

    /**
     * Message code for handler messages that carry download events; handleMessage rejects any
     * message with another code.
     */
    private static final int DOWNLOAD_OP = 1;

    /**
     * Base directory for all downloads and null until initDownloadDir runs; string concatenation
     * in formatProjDocDir would then produce paths beginning with "null".
     */
    protected String downloadDir;
    /**
     * A copy-on-write list lets handleMessage iterate observers while another caller adds or
     * removes one, without a concurrent modification error.
     */
    protected List<IProjDocDownloadObserver> observers = new CopyOnWriteArrayList<>();
    /**
     * Maps task id to record. Several documents with the same file share one record, so a single
     * task can back more than one document.
     */
    protected Map<String, DownloadRecord> mapDownload = new ConcurrentHashMap<>();
    /**
     * Bound to the main looper with this class as callback, so every observer notification runs on
     * the main thread, in the order the events were published.
     */
    protected Handler mainThreadhandler = new Handler(Looper.getMainLooper(),this);

    /**
     * The contains check stops duplicate registration, so each observer receives each event once.
     */
    public void addObserver(IProjDocDownloadObserver observer){
        if(!observers.contains(observer)){
            observers.add(observer);
        }
    }

    public void removeObserver(IProjDocDownloadObserver observer){
        if (observers.contains(observer)){
            observers.remove(observer);
        }
    }

    public void removeAllObservers(){
        observers.clear();
    }

    /**
     * 初始化下载目录：如果已经进行了下载目录初始化，则先进行保存，再更换路径
     * @param downloadDir 下载目录
     * */
    public void initDownloadDir(String downloadDir){
        // A save happens only when a different directory (ignoring case) replaces an earlier one.
        // Saving cancels running jobs first. The map is not cleared, so existing records keep
        // their old temporary paths.
        if (this.downloadDir != null && this.downloadDir.compareToIgnoreCase(downloadDir) != 0){    //之前已经初始化过路径
            saveDownload(true);
        }
        this.downloadDir = downloadDir;
    }

    /**
     * Loads the records for one project, leaving the department filter null.
     */
    public void initDownloadRecord(Long projID){
        getDownloadRecord(projID,null);
    }

    /**
     * Loads the records for one department, leaving the project filter null.
     */
    public void initDownloadRecordDept(String deptId){
        getDownloadRecord(null,deptId);
    }

    /**
     * 初始化
     * */
    public void getDownloadRecord(Long projID,String deptId){
        // With both filters null, nothing happens: no observer is registered and the current map
        // stays as it is.
        if (projID == null && deptId == null){
            return;
        }
        //注册下载任务管理类
        LbDownloadMgrProxy.getFileDownloadJobMgr().addJobObserver(this);

        // Discards every in-memory record without saving it, so any unsaved state is lost unless
        // saveDownload ran before this call.
        mapDownload.clear();

        List<ProjDocDownload> lst = getDownloadRecordFromDB(projID,deptId);
        // A null result leaves the map empty after the clear above.
        if (lst == null){
            return;
        }
        //入口参数配置
        String taskId;
        DownloadRecord downloadInfo;
        for (ProjDocDownload item:lst) {
            //检查任务标示
            taskId = formatTaskId(item);
            // Rows that yield no task id cannot be keyed and are skipped completely.
            if (taskId == null || taskId.isEmpty())
                continue;
            //查找是否存在下载任务描述，没有的话则新建
            if (mapDownload.get(taskId) == null) {
                downloadInfo = new DownloadRecord();
                downloadInfo.taskId = taskId;

                String fileName = item.getFileName() + "." + item.getFileExt();
                downloadInfo.tempFilePath = getTempDownloadFilePath(item.getFileUUID(), fileName);
                downloadInfo.downloadProgress = item.getDownloadProgress() != null ? item.getDownloadProgress().intValue() : 0;
                downloadInfo.fileStatus = DownloadRecord.PROJ_DOC_STATUS.valueOf(item.getFileStatus());
                // No job exists right after loading, so a stored running state is downgraded to
                // stopped; restartDownload can then resume it.
                if (downloadInfo.fileStatus == DownloadRecord.PROJ_DOC_STATUS.FILE_DOWNLOAD_ING) {     //状态只可能是不在下载列表中
                    downloadInfo.fileStatus = DownloadRecord.PROJ_DOC_STATUS.FILE_DOWNLOAD_STOP;
                }
                FileKeyInfo fileKeyInfo = new FileKeyInfo();
                fileKeyInfo.fileUUID = item.getFileUUID();
                fileKeyInfo.fileType = item.getFileType();
                downloadInfo.fileKeyInfo = fileKeyInfo;

                //加入到集合中
                mapDownload.put(taskId, downloadInfo);
            } else {
                downloadInfo = mapDownload.get(taskId);
            }

            //将文档描述加入下载任务
            DownloadRecord.ProjDocAttr docAttr = new DownloadRecord.ProjDocAttr();
            DownloadRecord.ProjDocAttr doc = convert(item, docAttr);
            if (downloadInfo != null) {
                downloadInfo.vList.add(doc);
            }
        }
    }

    /**
     * 保存
     * @param needDelObserver 未使用
     * */
    public void saveDownload(boolean needDelObserver) {
        // With no records there is nothing to cancel or persist, so the database hook is not
        // called.
        if (mapDownload.isEmpty())
            return;
        //下载任务保存
        for (DownloadRecord downloadInfo : mapDownload.values()) {
            //任务停止
            if (downloadInfo.fileStatus == DownloadRecord.PROJ_DOC_STATUS.FILE_DOWNLOAD_ING) {
                FileDownloadJobMgr.instance().cancelJob(downloadInfo.taskId);
                downloadInfo.fileStatus = DownloadRecord.PROJ_DOC_STATUS.FILE_DOWNLOAD_STOP;
            }
        }
        saveDownloadRecrodToDB(mapDownload.values());
    }

    /**
     * 开始下载
     * @param docAttr 工程文档描述信息
     * @return 下载任务id，启动失败返回null
     * */
    public String startDownload(DownloadRecord.ProjDocAttr docAttr) {
        //检查下载任务是否存在，如果存在，则返回下载任务id
        DownloadRecord.ProjDocDownloadItem downloadInfo = getFileDownloadInfoByDocId(docAttr.DocID);
        if (downloadInfo != null && downloadInfo.fileStatus == DownloadRecord.PROJ_DOC_STATUS.FILE_DOWNLOAD_ING) {
            return downloadInfo.taskId;
        }
        //生成文件路径
        String fileName;
        // Examples: FileName "plan.dwg" with FileExt "dwg" stays "plan.dwg"; "plan" with "dwg"
        // becomes "plan.dwg"; a null name gives an empty file name.
        if (docAttr.FileName == null)
            fileName = "";
        else if (docAttr.FileName.endsWith("." + docAttr.FileExt))
            fileName = docAttr.FileName;
        else
            fileName = docAttr.FileName + "." + docAttr.FileExt;

        FileKeyInfo fileKeyInfo = new FileKeyInfo();
        fileKeyInfo.fileUUID = docAttr.FileUUID;
        fileKeyInfo.fileType = docAttr.fileType;

        String fileTempPath = getTempDownloadFilePath(fileKeyInfo.fileUUID, fileName);

        //开始下载文件
        String customtaskId = null; //自定义taskid，fileUUID为"0"时使用DocID的MD5
        // A file UUID of "0" gets the MD5 of the document id as its task id, which is the same
        // rule formatTaskId uses on load. Otherwise a null id lets the job manager pick one.
        if (fileKeyInfo.fileUUID != null && fileKeyInfo.fileUUID.compareTo("0") == 0) {
            customtaskId = MD5.stringMD5(docAttr.DocID);
        }
        //启动任务
        String taskId = startDownloadJob(fileKeyInfo, fileTempPath, customtaskId, true);
        // An empty or null id means the job did not start. A short toast appears on the top
        // activity and null is returned.
        if (taskId == null || taskId.isEmpty()) {
            Toast.makeText(ApplicationHolder.Instance().getTopActivity(), "启动下载任务失败啦", Toast.LENGTH_SHORT).show();
            return null;
        }

        //更新下载任务信息
        DownloadRecord downloadRecord = mapDownload.get(taskId);
        if (downloadRecord == null) {
            //临时文件路径与实际路径不同，需要在下载任务完成后，自动把临时文件放到实际路径
            downloadRecord = new DownloadRecord();
            downloadRecord.taskId = taskId;
            downloadRecord.tempFilePath = fileTempPath;
            downloadRecord.downloadProgress = 0;
            downloadRecord.fileStatus = DownloadRecord.PROJ_DOC_STATUS.FILE_DOWNLOAD_ING;
            downloadRecord.fileKeyInfo = fileKeyInfo;
            downloadRecord.vList.add(docAttr);

            //清除掉可能已经加入的重复下载项目
            deleteSameTask(docAttr.DocID);
            mapDownload.put(taskId, downloadRecord);
            publishDownloadEvent(taskId, EVENT.START, 0, null);
            publishDownloadEvent(null,EVENT.COUNT, 0, null);
        } else {
            //该任务已经创建，则恢复状态
            if (downloadRecord.fileStatus == DownloadRecord.PROJ_DOC_STATUS.FILE_DOWNLOAD_STOP || downloadRecord.fileStatus == DownloadRecord.PROJ_DOC_STATUS.FILE_DOWNLOAD_FAILD) {
                downloadRecord.fileStatus = DownloadRecord.PROJ_DOC_STATUS.FILE_DOWNLOAD_ING;
                publishDownloadEvent(taskId, EVENT.START, 0, null);
            }
            //状态只可能是不在下载列表中
            if (downloadInfo == null) {
                downloadRecord.vList.add(docAttr);
                publishDownloadEvent(null,EVENT.COUNT, 0, null);
            }
        }
        downloadRecord.updateStartTime();
        return taskId;
    }

    /**
     * 重新启动下载
     * @param taskId 任务id
     * */
    public boolean restartDownload(String taskId) {
        // Returns false only for an unknown task id. An already running or finished task also
        // returns true, with no restart.
        DownloadRecord downloadRecord = mapDownload.get(taskId);
        if (downloadRecord == null)
            return false;

        //任务未完成
        if (downloadRecord.fileStatus == DownloadRecord.PROJ_DOC_STATUS.FILE_DOWNLOAD_STOP || downloadRecord.fileStatus == DownloadRecord.PROJ_DOC_STATUS.FILE_DOWNLOAD_FAILD) {
            // The stored task id and temporary path are reused so the job continues under the same
            // map key; the returned id is not checked.
            startDownloadJob(downloadRecord.fileKeyInfo, downloadRecord.tempFilePath, downloadRecord.taskId,true);
            //更新下载任务记录
            downloadRecord.updateStartTime();
            downloadRecord.fileStatus = DownloadRecord.PROJ_DOC_STATUS.FILE_DOWNLOAD_ING;
            // Clamps the reported progress so a negative stored value is never sent to observers
            // as below zero.
            publishDownloadEvent(taskId,  EVENT.START, Math.max(0, downloadRecord.downloadProgress), null);
        }
        return true;
    }

    /**
     * 停止下载
     * @param taskId 任务id
     * */
    public void stopDownload(String taskId) {
        //更新记忆
        DownloadRecord downloadRecord = mapDownload.get(taskId);
        // Only a running task can be stopped; stopped, failed, finished or unknown tasks are
        // ignored.
        if (downloadRecord == null || downloadRecord.fileStatus != DownloadRecord.PROJ_DOC_STATUS.FILE_DOWNLOAD_ING) {
            return;
        }

        //停止下载
        FileDownloadJobMgr.instance().cancelJob(taskId);
        downloadRecord.fileStatus = DownloadRecord.PROJ_DOC_STATUS.FILE_DOWNLOAD_STOP;
        // All records are persisted, but only this task is cancelled and marked stopped. Observers
        // get a STOP event only for this taskId.
        saveDownloadRecrodToDB(mapDownload.values());
        publishDownloadEvent(taskId,  EVENT.STOP, 0, null);
    }

    /**
     * 取消下载
     * @param taskId 任务id
     * */
    public void cancleDownload(String taskId) {
        //更新记忆
        DownloadRecord downloadRecord = mapDownload.get(taskId);

        // Removes the task from memory only. Unlike deleteDownload, it neither deletes the
        // database rows nor marks the temporary file for deletion, so reloading from the database
        // brings the task back.
        if (downloadRecord == null) {
            return;
        }

        //正在下载 停止
        if (downloadRecord.fileStatus == DownloadRecord.PROJ_DOC_STATUS.FILE_DOWNLOAD_ING)
            FileDownloadJobMgr.instance().cancelJob(taskId);

        mapDownload.remove(taskId);

        //停止下载
        publishDownloadEvent(taskId,  EVENT.CANCLE, 0, null);
        publishDownloadEvent(null,  EVENT.COUNT, 0, null);
    }

    /**
     * 删除项目文档下载记录
     * @param taskId 任务id
     * */
    public void deleteDownload(String taskId) {
        //更新记忆
        DownloadRecord downloadRecord = mapDownload.get(taskId);

        if (downloadRecord == null) {
            return;
        }

        //正在下载 停止
        if (downloadRecord.fileStatus == DownloadRecord.PROJ_DOC_STATUS.FILE_DOWNLOAD_ING) {
            // The temporary-file deletion flag is set before the cancel, so cancelling a running
            // job also removes its partial file.
            HttpDownloader downloader = FileDownloadJobMgr.instance().getDownloaderByTaskId(taskId);
            if (downloader != null)
                downloader.setAutoDeleteTempFile(true);
            FileDownloadJobMgr.instance().cancelJob(taskId);
        }

        // Every document id in the record is collected, so the database deletion covers each
        // document that shared this file, not only the one the user selected.
        List<String> lst = new ArrayList<>();
        for (DownloadRecord.ProjDocAttr attr:downloadRecord.vList) {
            lst.add(attr.DocID);
        }

        deleteRecrodToDB(lst);
        mapDownload.remove(taskId);

        //停止下载
        publishDownloadEvent(taskId,  EVENT.CANCLE, 0, null);
        publishDownloadEvent(null,  EVENT.COUNT, 0, null);
    }

    /**
     * 通过docId获取ProjDocDownloadItem
     * @param docID 文件id
     * @return  ProjDocDownloadItem
     * */
    public DownloadRecord.ProjDocDownloadItem getFileDownloadInfoByDocId(String docID){
        // A null id returns null. Otherwise the first match across all records is returned as a
        // newly built item that combines document fields with the task's id, progress and status.
        if (docID == null){
            return null;
        }
        for (DownloadRecord downloadInfo : mapDownload.values()) {
            for (DownloadRecord.ProjDocAttr attr : downloadInfo.vList) {
                if (attr.DocID.equals(docID)){
                    DownloadRecord.ProjDocDownloadItem item = new DownloadRecord.ProjDocDownloadItem();
                    convert(downloadInfo, attr, item);
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * 现场文档筛选条件 数据源
     * @return arrayList
     * */
    public ArrayList<DownloadDeptInfoFilter> getDocDeptInfoProjName() {
        // Groups by department the documents whose download source is set and is not 2 or 3. A new
        // filter carrying only deptId is the probe for contains and indexOf, so grouping depends
        // on DownloadDeptInfoFilter's equality. Example: department D1 with projects A, A and B
        // gives one filter listing A and B.
        ArrayList<DownloadDeptInfoFilter> downloadDeptInfoFilters = new ArrayList<>();
        for (DownloadRecord downloadInfo : mapDownload.values()) {
            for (DownloadRecord.ProjDocAttr proj : downloadInfo.vList) {
                if (proj.downloadSource == null || proj.downloadSource == 2 || proj.downloadSource == 3){
                    continue;
                }
                DownloadDeptInfoFilter downloadDeptInfoFilter = new DownloadDeptInfoFilter();
                downloadDeptInfoFilter.deptId = proj.deptId;
                if (downloadDeptInfoFilters.contains(downloadDeptInfoFilter)){
                    DownloadDeptInfoFilter downloadDeptInfoFilterTemp = downloadDeptInfoFilters.get(downloadDeptInfoFilters.indexOf(downloadDeptInfoFilter));
                    if (!TextUtils.isEmpty(proj.ProjName) && !downloadDeptInfoFilterTemp.projNames.contains(proj.ProjName)){
                        downloadDeptInfoFilterTemp.projNames.add(proj.ProjName);
                    }
                } else {
                    downloadDeptInfoFilter.deptName = proj.deptName;
                    if (!TextUtils.isEmpty(proj.ProjName)){
                        downloadDeptInfoFilter.projNames.add(proj.ProjName);
                    }
                    downloadDeptInfoFilters.add(downloadDeptInfoFilter);
                }
            }
        }
        return downloadDeptInfoFilters;
    }

    /**
     * 工作图筛选条件 数据源
     * @return arrayList
     * */
    public ArrayList<DownloadDeptInfoFilter> getDrawingInfoProjName() {
        // The same grouping as getDocDeptInfoProjName, but it skips only a null source or source
        // 1. Sources other than 1, 2 and 3 therefore appear in both lists.
        ArrayList<DownloadDeptInfoFilter> downloadDeptInfoFilters = new ArrayList<>();
        for (DownloadRecord downloadInfo : mapDownload.values()) {
            for (DownloadRecord.ProjDocAttr proj : downloadInfo.vList) {
                if (proj.downloadSource == null || proj.downloadSource == 1){
                    continue;
                }
                DownloadDeptInfoFilter downloadDeptInfoFilter = new DownloadDeptInfoFilter();
                downloadDeptInfoFilter.deptId = proj.deptId;
                if (downloadDeptInfoFilters.contains(downloadDeptInfoFilter)){
                    DownloadDeptInfoFilter downloadDeptInfoFilterTemp = downloadDeptInfoFilters.get(downloadDeptInfoFilters.indexOf(downloadDeptInfoFilter));
                    if (!TextUtils.isEmpty(proj.ProjName) && !downloadDeptInfoFilterTemp.projNames.contains(proj.ProjName)){
                        downloadDeptInfoFilterTemp.projNames.add(proj.ProjName);
                    }
                } else {
                    downloadDeptInfoFilter.deptName = proj.deptName;
                    if (!TextUtils.isEmpty(proj.ProjName)){
                        downloadDeptInfoFilter.projNames.add(proj.ProjName);
                    }
                    downloadDeptInfoFilters.add(downloadDeptInfoFilter);
                }
            }
        }
        return downloadDeptInfoFilters;
    }

    /**
     * 通过fileUUID获取文件下载状态
     * @return PROJ_DOC_STATUS
     * */
    public DownloadRecord.PROJ_DOC_STATUS getFileDownloadStatusByFileUUID(String fileUUID) {
        // Returns the status of the first record that lists a document with this file UUID, or
        // UNKNOW when none does.
        for (DownloadRecord downloadInfo : mapDownload.values()) {
            for (DownloadRecord.ProjDocAttr attr : downloadInfo.vList) {
                if (attr.FileUUID.equals(fileUUID)) {
                    return downloadInfo.fileStatus;
                }
            }
        }
        return DownloadRecord.PROJ_DOC_STATUS.UNKNOW;
    }

    /**
     * 获取项目文档下载记录
     * @param status ALL/RUNNING/FINISH
     * @return List<ProjDocDownloadItem>
     * */
    public List<DownloadRecord.ProjDocDownloadItem> getFileDownloadList(int status) {
        //筛选满足条件的下载任务
        List<DownloadRecord> sortList = new ArrayList<>();
        // An unrecognised status code matches no record, so the result is an empty list.
        for(DownloadRecord downloadInfo : mapDownload.values()) {
            DownloadRecord.PROJ_DOC_STATUS state = downloadInfo.fileStatus;
            if(status == STATE_DOWNLOAD_ALL) {
                if(state != DownloadRecord.PROJ_DOC_STATUS.UNKNOW)
                    sortList.add(downloadInfo);
            } else if(status == STATE_DOWNLOAD_RUNNING) {
                if(state == DownloadRecord.PROJ_DOC_STATUS.FILE_DOWNLOAD_ING || state == DownloadRecord.PROJ_DOC_STATUS.FILE_DOWNLOAD_FAILD || state == DownloadRecord.PROJ_DOC_STATUS.FILE_DOWNLOAD_STOP) {
                    sortList.add(downloadInfo);
                }
            } else if(status == STATE_DOWNLOAD_FINISH) {
                if(state == DownloadRecord.PROJ_DOC_STATUS.FILE_EXIST) {
                    sortList.add(downloadInfo);
                }
            }
        }

        //格式化数据列表
        List<DownloadRecord.ProjDocDownloadItem> lst = new ArrayList<>();
        // Produces one item per document, so a record shared by two documents yields two items
        // with the same task id and progress.
        for(DownloadRecord downloadInfo : sortList) {
            for (DownloadRecord.ProjDocAttr attr : downloadInfo.vList) {
                DownloadRecord.ProjDocDownloadItem item = new DownloadRecord.ProjDocDownloadItem();
                convert(downloadInfo, attr, item);    //创建查询条件对应的子项列表
                lst.add(item);
            }
        }

        //根据下载日期排序
        Collections.sort(lst, new Comparator<DownloadRecord.ProjDocDownloadItem>() {
            @Override
            public int compare(DownloadRecord.ProjDocDownloadItem o1, DownloadRecord.ProjDocDownloadItem o2) {
                // Newest completedTime comes first. An unparsable or missing time counts as newest,
                // so it sorts before items with a valid time.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                long t1 = parseCompletedTime(sdf, o1.completedTime);
                long t2 = parseCompletedTime(sdf, o2.completedTime);
                // Compares explicitly instead of subtracting, because the Long.MAX_VALUE used for
                // missing times would overflow a subtraction. A smaller t1 returns 1, which places
                // o1 after o2.
                return t1 < t2 ? 1 : (t1 == t2 ? 0 : -1);
            }
        });
        return lst;
    }

    /**
     * 获取下载记录中的文档数量
     * @return count
     * */
    public int getDownloadCount() {
        // Counts documents, not tasks. A record holding three documents adds 3.
        int count = 0;
        for (DownloadRecord downloadInfo : mapDownload.values()) {
            count += downloadInfo.vList.size();
        }
        return count;
    }

    /**
     * 获取特定文档的下载目录
     * @param fileUUID 文件uuid
     * @return 该特定下载目录
     * */
    public String formatProjDocDir(String fileUUID){
        // Example on Android: a downloadDir of "/data/docs" and UUID "abc" give "/data/docs/abc".
        // formatProjDocPath then appends the file name, giving "/data/docs/abc/plan.dwg".
        return downloadDir + File.separator + fileUUID;
    }

    /**
     * 获取特定文件下载的路径
     * @param fileUUID 文件uuid
     * @return 该特定路径
     * */
    public String formatProjDocPath(String fileUUID, String fileName) {
        return formatProjDocDir(fileUUID) + File.separator + fileName;
    }

    /*******************************************************************************************************************/

    @Override
    public void onApplyDownloadSuccess(String tag, FileMetaInfo downloadInfo) {
        // The tag is the task id. A record is first inserted into the database at this point, once
        // the job manager has accepted the download, not when startDownload runs.
        DownloadRecord downloadRecord = mapDownload.get(tag);
        if (downloadRecord == null)
            return;

        downloadRecord.fileMetaInfo = downloadInfo;
        //任务记录写入数据库
        insertDownloadRecordToDB(downloadRecord, downloadInfo);
    }

    @Override
    public void onProgress(String tag, int rate) {
        DownloadRecord downloadRecord = mapDownload.get(tag);
        if (downloadRecord == null)
            return;

        // Each progress callback marks the record as running again and stores the latest rate
        // before notifying observers.
        downloadRecord.fileStatus = DownloadRecord.PROJ_DOC_STATUS.FILE_DOWNLOAD_ING;
        downloadRecord.downloadProgress = rate;
        publishDownloadEvent(tag,  EVENT.PROGRESS, rate, null);
    }

    @Override
    public void onSuccess(String tag, FileInfo fileInfo) {
        DownloadRecord downloadRecord = mapDownload.get(tag);
        if (downloadRecord == null) {
            return;
        }

        // A finished record is set to 100 percent and FILE_EXIST before the files are placed, so
        // status queries report it as finished.
        downloadRecord.downloadProgress = 100;
        downloadRecord.fileStatus = DownloadRecord.PROJ_DOC_STATUS.FILE_EXIST;

        // The downloaded file is copied to each document's own path whenever that path differs
        // from the temporary path. Documents sharing one file can therefore each find a copy under
        // their own UUID and name.
        for(DownloadRecord.ProjDocAttr docAttr : downloadRecord.vList) {
            String path = formatProjDocPath(docAttr.FileUUID,
                    docAttr.FileName + "." + docAttr.FileExt);
            if(!downloadRecord.tempFilePath.equals(path)) {
                FileUtil.copyFile(downloadRecord.tempFilePath, path);
            }
        }
        //更新下载成功
        updateDownloadRecordToDB(downloadRecord);
        publishDownloadEvent(tag,  EVENT.SUCCESS, 0, null);
        publishDownloadEvent(null,  EVENT.COUNT, 0, null);
    }

    @Override
    public void onFailed(String tag, String errMsg) {
        DownloadRecord downloadRecord = mapDownload.get(tag);
        if (downloadRecord == null) {
            return;
        }

        // The status is set to failed first, so if deleteDownload runs it does not try to cancel a
        // job that is not running.
        downloadRecord.fileStatus = DownloadRecord.PROJ_DOC_STATUS.FILE_DOWNLOAD_FAILD;
        // When the message equals this exact text, the whole task is deleted from memory and the
        // database. Observers then get CANCLE and COUNT instead of FAILD.
        if (errMsg != null && errMsg.compareTo("Non Wify Network User Cancled Download") == 0){
            deleteDownload(tag);
        }
        else {
            publishDownloadEvent(tag,  EVENT.FAILD, 0, null);
        }
    }

    @Override
    public void onCancel(String tag) {}

    /*******************************************************************************************************************/

    /**
     * 获取临时下载文件路径
     * @param fileUUID 文件uuid
     * @param fileName 文件名字
     * @return 临时下载路径
     * */
    protected String getTempDownloadFilePath(String fileUUID, String fileName) {
        // Ensures the base directory exists. mkdir creates only the last level, and the per-UUID
        // subdirectory is not created here. A failure is logged and the path is still returned.
        String dir = downloadDir;
        try {
            File file = new File(dir);
            if (!file.exists() || !file.isDirectory())
                file.mkdir();
        } catch (Exception e) {
            LogUtil.e(LOG_TAG, LogUtil.exception2String(e));
        }

        return formatProjDocPath(fileUUID, fileName);
    }

    /**
     * ProjDocDownload 转换  DownloadRecord.ProjDocAttr方法
     * @param po ProjDocDownload
     * @param item ProjDocAttr
     * @return ProjDocAttr
     * */
    protected DownloadRecord.ProjDocAttr convert(ProjDocDownload po, DownloadRecord.ProjDocAttr item) {
        // Copies one database row into a document description. Null progress-free numeric fields
        // default to 0. docTagList is assigned only when the row has tags, and a tag is added only
        // when its inner tag object is present.
        item.DocID = po.getDocID();
        item.FileName = po.getFileName();
        item.FileExt = po.getFileExt();
        item.DocType = po.getDocType() != null ? po.getDocType() : 0;
        item.ProjID = po.getProjID() != null ? Long.valueOf(po.getProjID()) : null;
        item.enterpriseId = po.getEnterpriseId();
        item.FileUUID = po.getFileUUID();
        item.fileSize = po.getFileSize() != null ? po.getFileSize() : 0;
        item.UpdatePerson = po.getUpdatePerson();
        item.UpdateTime = po.getUpdateTime();
        item.RelateInfo = po.getRelateInfo();
        item.fileType = po.getFileType();
        item.thumbnailUuid = po.getThumbnailUuid();
        item.completedTime = po.getCompletedTime();
        item.weaveTime = po.getCompileTime();
        List<ProjDocTag> projDocTags = po.getProjDocTagList();
        if (!ListUtil.isEmpty(projDocTags)) {
            item.docTagList = new ArrayList<>();
            for (ProjDocTag projDocTag : projDocTags) {
                GetProjDocEvent.DocTag docTag = new GetProjDocEvent.DocTag();
                if (projDocTag != null && projDocTag.getProjdoc_tag() != null) {
                    docTag.tagId = projDocTag.getProjdoc_tag().getTagID();
                    docTag.tagName = projDocTag.getProjdoc_tag().getTagName();
                    item.docTagList.add(docTag);
                }
            }
        }
        item.lastOpenTime = po.getLastOpenTime() != null ? po.getLastOpenTime() : 0;
        item.deptId = po.getDeptId();
        item.ProjName = po.getProjName();
        item.downloadSource = po.getDownloadSource();
        item.deptName = po.getDeptName();
        item.nodeId = po.getNodeId();
        item.nodeType = po.getNodeType();
        item.nodeName = po.getNodeName();
        item.relName = po.getRelName();
        return item;
    }

    /**
     * DownloadRecord.ProjDocAttr 转换  DownloadRecord.ProjDocDownloadItem方法
     * @param downloadInfo DownloadRecord
     * @param docAttr ProjDocAttr
     * @param item  ProjDocDownloadItem
     * */
    protected void convert(DownloadRecord downloadInfo, DownloadRecord.ProjDocAttr docAttr, DownloadRecord.ProjDocDownloadItem item) {
        // Combines per-document fields with the task-level id, progress and status. The tag list
        // is assigned, not copied, so the item and the description share one list.
        item.DocID = docAttr.DocID;
        item.FileName = docAttr.FileName;
        item.FileExt = docAttr.FileExt;
        item.DocType = docAttr.DocType;
        item.ProjID = docAttr.ProjID;
        item.enterpriseId = docAttr.enterpriseId;
        item.FileUUID = docAttr.FileUUID;
        item.fileSize = docAttr.fileSize;
        item.UpdatePerson = docAttr.UpdatePerson;
        item.UpdateTime = docAttr.UpdateTime;
        item.RelateInfo = docAttr.RelateInfo;
        item.fileType = docAttr.fileType;
        item.taskId = downloadInfo.taskId;
        item.progress = downloadInfo.downloadProgress;
        item.fileStatus = downloadInfo.fileStatus;
        item.thumbnailUuid = docAttr.thumbnailUuid;
        item.completedTime = docAttr.completedTime;
        item.weaveTime = docAttr.weaveTime;
        item.docTagList = docAttr.docTagList;
        item.lastOpenTime = docAttr.lastOpenTime;
        item.deptId = docAttr.deptId;
        item.ProjName = docAttr.ProjName;
        item.downloadSource = docAttr.downloadSource;
        item.deptName = docAttr.deptName;
        item.nodeId = docAttr.nodeId;
        item.nodeName = docAttr.nodeName;
        item.nodeType = docAttr.nodeType;
        item.relName = docAttr.relName;
    }

    /********************************************************************************************************************/

    protected abstract List<ProjDocDownload> getDownloadRecordFromDB(Long projID,String deptId);
    /**
     * Storage is left to subclasses. These hooks are called by record loading, deleteDownload,
     * saveDownload and stopDownload, onApplyDownloadSuccess and onSuccess.
     */
    protected abstract void deleteRecrodToDB(List<String> docIds);
    protected abstract void saveDownloadRecrodToDB(Collection<DownloadRecord> allRecords);
    protected abstract void insertDownloadRecordToDB(DownloadRecord downloadRecord,FileMetaInfo downloadInfo);
    protected abstract void updateDownloadRecordToDB(DownloadRecord downloadRecord);

    /********************************************************************************************************************/

    protected String formatTaskId(ProjDocDownload item) {
        String fileUUID = item.getFileUUID();
        if (fileUUID != null && fileUUID.compareTo("0") == 0) {
            return MD5.stringMD5(item.getDocID());
        } else {
            String fileMd5 = null;
            if (item.getProjDocFile() != null) {
                fileMd5 = item.getProjDocFile().getFileMd5();
            }
            return FileDownloadJobMgr.GenerateJobTag(fileUUID, fileMd5);
        }
    }

    /**
     * Serializable, so the event can be stored in a Bundle with putSerializable and read back in
     * handleMessage.
     */
    protected enum EVENT implements Serializable {
        START,         //开始下载
        PROGRESS,   //更新下载进度
        STOP,       //停止下载
        CANCLE,     //取消下载
        FAILD,      //下载失败
        SUCCESS,    //下载成功
        COUNT       //下载任务发生数量变化
    };

    /**
     * Packs the event into a message and posts it instead of calling observers directly, so
     * observers run on the main thread even when the caller is on another thread.
     */
    protected void publishDownloadEvent(String taskId, EVENT event, int progress, String errMsg )
    {
        Bundle data = new Bundle();
        data.putSerializable("event", event);
        data.putString("taskId", taskId);
        data.putInt("progress", progress);
        data.putString("errmsg", errMsg);

        Message msg = new Message();
        msg.what = DOWNLOAD_OP;
        msg.setData(data);
        mainThreadhandler.sendMessage(msg);
    }

    /**
     * The last parameter is unused here; the method is protected so a subclass can override how
     * jobs start.
     */
    protected String startDownloadJob(FileKeyInfo fileKeyInfo, String finalFileName, String taskId, boolean onlyNotWifyCheckFileSize) {
        return LbDownloadMgrProxy.startDownloadJob(fileKeyInfo, finalFileName, taskId);
    }

    @Override
    public boolean handleMessage(Message message){
        // Returning false for other messages lets the handler treat them as unhandled.
        if (message.what != DOWNLOAD_OP || message.getData() == null)
            return false;

        Bundle data = message.getData();
        // 提取事件参数
        String taskId = data.getString("taskId");
        EVENT event = (EVENT) data.getSerializable("event");
        int progress = data.getInt("progress");
        String errmsg = data.getString("errmsg");

        // START, PROGRESS, STOP, FAILD and SUCCESS are dropped when the task left the map before
        // the message ran. Null task ids are only published with COUNT, which short-circuits
        // before containsKey; ConcurrentHashMap rejects null keys.
        if(event == EVENT.CANCLE || event == EVENT.COUNT || mapDownload.containsKey(taskId)) {
            switch (event) {
                case START:
                    for (IProjDocDownloadObserver observer : observers) {
                        observer.OnStart(taskId);
                    }
                    break;
                case PROGRESS:
                    for (IProjDocDownloadObserver observer : observers) {
                        observer.onProgress(taskId, progress);
                    }
                    break;
                case STOP:
                    for (IProjDocDownloadObserver observer : observers) {
                        observer.OnStop(taskId);
                    }
                    break;
                case CANCLE:
                    for (IProjDocDownloadObserver observer : observers) {
                        observer.OnCancle(taskId);
                    }
                    break;
                case FAILD:
                    for (IProjDocDownloadObserver observer : observers) {
                        observer.onFailed(taskId, errmsg);
                    }
                    break;
                case SUCCESS:
                    for (IProjDocDownloadObserver observer : observers) {
                        observer.onSuccess(taskId);
                    }
                    break;
                case COUNT:
                    // The count is read when the message is handled, not when it was posted, so it
                    // reflects any changes made in between.
                    int count = getDownloadCount();
                    for (IProjDocDownloadObserver observer : observers) {
                        observer.onDownloadCountChanged(count);
                    }
                    break;
                default:
                    break;
            }
            return true;
        } else {
            // Reached for a per-task event whose task is no longer in the map.
            LogUtil.d(LOG_TAG, "invalid taskId");
        }
        return false;
    }

    /**
     * A null time, a null parse result or an unparsable time all map to Long.MAX_VALUE, so such
     * items sort as the newest.
     */
    private static long parseCompletedTime(SimpleDateFormat sdf, String time) {
        if (time == null)
            return Long.MAX_VALUE;
        try {
            Date dt = sdf.parse(time);
            return dt != null ? dt.getTime() : Long.MAX_VALUE;
        } catch (ParseException e) {
            e.printStackTrace();
            return Long.MAX_VALUE;
        }
    }

    /**
     * Removes every record that lists this document id, including any other documents grouped in
     * that record. Only memory changes; no database hook is called and no event is published.
     */
    private void deleteSameTask(String docId) {
        Iterator<Map.Entry<String, DownloadRecord>> entries = mapDownload.entrySet().iterator();
        while (entries.hasNext()) {
            Map.Entry<String, DownloadRecord> entry = entries.next();
            for (DownloadRecord.ProjDocAttr attr : entry.getValue().vList) {
                if (attr.DocID.equals(docId)) {
                    entries.remove();
                    break;
                }
            }
        }
    }
}
