/*
 * Keeps the registry of upload jobs and hands them to a jobqueue JobManager, which init must
 * create before any job is started. The start methods pick an uploader, register this manager as
 * its observer and go through doStartJob. doStartJob either queues the job and records it in
 * runningJobs, or parks it in waitingJobs while a job with the same tag is still being cancelled.
 * The observer callbacks forward each event to every observer added through addJobObserver and
 * drop the finished tag from runningJobs. onCancel also releases a parked job for that tag.
 */
package com.selroria.lubanmobile.upload;

import android.content.Context;

import com.selroria.lubanmobile.application.ApplicationHolder;
import com.selroria.lubanmobile.entity.BatchUploadParam;
import com.selroria.lubanmobile.entity.FileUploadAddress;
import com.selroria.lubanmobile.entity.FileUploadInfo;
import com.selroria.lubanmobile.entity.FileUploadResult;
import com.selroria.lubanmobile.exception.UploadExceptionHandler;
import com.selroria.lubanmobile.job.DisableNetworkObserver;
import com.selroria.lubanmobile.job.LBQueueFactory;
import com.selroria.lubanmobile.upload.HttpUploader.HttpUploadAdapter;
import com.selroria.lubanmobile.upload.HttpUploader.HttpUploadObserver;
import com.selroria.lubanmobile.utilities.FileUtil;
import com.selroria.lubanmobile.utilities.LogUtil;
import com.selroria.lubanmobile.utilities.MD5;
import com.path.android.jobqueue.JobManager;
import com.path.android.jobqueue.config.Configuration;
import com.path.android.jobqueue.log.CustomLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 基于jobqueue封装开发，所有上传任务由此类管理和调取
 *
 */
public class FileUploadJobMgr implements HttpUploadObserver {

    // 单例
    private static FileUploadJobMgr singleton = new FileUploadJobMgr();

    /**
     * Null until init runs, and doStartJob uses it without a check.
     */
    private JobManager jobManager;
    /**
     * Hears the events of every job; copy-on-write lets callbacks iterate while observers are
     * added from another thread.
     */
    private List<HttpUploadObserver> observers = new CopyOnWriteArrayList<>();

    // 后期需要维护上传任务对象的状态，故把对象存起来tip
    private ConcurrentHashMap<String, FileUploadJob> runningJobs = new ConcurrentHashMap<>();
    // 待启动的上传任务对象tip
    private ConcurrentHashMap<String, FileUploadJob> waitingJobs = new ConcurrentHashMap<>();
    // 近期被取消的上传任务jobTag
    private List<String> cancelingJobs = new CopyOnWriteArrayList<>();

    /**
     * Gives a manager separate from the singleton, with its own empty maps and no JobManager until
     * its own init is called.
     */
    public static FileUploadJobMgr newObj() {
        return new FileUploadJobMgr();
    }

    public static FileUploadJobMgr instance() {
        return singleton;
    }

    //===============================================================
    protected FileUploadJobMgr() {
    }

    public void init(Context ctxt) {
        configureJobManager(ctxt);
    }

    /**
     * 启动上传任务
     *
     * @param fileInfo      上传文件
     * @param handler       上传异常处理的handler
     * @param adapter       上传序列化适配器
     * @param outObserver   外部observer
     * @param parentTaskId  父taskid，生成的tag为 parentTaskId#fileMd5
     * @return
     */
    public String startUploadJob(FileUploadInfo fileInfo, UploadExceptionHandler handler, HttpUploader.HttpUploadAdapter adapter, HttpUploadObserver outObserver, String parentTaskId) {
        if (!HttpUploader.checkParam(fileInfo)) {
            throw new IllegalArgumentException("input param is invalid!");
        }

        // The same file under the same parent task always gives the same tag, which is how a
        // repeated start is detected.
        String jobTag = GenerateJobTag(fileInfo, parentTaskId);
        // 已经正在上传中？
        if (runningJobs.containsKey(jobTag)) {
            LogUtil.d("HttpUpload", "job " + jobTag + " is already running!");
            return jobTag;
        }

        // 启动job
        HttpUploader uploader = null;
        FileUploadAddress uploadAddress = fileInfo.uploadAddress;
        if (uploadAddress != null) {
            if (uploadAddress.uploadMode == UploadMode.HTTP_POST_MULPART.value()) {
                // Chunked upload is chosen only for multipart POST; the OSS modes ignore
                // bEnableChunckUpload.
                uploader = fileInfo.bEnableChunckUpload ? new ChunkHttpUploader(jobTag, fileInfo) : new HttpUploader(jobTag, fileInfo);
            } else if (fileInfo.uploadAddress.uploadMode == UploadMode.OSS_PUT.value()) {
                uploader = new OSSPutUploader(jobTag, fileInfo);
            } else if (fileInfo.uploadAddress.uploadMode == UploadMode.OSS_BP.value()) {
                uploader = new OSSBpUploader(jobTag, fileInfo);
            }
        }

        // This manager is added first so that runningJobs and the shared observers are updated for
        // every job, while outObserver hears only this job.
        uploader.addObserver(this);
        if (outObserver != null) {
            uploader.addObserver(outObserver);
        }

        uploader.setExceptionHandler(handler);
        uploader.setAdapter(adapter);

        FileUploadJob job = new FileUploadJob(uploader, jobTag);
        doStartJob(jobTag, job);
        return jobTag;
    }

    /**
     * 批量上传文件
     *
     * @param filePaths     文件路径列表
     * @param uploadUrl     上传地址
     * @param handler       上传异常处理的handler
     * @param adapter       序列化适配器
     * @return
     */
    public String startBatchUploadJob(Set<String> filePaths, String uploadUrl, UploadExceptionHandler handler, HttpUploadAdapter adapter) {
        HttpBatchUploader uploader = startBatchUploadJobV2(filePaths, uploadUrl, handler, adapter, null);
        return uploader.getTag();
    }

    /**
     * 批量上传文件
     *
     * @param filePaths     文件路径列表
     * @param uploadUrl     上传地址
     * @param handler       上传异常处理的handler
     * @param adapter       序列化适配器
     * @param fileFlags     文件数据标签列表
     * return
     */
    public HttpBatchUploader startBatchUploadJobV2(Set<String> filePaths, String uploadUrl, UploadExceptionHandler handler, HttpUploadAdapter adapter, Map<String, Integer> fileFlags) {
        // Batches started through this path always have chunked upload enabled.
        return startBatchUploadJobV3(new BatchUploadParam(filePaths, uploadUrl, handler, adapter, fileFlags, true));
    }

    /**
     * 批量上传文件
     *
     * @param param 批量上传参数
     * return
     */
    public HttpBatchUploader startBatchUploadJobV3(BatchUploadParam param) {
        if (!HttpBatchUploader.checkParam(param.filePaths)) {
            throw new IllegalArgumentException("input param is invalid!");
        }
        // The tag is the MD5 of the paths joined in the Set's iteration order, so the same paths
        // in the same order give the same tag.
        String jobTag = GenerateJobTag(param.filePaths);
        // 已经正在上传中？
        FileUploadJob job = runningJobs.get(jobTag);
        if (job != null) {
            LogUtil.d("HttpUpload", "job " + jobTag + " is already running!");
            // A repeated batch returns the uploader that is already running and ignores this
            // call's handler, adapter and flags.
            return (HttpBatchUploader) job.getUploader();
        }

        // 启动job
        HttpBatchUploader uploader = new HttpBatchUploader(jobTag, param.filePaths, param.uploadUrl);

        uploader.addObserver(this);
        uploader.setExceptionHandler(param.handler);
        uploader.setAdapter(param.adapter);
        uploader.setUploadFileFlag(param.fileFlags);

        uploader.setbEnableChunckUpload(param.bEnableChunckUpload);

        job = new FileUploadJob(uploader, jobTag);
        doStartJob(jobTag, job);
        return uploader;
    }


    /**
     * 取消上传job，可批量取消
     *
     * @param jobTags 上传任务的tag
     */
    public void cancelJobs(List<String> jobTags) {
        for (String tag : jobTags) {
            FileUploadJob runningJob = runningJobs.get(tag);
            if (runningJob != null) {
                HttpUploader uploader = runningJob.getUploader();
                // The key is checked again under the uploader's lock, so two cancels racing on one
                // tag cancel it and move it only once.
                synchronized (uploader) {
                    if (runningJobs.containsKey(tag)) {
                        uploader.cancel();
                        // 从running集合中移除
                        runningJobs.remove(tag);
                        // The tag stays in cancelingJobs until the uploader reports onCancel, and
                        // any restart with this tag waits in waitingJobs until then.
                        cancelingJobs.add(tag);
                    }
                }
            } else if (waitingJobs.containsKey(tag)) {
                LogUtil.d("HttpUpload", "upload job:" + tag + " is waiting to run,cancel it directly!");
                // A waiting job was never queued, so removing it from the map is enough; the
                // earlier job's later onCancel then finds nothing to start.
                waitingJobs.remove(tag);
            } else if (cancelingJobs.contains(tag)) {
                LogUtil.d("HttpUpload", "upload job:" + tag + " has be canceled already!");
            } else {
                LogUtil.d("HttpUpload", "upload job:" + tag + " is not existed!");
            }
        }
    }

    /**
     * 取消上传job，可批量取消
     *
     * @param jobTags 上传任务的tag
     */
    public void cancelJob(String... jobTags) {
        List<String> jobTagList = new ArrayList<>();
        // Copies the varargs into a list for cancelJobs; a call with no tags cancels nothing.
        for (String tag : jobTags) {
            jobTagList.add(tag);
        }
        cancelJobs(jobTagList);
    }


    public void addJobObserver(HttpUploadObserver observer) {
        // Adding the same observer twice has no effect, so it is notified once per event.
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    /**
     * 生成上传job的唯一标志
     *
     * @param fileInfo
     * @param parentTaskId
     * @return
     */
    public static String GenerateJobTag(FileUploadInfo fileInfo, String parentTaskId) {
        // Example: parent "p1" with MD5 "abc" gives "p1#abc", and a null or empty parent gives
        // just "abc".
        String taskId = fileInfo.fileMd5;
        if (parentTaskId != null && !parentTaskId.isEmpty()) {
            taskId = String.format("%s#%s", parentTaskId, taskId);
        }

        return taskId;
    }


    public static String GenerateJobTag(Set<String> filePaths) {
        StringBuilder sb = new StringBuilder();
        for (String path : filePaths) {
            sb.append(path);
        }
        return MD5.stringMD5(sb.toString());
    }

    /**
     * 路径转换为文件对象
     *
     * @param filePath
     * @return
     */
    public static FileUploadInfo filePathToFileInfo(String filePath) {
        // Only path, size and MD5 are filled here; startUploadJob reads uploadAddress to choose an
        // uploader, so callers set it before starting.
        FileUploadInfo fileInfo = new FileUploadInfo();
        fileInfo.filePath = filePath;
        fileInfo.fileSize = FileUtil.getFileSize(filePath);
        fileInfo.fileMd5 = MD5.fileMD5(filePath);

        return fileInfo;
    }


    //======================= 受保护方法==============================//
    /**
     * 进行Job Mgr的配置参数设置
     *
     * @param context
     */
    protected void configureJobManager(Context context) {
        // Create a new configuration object, and use it to create the JobManager
        Configuration configuration = new Configuration.Builder(context)
                .customLogger(new CustomLogger() {

                    // Sends the queue's own log output to LogUtil under the HttpUpload tag,
                    // formatting the text with its args, and turns on debug lines only when
                    // LogUtil.isDebug is true.
                    @Override
                    public boolean isDebugEnabled() {
                        return LogUtil.isDebug();
                    }

                    @Override
                    public void d(String text, Object... args) {
                        LogUtil.d("HttpUpload", String.format(text, args));
                    }

                    @Override
                    public void e(Throwable t, String text, Object... args) {
                        LogUtil.e("HttpUpload", String.format(text, args), t);
                    }

                    @Override
                    public void e(String text, Object... args) {
                        LogUtil.e("HttpUpload", String.format(text, args));
                    }
                })
                .minConsumerCount(1)//always keep at least one consumer alive
                .maxConsumerCount(5)//up to 5 consumers at a time
                .loadFactor(1)//1 jobs per consumer
                .consumerKeepAlive(120)//wait 2 minute
                .id("uploader")
                .networkUtil(new DisableNetworkObserver(ApplicationHolder.getContext()))
                .queueFactory(new LBQueueFactory())
                .build();

        // Calling init again replaces the earlier JobManager with a new one.
        jobManager = new JobManager(context, configuration);
    }

    protected String doStartJob(String jobTag,
                                FileUploadJob job) {
        // 如果上一个任务真在退出，则延迟至退出后再开始执行
        if (cancelingJobs.contains(jobTag)) {
            LogUtil.d("HttpUpload", "previous job " + jobTag + " is exiting,new job may be delay executing to avoid some conflict!");
            if (!waitingJobs.contains(job)) {
                // put replaces an earlier parked job with the same tag, so only the latest one
                // runs after the cancel completes.
                waitingJobs.put(jobTag, job);
            }
        } else {
            // The job is recorded before it is queued, so a second start or a cancel issued at
            // once already finds it.
            runningJobs.put(jobTag, job);
            jobManager.addJobInBackground(job);
        }
        return jobTag;
    }


    @Override
    public void onProgress(String tag, int rate) {
        for (HttpUploadObserver observer : observers) {
            observer.onProgress(tag, rate);
        }
    }

    @Override
    public void onSuccess(String tag, String fileUUID) {
        for (HttpUploadObserver observer : observers) {
            observer.onSuccess(tag, fileUUID);
        }

        // Removing the tag lets a later start with the same tag queue a new job instead of being
        // treated as a repeat.
        runningJobs.remove(tag);
    }

    @Override
    public void onBatchSuccess(String tag, Map<String, FileUploadResult> mapFile) {
        for (HttpUploadObserver observer : observers) {
            observer.onBatchSuccess(tag, mapFile);
        }

        runningJobs.remove(tag);
    }

    @Override
    public void onFailed(String tag, String errMsg) {
        for (HttpUploadObserver observer : observers) {
            observer.onFailed(tag, errMsg);
        }

        // 从running集合中移除
        runningJobs.remove(tag);
    }

    @Override
    public void onCancel(String tag) {
        for (HttpUploadObserver observer : observers) {
            observer.onCancel(tag);
        }

        // cancelJobs already took the tag out of runningJobs. It must also leave cancelingJobs
        // before the restart, or doStartJob would park the job in waitingJobs again.
        cancelingJobs.remove(tag);
        startSpecJobFromWaiting(tag);
    }

    protected void startSpecJobFromWaiting(String tag) {
        if (waitingJobs.containsKey(tag)) {
            FileUploadJob job = waitingJobs.get(tag);
            // The job is removed before it is restarted, so the waiting map never holds a job that
            // has already been queued.
            waitingJobs.remove(tag);

            doStartJob(tag, job);
        }
    }


}
