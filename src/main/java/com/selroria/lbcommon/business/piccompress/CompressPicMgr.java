/*
 * Runs one batch of picture compressions and blocks the caller until every job has reported or the
 * batch is cancelled. startCompressPic builds one CompressPicJob per file, keys it by tag in
 * runningTask, queues it, then waits on event. Jobs call compressCompleted or compressFailed from
 * worker threads; these move entries from runningTask to completedFiles and signal event once the
 * map is empty. One failure marks the batch failed, cancels the rest and deletes finished outputs.
 * isAllTaskCompleted both ends the wait and turns later callbacks into no-ops.
 */
package com.selroria.lbcommon.business.piccompress;

import com.selroria.lubanmobile.application.ApplicationHolder;
import com.selroria.lubanmobile.thread.Event;
import com.selroria.lubanmobile.utilities.FileUtil;
import com.path.android.jobqueue.CancelResult;
import com.path.android.jobqueue.TagConstraint;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class CompressPicMgr implements ICompressNotify {

    protected Event event = new Event();

    /**
     * Concurrent collections are used because callbacks change these from job threads while the
     * calling thread reads them.
     */
    protected List<CompressPictureEvent.CompressPicArg> completedFiles;
    protected Map<String, CompressPicJob> runningTask;

    protected boolean isAllTaskCompleted;
    protected boolean isFaild;
    protected String userImageDir;

    public CompressPicMgr(String userImageDir) {
        completedFiles = new CopyOnWriteArrayList<>();
        runningTask = new ConcurrentHashMap<>();
        isAllTaskCompleted = false;
        isFaild = false;
        this.userImageDir = userImageDir;
    }
    /**
     * 启动压缩任务
     * @param files - 待压缩的文件列表
     * @return List - 任务结束后返回已经完成压缩操作的文件列表；
     * 任务被取消时，已压缩的文件会被删除。
     */
    public List<CompressPictureEvent.CompressPicArg> startCompressPic(List<String> files) {
        if (null == files)
            return null;

        // Every file is checked before any state is reset or any job is queued, so a missing file
        // throws without starting anything.
        for (String fileName : files) {
            if (!FileUtil.isFileExist(fileName)) {
                throw new RuntimeException("file not exists");
            }
        }

        // An empty list counts as already complete, so the wait returns at once and an empty
        // completedFiles is returned.
        this.isAllTaskCompleted = files.isEmpty();
        this.isFaild = false;
        completedFiles.clear();
        this.runningTask.clear();

        for (String f : files) {
            CompressPictureEvent.CompressPicArg arg = makeCompressArg(f);
            CompressPicJob task = new CompressPicJob(arg, this);
            // All jobs are registered before any is queued, so a fast job's callback always finds
            // its tag and the map cannot empty while later jobs are still being added.
            this.runningTask.put(task.getTag(), task);
        }

        for (CompressPicJob t : this.runningTask.values()) {
            ApplicationHolder.getNormalJobManager().addJob(t);
        }

        this.waitForAllSubTaskCompleted();
        // On success this is the live completedFiles list, which the next startCompressPic or
        // cancle clears. After an outside cancle, isFaild stays false and the emptied list comes
        // back.
        return this.isFaild? null : completedFiles;
    }

    /**
     * The flag is set first so that callbacks arriving during cleanup are ignored. Then jobs are
     * cancelled, outputs deleted, and the waiting caller woken.
     */
    public void cancle() {
        this.isAllTaskCompleted = true;

        this.cancleAllTask();

        // 删除已经压缩的文件
        deleteCompleteFiles();

        this.event.event_notifyAll();
    }

    public void waitForAllSubTaskCompleted() {
        if (this.isAllTaskCompleted)
            return;

        this.event.event_wait();
    }

    protected CompressPictureEvent.CompressPicArg makeCompressArg(String originPath) {
        CompressPictureEvent.CompressPicArg result = new CompressPictureEvent.CompressPicArg();
        String bigImagePath, thumbImagePath;

        File file = new File(originPath);
        String originName = FileUtil.pickPrefixFromFileName(file.getName());

        // The random UUID prefix keeps outputs apart when two source files share a name, and both
        // outputs of one source share that prefix.
        String guid = UUID.randomUUID().toString();
        bigImagePath = this.userImageDir + File.separator +
                guid + "_" + originName + ".jpeg";
        thumbImagePath = this.userImageDir + File.separator +
                guid + "_thumb_" + originName + ".jpeg";
        result.path = originPath;
        result.bigImagePath = bigImagePath;
        result.thumbImagePath = thumbImagePath;

        return result;
    }

    //region ICompressNotify implementation
    @Override
    public void compressProgress(String taskId, int progress) {

    }

    @Override
    public void compressCompleted(String taskId, String bigFileMD5, String thumbFileMD5) {
        // Once the batch has ended, whether it completed, failed or was cancelled, late reports
        // are dropped.
        if (this.isAllTaskCompleted)
            return;

        CompressPicJob job = this.runningTask.get(taskId);
        if (null == job)
            return;

        this.completedFiles.add(job.getCompressArg());
        this.runningTask.remove(taskId);

        if (this.runningTask.isEmpty()) {
            this.isAllTaskCompleted = true;
            this.event.event_notifyAll();
        }
    }

    @Override
    public void compressFailed(String taskId, String errMsg) {
        if (this.isAllTaskCompleted)
            return;

        // The key check ignores reports from tags outside this batch. Setting isFaild before
        // cancle makes startCompressPic return null.
        if (this.runningTask.containsKey(taskId)) {
            this.runningTask.remove(taskId);
            this.isFaild = true;
            this.cancle();
        }
    }
    //endregion

    protected void cancleAllTask() {
        for (String jobTag : this.runningTask.keySet()) {
            // Cancellation is requested in the background and its callback does nothing, so cancle
            // does not wait for jobs to stop; a job that finishes later is ignored by the flag
            // check in the callbacks.
            ApplicationHolder.getNormalJobManager().cancelJobsInBackground(new CancelResult.AsyncCancelCallback() {
                        @Override
                        public void onCancelled(CancelResult cancelResult) {
                        }
                    }
                    , TagConstraint.ALL
                    , jobTag);
        }
        this.runningTask.clear();
    }

    protected void deleteCompleteFiles() {
        for (CompressPictureEvent.CompressPicArg arg : this.completedFiles) {
            FileUtil.deleteFile(arg.bigImagePath);
            FileUtil.deleteFile(arg.thumbImagePath);
        }
        this.completedFiles.clear();
    }

}
