/*
 * Runs one CompressVideoJob per video on the shared job manager and blocks the caller until every
 * job completes or any one fails. Jobs are tracked by tag in runningTask. The ICompressNotify
 * callbacks arrive from job threads and move finished args into completedFiles, and once the map
 * empties they wake the caller through the shared Event. A single failure cancels every other job,
 * deletes thumbs already produced and makes startCompressVideo return null.
 */
package com.selroria.mylubancommon.network.projdoc.upload;

import com.selroria.lbcommon.business.piccompress.CompressPictureEvent;
import com.selroria.lbcommon.business.piccompress.ICompressNotify;
import com.selroria.lubanmobile.application.ApplicationHolder;
import com.selroria.lubanmobile.thread.Event;
import com.selroria.lubanmobile.utilities.FileUtil;
import com.selroria.mylubancommon.events.CompressVideoEntity;
import com.path.android.jobqueue.CancelResult;
import com.path.android.jobqueue.TagConstraint;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class CompressVideoMgr implements ICompressNotify {

    protected Event event = new Event();

    /**
     * Jobs still running, keyed by job tag, the id that each callback carries.
     */
    protected Map<String, CompressVideoJob> runningTask = new ConcurrentHashMap<>();

    /**
     * Once true, late callbacks are ignored. It is set when the map empties, on cancel, or at the
     * start for an empty list.
     */
    protected boolean isAllTaskCompleted = false;

    protected List<DocUploadEntity.VideoPreHandleArg> completedFiles = new CopyOnWriteArrayList<>();

    protected boolean isFaild = false;

    protected String userImageDir;

    public CompressVideoMgr(String userImageDir){
        this.userImageDir = userImageDir;
    }


    /**
     * 压缩并等待任务完成
     */
    public List<DocUploadEntity.VideoPreHandleArg> startCompressVideo(List<CompressVideoEntity> compressVideoEntitys) {
        if (compressVideoEntitys == null) {
            return null;
        }

        for (CompressVideoEntity compressVideoEntity : compressVideoEntitys) {
            final String path = compressVideoEntity.localPath;
            final String coverPath = compressVideoEntity.coverPath;
            // All paths are checked before any state is reset or any job is queued, so a missing
            // file throws without starting anything.
            if (!FileUtil.isFileExist(path)) {
                throw new RuntimeException("file not exists");
            }
        }


        // An empty list marks everything done up front, so the wait below returns at once with an
        // empty list.
        isAllTaskCompleted = compressVideoEntitys.isEmpty();
        isFaild = false;
        completedFiles.clear();
        runningTask.clear();

        for (CompressVideoEntity compressVideoEntity : compressVideoEntitys) {
            final String path = compressVideoEntity.localPath;
            final String coverPath = compressVideoEntity.coverPath;
            CompressVideoJob job = new CompressVideoJob(makeVideoPreHandleArg(path, coverPath, DocUploadEntity.DOC_TYPE.VIDEO_THUMB), this);
            // Every job goes into the map before any is queued. Queuing inside this loop could let
            // a fast job empty the map and wake the caller while other jobs were still to be
            // added.
            runningTask.put(job.getTag(), job);
        }

        for (CompressVideoJob task : runningTask.values()) {
            ApplicationHolder.getNormalJobManager().addJob(task);
        }

        waitForAllSubTaskCompleted();

        // completedFiles is in completion order, not input order.
        return isFaild ? null : completedFiles;
    }


    public void cancle() {
        isAllTaskCompleted = true;
        isFaild = true;
        cancleAllTask();
        deleteCompleteFiles();
        // notifyAll releases the thread blocked in waitForAllSubTaskCompleted after the cleanup
        // above.
        event.event_notifyAll();
    }

    public void waitForAllSubTaskCompleted() {
        if (!isAllTaskCompleted) {
            event.event_wait();
        }
    }

    public DocUploadEntity.VideoPreHandleArg makeVideoPreHandleArg(String filePath,String coverPath ,DocUploadEntity.DOC_TYPE docType) {
        File file = new File(filePath);
        String fileName = FileUtil.pickPrefixFromFileName(file.getName());
        DocUploadEntity.VideoPreHandleArg arg = new DocUploadEntity.VideoPreHandleArg();
        arg.filePath = filePath;
        arg.coverPath = coverPath;
        arg.fileType = docType;
        // All three names come from the source's name prefix, so the same source maps to the same
        // thumb path across runs, which the cached-record lookup relies on.
        arg.thumbCoverPath = userImageDir   + File.separator + "cover_" + fileName + ".jpeg";
        arg.thumbVideoPath = userImageDir  + File.separator + "thumb_" + fileName + ".mp4";
        arg.tempThumbCoverPath = userImageDir  + File.separator + "temp_thumb_" + fileName + ".mp4";
        return arg;
    }


    protected CompressPictureEvent.CompressPicArg makeCompressArg(String filePath) {
        String fileName = FileUtil.pickPrefixFromFileName(new File(filePath).getName());
        // The random UUID prefix gives each call distinct output names, even for the same source.
        String uuid  = UUID.randomUUID().toString();
        String bigImageName = uuid + "_" + fileName +  ".jpeg";
        String smallImageName = uuid + "_" + "thumb_" + fileName +  ".jpeg";
        String bigImagePath = userImageDir + File.separator + bigImageName;
        String thumbImagePath = userImageDir  + File.separator + smallImageName;

        CompressPictureEvent.CompressPicArg arg = new CompressPictureEvent.CompressPicArg();
        arg.path = filePath;
        arg.bigImagePath = bigImagePath;
        arg.thumbImagePath = thumbImagePath;

        return arg;
    }

    @Override
    public void compressProgress(String taskId, int percent) {

    }

    @Override
    public void compressCompleted(String taskId, String bigFileMD5, String thumbFileMD5) {
        // Callbacks that arrive after completion or cancel are dropped.
        if (isAllTaskCompleted)
            return;
        CompressVideoJob preHandleJob = runningTask.get(taskId);
        if (preHandleJob != null) {
            completedFiles.add(preHandleJob.getArg());
            runningTask.remove(taskId);
            if (runningTask.isEmpty()) {
                isAllTaskCompleted = true;
                event.event_notifyAll();
            }
        }
    }

    @Override
    public void compressFailed(String taskId, String errMsg) {
        if (isAllTaskCompleted)
            return;
        FilePreHandleJob preHandleJob = runningTask.get(taskId);
        if (preHandleJob != null) {
            runningTask.remove(taskId);
            // One failed job cancels the whole batch.
            cancle();
        }
    }

    protected void cancleAllTask() {
        for (String taskId : runningTask.keySet()) {
            // Cancellation runs in the background, so a job may keep running briefly. Its
            // callbacks are then dropped, because cancle sets isAllTaskCompleted first.
            ApplicationHolder.getNormalJobManager().cancelJobsInBackground(new CancelResult.AsyncCancelCallback() {
                @Override
                public void onCancelled(CancelResult cancelResult) {
                }
            }, TagConstraint.ALL, taskId);
        }
        runningTask.clear();
    }

    protected void deleteCompleteFiles() {
        for (DocUploadEntity.VideoPreHandleArg arg : completedFiles) {
            // A video that was not transcoded is the user's own source file, which stays.
            if (!arg.filePath.equals(arg.thumbVideoPath)) {
                FileUtil.deleteFile(arg.thumbVideoPath);
            }
        }
        completedFiles.clear();
    }

}
