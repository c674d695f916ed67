/*
 * Turns a list of local files into background pre-processing jobs for photos, videos or documents.
 * It tracks each queued job by its tag and relays the jobs' progress, completion and failure
 * callbacks to the IFilePreHandleNotify given at construction. runningTask is the shared state:
 * startTask adds entries, while cancellation, completion and failure remove them. A completion
 * reported for a tag no longer in the map is dropped without notifying.
 */
package com.selroria.bimview4phone.network.projdoc.upload;

import com.selroria.lbcommon.business.piccompress.ICompressNotify;
import com.selroria.lubanmobile.application.ApplicationHolder;
import com.selroria.lubanmobile.utilities.FileUtil;
import com.selroria.mylubancommon.network.projdoc.upload.CompressPhotoJob;
import com.selroria.mylubancommon.network.projdoc.upload.CompressVideoJob;
import com.selroria.mylubancommon.network.projdoc.upload.DocUploadEntity;
import com.selroria.mylubancommon.network.projdoc.upload.FilePreHandleJob;
import com.path.android.jobqueue.CancelResult;
import com.path.android.jobqueue.TagConstraint;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FilePreHandleMgr implements ICompressNotify {

    /**
     * Directory under which every derived thumbnail, cover and compressed output path is built.
     */
    protected String userImageDir;
    /**
     * Keyed by job tag. compressCompleted looks jobs up by the taskId it receives, so jobs are
     * expected to report under their tag.
     */
    protected Map<String, FilePreHandleJob> runningTask = new ConcurrentHashMap<String, FilePreHandleJob>();
    private IFilePreHandleNotify notify;

    public FilePreHandleMgr(String userImageDir, IFilePreHandleNotify notify) {
        this.userImageDir = userImageDir;
        this.notify = notify;
    }

    /**
     * 开启任务
     *
     * @param fileSet 任务参数
     * @return 任务ID, 可用于取消
     */
    public Map<String, DocUploadEntity.FilePreHandleInfo> startTask(List<DocUploadEntity.FilePreHandleInfo> fileSet) {
        // A null list yields null rather than an empty map, so callers must check for it.
        if (fileSet == null) {
            return null;
        }
        Map<String, DocUploadEntity.FilePreHandleInfo> fileMap = new ConcurrentHashMap<String, DocUploadEntity.FilePreHandleInfo>();
        /**
         * 验证
         */
        for (DocUploadEntity.FilePreHandleInfo uploadFile : fileSet) {
            // This validation pass runs over the whole list before any job is queued, so one
            // missing file throws and no job from the list starts.
            if (!FileUtil.isFileExist(uploadFile.filePath)) {
                throw new RuntimeException("file not exists");
            }
        }
        /**
         * 添加任务
         */
        for (DocUploadEntity.FilePreHandleInfo uploadFile : fileSet) {
            FilePreHandleJob job = null;
            switch (uploadFile.fileType) {
                case PHOTO_RAW:
                case PHOTO_THUMB:
                    // Photo entries must actually be FilePreHandleArg instances, and video entries
                    // VideoPreHandleArg, or the cast throws ClassCastException.
                    DocUploadEntity.FilePreHandleArg argp = (DocUploadEntity.FilePreHandleArg) uploadFile;
                    // A fresh argument is built from only the path and type, so output paths
                    // always come from userImageDir rather than from the caller's entry.
                    job = new CompressPhotoJob(makeFilePreHandleArg(argp.filePath, argp.fileType), this);
                    break;
                case VIDEO_THUMB:
                case VIDEO:
                    DocUploadEntity.VideoPreHandleArg argv = (DocUploadEntity.VideoPreHandleArg) uploadFile;
                    job = new CompressVideoJob(makeVideoPreHandleArg(argv.filePath, argv.coverPath, argv.fileType), this);
                    break;
                case DOC:
                    // Document entries are handed to the job unchanged, with no derived paths.
                    job = new CompressDocJob(uploadFile, this);
                    break;
            }
            // The job is registered before it is queued, so a callback that arrives as soon as it
            // runs still finds its entry.
            runningTask.put(job.getTag(), job);
            ApplicationHolder.getNormalJobManager().addJobInBackground(job);
            fileMap.put(job.getTag(), uploadFile);
        }
        return fileMap;
    }

    /**
     * 取消指定任务
     *
     * @param taskId 任务ID
     */
    public void cancelTask(final String taskId) {
        // Ids that are unknown or already finished are ignored. The job manager cancels by tag
        // with an empty callback that ignores the result, and taskCancel signals the job object
        // directly. Removing the entry makes any later completion for this id a no-op.
        if (runningTask.containsKey(taskId)) {
            ApplicationHolder.getNormalJobManager().cancelJobsInBackground(new CancelResult.AsyncCancelCallback() {
                @Override
                public void onCancelled(CancelResult cancelResult) {

                }
            }, TagConstraint.ALL, taskId);
            FilePreHandleJob job = runningTask.get(taskId);
            if (job != null) {
                job.taskCancel();
            }
            runningTask.remove(taskId);
        }
    }

    /**
     * 取消所有任务
     */
    public void cancelAllTask() {
        // Each tracked tag is cancelled in the same way as in cancelTask, and the map is cleared
        // only after the loop.
        for (final String taskId : runningTask.keySet()) {
            ApplicationHolder.getNormalJobManager().cancelJobsInBackground(new CancelResult.AsyncCancelCallback() {
                @Override
                public void onCancelled(CancelResult cancelResult) {

                }
            }, TagConstraint.ALL, taskId);
            FilePreHandleJob job = runningTask != null ? runningTask.get(taskId) : null;
            if (job != null) {
                job.taskCancel();
            }
        }
        runningTask.clear();
    }

    /**
     * With P as the prefix FileUtil.pickPrefixFromFileName returns for the file name, PHOTO_RAW
     * gets thumbFilePath userImageDir/thumb_P.jpeg. PHOTO_THUMB also gets bigFilePath
     * userImageDir/P.jpeg, and any other type keeps only its path and type.
     */
    public DocUploadEntity.FilePreHandleArg makeFilePreHandleArg(String filePath, DocUploadEntity.DOC_TYPE fileType) {
        DocUploadEntity.FilePreHandleArg fileArg = new DocUploadEntity.FilePreHandleArg();
        File imageFile = new File(filePath);
        String fileNamePrefix = FileUtil.pickPrefixFromFileName(imageFile .getName());
        fileArg.filePath = filePath;
        fileArg.fileType = fileType;
        if (fileType == DocUploadEntity.DOC_TYPE.PHOTO_RAW || fileType == DocUploadEntity.DOC_TYPE.PHOTO_THUMB) {
            fileArg.thumbFilePath = userImageDir + File.separator + "thumb_" + fileNamePrefix + ".jpeg";
            if (fileType == DocUploadEntity.DOC_TYPE.PHOTO_THUMB) {
                fileArg.bigFilePath = userImageDir + File.separator  + fileNamePrefix  + ".jpeg";
            }
        }
        return fileArg;
    }

    public DocUploadEntity.VideoPreHandleArg makeVideoPreHandleArg(String filePath, String coverPath, DocUploadEntity.DOC_TYPE fileType) {
        DocUploadEntity.VideoPreHandleArg fileArg = new DocUploadEntity.VideoPreHandleArg();
        File videoFile = new File(filePath);
        String fileNamePrefix = FileUtil.pickPrefixFromFileName(videoFile.getName());
        fileArg.filePath = filePath;
        fileArg.coverPath = coverPath;
        fileArg.fileType = fileType;
        // For a file named with prefix P, the cover goes to cover_P.jpeg and the compressed video
        // to thumb_P.mp4 under userImageDir.
        fileArg.thumbCoverPath = userImageDir + File.separator + "cover_" + fileNamePrefix + ".jpeg";
        fileArg.thumbVideoPath = userImageDir + File.separator + "thumb_" + fileNamePrefix + ".mp4";
        fileArg.tempThumbCoverPath = userImageDir + File.separator + "temp_thumb_" + fileNamePrefix + ".mp4";
        return fileArg;
    }

    @Override
    public void compressProgress(String taskId, int progress) {
        // Progress is forwarded without checking runningTask, so a job that has already been
        // cancelled can still report progress.
        notify.onPreHandleProgress(taskId, progress);
    }

    @Override
    public void compressCompleted(String taskId, String bigFileMD5, String thumbFileMD5) {
        FilePreHandleJob compressImageTask = runningTask.get(taskId);
        if (compressImageTask == null) {
            return;
        }
        // The entry is removed before notifying, so a repeated completion for the same id is
        // ignored.
        runningTask.remove(taskId);
        if (compressImageTask instanceof CompressPhotoJob) {
            CompressPhotoJob task = (CompressPhotoJob) compressImageTask;
            DocUploadEntity.FilePreHandleResult taskResult = new DocUploadEntity.FilePreHandleResult();
            taskResult.filePath = task.getFilePreHandleArg().filePath;
            // The big and thumbnail paths are filled in only when a thumbnail MD5 is reported;
            // bigFileMD5 is always copied, even when null.
            if (thumbFileMD5 != null) {
                taskResult.bigFilePath = task.getFilePreHandleArg().bigFilePath;
                taskResult.thumbFilePath = task.getFilePreHandleArg().thumbFilePath;
                taskResult.thumbFileMD5 = thumbFileMD5;
            }
            taskResult.bigFileMD5 = bigFileMD5;
            taskResult.fileType = task.getFilePreHandleArg().fileType;
            notify.onPreHandleSuccess(taskId, taskResult);
        } else if (compressImageTask instanceof CompressVideoJob) {
            CompressVideoJob task = (CompressVideoJob) compressImageTask;
            DocUploadEntity.FilePreHandleResult taskResult = new DocUploadEntity.FilePreHandleResult();
            taskResult.filePath = task.getArg().filePath;
            // For video, the big file is the compressed video, and the cover path is reported only
            // alongside a thumbnail MD5.
            taskResult.bigFilePath = task.getArg().thumbVideoPath;
            taskResult.bigFileMD5 = bigFileMD5;
            if (thumbFileMD5 != null) {
                taskResult.thumbFilePath = task.getArg().thumbCoverPath;
                taskResult.thumbFileMD5 = thumbFileMD5;
            }
            taskResult.fileType = task.getArg().fileType;
            notify.onPreHandleSuccess(taskId, taskResult);
        } else if(compressImageTask instanceof CompressDocJob) {
            CompressDocJob task = (CompressDocJob) compressImageTask;
            DocUploadEntity.FilePreHandleResult taskResult = new DocUploadEntity.FilePreHandleResult();
            taskResult.filePath = task.getArg().filePath;
            taskResult.bigFileMD5 = bigFileMD5;
            // Document results carry both MD5 values as given and no derived paths.
            taskResult.thumbFileMD5 = thumbFileMD5;
            taskResult.fileType = task.getArg().fileType;
            notify.onPreHandleSuccess(taskId, taskResult);
        }
    }

    @Override
    public void compressFailed(String taskId, String error) {
        // Unlike completion, a failure is passed to notify even when the id is no longer tracked.
        if (runningTask.containsKey(taskId)) {
            runningTask.remove(taskId);
        }
        notify.onPreHandleFailed(taskId, error);
    }
}
