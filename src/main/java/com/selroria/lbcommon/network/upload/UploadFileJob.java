/*
 * Base job that uploads a set of local files as one batch and maps the results to FileMetaInfo
 * keyed by local path. Subclasses set the paths with initUploadFiles and optional per-file flags,
 * then call startUpload during execution. startUpload starts a V3 batch upload using the OSS
 * adapter and blocks until every subtask ends. The uploader field is shared with onJobCancled
 * under the job's monitor, so a cancel either stops the start or cancels the running batch by its
 * tag.
 */
package com.selroria.lbcommon.network.upload;

import com.selroria.lbcommon.exception.LbExceptionHandler;
import com.selroria.lubanmobile.entity.BatchUploadParam;
import com.selroria.lubanmobile.entity.FileMetaInfo;
import com.selroria.lubanmobile.entity.FileUploadResult;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.upload.FileUploadJobMgr;
import com.selroria.lubanmobile.upload.HttpBatchUploader;
import com.selroria.lubanmobile.utilities.FileUtil;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public abstract class UploadFileJob<Result> extends LBBaseRestJob<Result> {

    private static final String LOG_TAG = UploadFileJob.class.getSimpleName();

    protected Set<String> filePaths;    //要上传的文件路径
    protected HttpBatchUploader uploader;
    /**
     * Starts as an empty map; setUploadFileFlag replaces it by reference.
     */
    protected HashMap<String, Integer> fileFlags = new HashMap<>();

    public UploadFileJob(Object arg) {
        super(arg);
    }
    
    public void initUploadFiles(Set<String> filePaths) {
    	this.filePaths = filePaths;
    }
    
    public void setUploadFileFlag(HashMap<String, Integer> fileFlags) {
    	this.fileFlags = fileFlags;
    }

    public Map<String, FileMetaInfo> startUpload(String serverUrl) {
        return startUpload(serverUrl, true);
    }

    public Map<String, FileMetaInfo> startUpload(String serverUrl, boolean bEnableChunkUpload) {
        HttpBatchUploader batchUploader;
        // Checking for cancellation and assigning uploader under one lock means a cancel either
        // comes first, so null is returned, or comes after and finds the uploader to cancel.
        synchronized (this) {
            if (isCancelled()) {
                return null;
            }

            batchUploader = uploader = FileUploadJobMgr.instance().startBatchUploadJobV3(new BatchUploadParam(filePaths,
                    serverUrl, new LbExceptionHandler(), new LbOssUploadAdapter(), fileFlags, bEnableChunkUpload));
        }
        // the field may be cleared by a concurrent cancel, so wait on the local reference
        batchUploader.waitForAllSubTaskCompleted();

        // A cancel during the wait clears the field, so the result is null in that case.
        Map<String, FileUploadResult> mapFile = uploader != null ? uploader.getUploadResult() : null;
        uploader = null;
        // null covers both a cancelled batch and a batch that produced no results.
        if (mapFile == null || mapFile.isEmpty())
            return null;

        Map<String, FileMetaInfo> retVal = new LinkedHashMap<>();
        for (FileUploadResult item : mapFile.values()) {
            FileMetaInfo fileInfo = new FileMetaInfo();
            fileInfo.fileUUID = item.fileUUID;
            fileInfo.fileMD5 = item.fileMd5;
            fileInfo.fileSize = item.fileSize;
            fileInfo.fileName = FileUtil.pickFileNameFromPath(item.filePath);
            // LinkedHashMap keeps the iteration order of the uploader's result map.
            retVal.put(item.filePath, fileInfo);
        }
        return retVal;
    }

    @Override
    protected void onJobCancled() {
        synchronized (this) {
            if (uploader != null) {
                FileUploadJobMgr.instance().cancelJob(uploader.getTag());
                uploader = null;
            }
        }
    }

    /**
     * 重命名UUID工具方法
     *
     * @param uploadResult 上传返回结果
     */
    public void renameUUIDFiles(Map<String, FileMetaInfo> uploadResult, String fileName) {
        if (uploadResult == null || uploadResult.isEmpty())
            return;
        for (String filePath : uploadResult.keySet()) {
            FileMetaInfo fi = uploadResult.get(filePath);
            if (fi != null && fi.fileUUID != null) {
                // A file is renamed in its own directory to its lowercase UUID plus fileName, so
                // /a/b.txt with UUID AB12 and fileName ".txt" becomes /a/ab12.txt. Any path
                // containing ".mp3" gets ".mp3" instead.
                String newFileName = FileUtil.pickParentDirFromPath(filePath) + File.separator + fi.fileUUID.toLowerCase() + fileName;

                // The test looks at the whole path, so a directory whose name contains .mp3 also
                // triggers it.
                if (filePath.contains(".mp3"))
                    newFileName = FileUtil.pickParentDirFromPath(filePath) + File.separator + fi.fileUUID.toLowerCase() + ".mp3";
                FileUtil.renameFile(filePath, newFileName);
            }
        }
    }
}
