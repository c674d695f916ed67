/*
 * Runs file downloads as queued jobs, one per job tag, through one shared instance created by
 * init. startDownloadJob checks the FileInfo, fills in a missing target path, derives the tag and
 * wraps a new HttpDownloader in a FileDownloadJob. doStartJob then either hands the job to the
 * JobManager and records it as running, or parks it as waiting while an earlier job with the same
 * tag is still being cancelled. Each downloader reports back here, and the manager forwards the
 * event to its observers and updates the three tag collections. The onCancel for a tag starts any
 * job waiting on that tag.
 */
package com.selroria.lubanmobile.download;

import android.content.Context;

import com.selroria.lubanmobile.application.ApplicationHolder;
import com.selroria.lubanmobile.entity.FileInfo;
import com.selroria.lubanmobile.entity.FileKeyInfo;
import com.selroria.lubanmobile.entity.FileMetaInfo;
import com.selroria.lubanmobile.exception.DownloadExceptionHandler;
import com.selroria.lubanmobile.job.DisableNetworkObserver;
import com.selroria.lubanmobile.job.LBQueueFactory;
import com.selroria.lubanmobile.utilities.FileUtil;
import com.selroria.lubanmobile.utilities.LogUtil;
import com.path.android.jobqueue.JobManager;
import com.path.android.jobqueue.config.Configuration;
import com.path.android.jobqueue.log.CustomLogger;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * <p>
 * 文件下载，提供类似单例模式
 * 注意：依赖{@link ApplicationHolder#getContext()}，请保证调用此类函数前已经初始化{@link android.app.Application#onCreate()}
 * </p>
 */
public class FileDownloadJobMgr implements HttpDownloader.HttpDownloaderObserver
{
    private final static String TAG = FileDownloadJobMgr.class.getSimpleName();

    /**
     * Jobs handed to the JobManager, keyed by tag; an entry leaves on success, on failure or when
     * the job is cancelled.
     */
    private ConcurrentHashMap<String,FileDownloadJob> runningJobs;
    /**
     * Jobs held back because a job with the same tag was still being cancelled when they were
     * started; keyed by tag, at most one per tag.
     */
    private ConcurrentHashMap<String,FileDownloadJob> waitingJobs;

    private List<String> cancelingJobs;  //比cancel速度快的话，cancel监听不能及时返回，因此使用cancelingJobs记录

    private List<HttpDownloader.HttpDownloaderObserver> observers;
    private JobManager jobManager;
    private static FileDownloadJobMgr singleton = null;   //单例模式

    //文件存放根目录
    private String fileRoot;

    public static FileDownloadJobMgr instance()
    {
        // Returns null until init has been called.
        return singleton;
    }

    /**
     * 初始化下载管理器
     * @param context 传递getApplicationContext()
     * @param rootPath 文件存放根目录
     * @return 返回manager
     */
    public static FileDownloadJobMgr init(Context context, String rootPath)
    {
        // Later calls return the existing instance and ignore their arguments, so the first
        // rootPath wins until setDownloadRoot changes it.
        if(singleton == null )
        {
            singleton = new FileDownloadJobMgr(context,rootPath);
        }
        return singleton;
    }


    /**
     * The checks below run before any field is set, so a bad argument leaves no instance behind
     * and the singleton stays null.
     */
    FileDownloadJobMgr(Context context, String rootPath)
    {
        if( context == null || rootPath == null || rootPath.isEmpty() )
        {
            LogUtil.e(TAG,"input param is invalid!",new Throwable());
            throw new IllegalArgumentException("input param is invalid!");
        }

        setDownloadRoot(rootPath);
        configureJobManager(context);
        observers = new CopyOnWriteArrayList<HttpDownloader.HttpDownloaderObserver>();
        runningJobs = new ConcurrentHashMap<String, FileDownloadJob>();
        waitingJobs = new ConcurrentHashMap<String, FileDownloadJob>();
        cancelingJobs = new CopyOnWriteArrayList<String>();
    }

    private void configureJobManager(Context context)
    {
        //配置jobqueue
        Configuration config = new Configuration.Builder(context)
                .customLogger(new CustomLogger() {
                    @Override
                    public boolean isDebugEnabled() {
                        return LogUtil.isDebug();
                    }

                    @Override
                    public void d(String text, Object... args) {
                        // The queue passes printf-style templates, so they are formatted here
                        // before being handed to LogUtil.
                        String msg = String.format(text, args);
                        LogUtil.d("FILE_DOWNLOAD_JOBS", msg);
                    }

                    @Override
                    public void e(Throwable t, String text, Object... args) {
                        String msg = String.format(text, args);
                        LogUtil.e("FILE_DOWNLOAD_JOBS", msg, t);
                    }

                    @Override
                    public void e(String text, Object... args) {
                        String msg = String.format(text, args);
                        LogUtil.e("FILE_DOWNLOAD_JOBS", msg);
                    }
                })
                .minConsumerCount(1)//always keep at least one consumer alive
                .maxConsumerCount(10)//up to 10 consumers at a time
                .loadFactor(1)//1 jobs per consumer
                .consumerKeepAlive(120)//wait 2 minute
                .id("downloader")
                .networkUtil(new DisableNetworkObserver(ApplicationHolder.getContext()))
                .queueFactory(new LBQueueFactory())
                .build();
        jobManager = new JobManager(context, config);
    }


    /**
     * 设置文件下载目录
     * @param rootPath  不可为空或空
     */
    public void setDownloadRoot(String rootPath)
    {
        if( rootPath == null || rootPath.isEmpty() )
        {
            LogUtil.e(TAG,"fileRoot can not set as null or empty!",new Throwable());
            throw new IllegalArgumentException("fileRoot can not set as null or empty!");
        }
        // Only later calls to ensureFilePath use the new root; paths already filled in are not
        // changed.
        fileRoot = rootPath;
    }

    /** {@link #startDownloadJob(FileInfo, DownloadExceptionHandler, HttpDownloader.HttpDownloadAdapter, String, HttpDownloader.DownloadLimitArg)}
     *
     */
    public String startDownloadJob(String finalFileName,FileKeyInfo keyInfo,DownloadExceptionHandler exceptionHandler,
                            HttpDownloader.HttpDownloadAdapter adapter )
    {
        // Only the target name and key info are set; with no metadata, the tag and any generated
        // path come from fileKeyInfo.fileUUID.
        FileInfo fileInfo = new FileInfo();
        fileInfo.finalFileName = finalFileName;
        fileInfo.fileKeyInfo = keyInfo;
        return startDownloadJob(fileInfo,exceptionHandler,adapter);
    }


    /** {@link #startDownloadJob(FileInfo, DownloadExceptionHandler, HttpDownloader.HttpDownloadAdapter, String, HttpDownloader.DownloadLimitArg)}
     *
     */
    public String startDownloadJob(FileInfo fileInfo,DownloadExceptionHandler exceptionHandler,HttpDownloader.HttpDownloadAdapter adapter)
    {
        return startDownloadJob(fileInfo, exceptionHandler,adapter,null,null);
    }



    /** 开始一次下载，注意，此函数为异步函数
     *
     * @param fileInfo 输入参数,不可为空
     * @param taskId 为空则采用{@link FileKeyInfo#fileUUID}/{@link FileMetaInfo#fileUUID}或{@link FileMetaInfo#fileMD5}做jobTag，非空则作为jobTag
     * @param limitArg 为空则不做下载限制，否则按照输入参数做下载限制
     * @return 返回任务tag，以String的形式返回，将作为以后对job的控制参数，具体可查看{@link #GenerateJobTag(String, String)}。
     *         强烈建议，用户通过#HttpDownloader#getTaskTag()进行保存，方便后期使用其他函数进行处理，这样可以保证获取的taskTag的
     *         准确性。
     * @throws IllegalArgumentException 当fileInfo为空或参数检查不通过，
     *         fileInfo.finalFileName为空且无法生成文件路径时，会抛出IllegalArgumentException,因此用户须对参数进行检查，或采用try-catch结构，将函数抛出的异常截住
     */
    public String startDownloadJob(FileInfo fileInfo,DownloadExceptionHandler exceptionHandler,
                            HttpDownloader.HttpDownloadAdapter adapter, String taskId, HttpDownloader.DownloadLimitArg limitArg )
    {
        //检查参数
        if( !HttpDownloader.checkParam(fileInfo) || !ensureFilePath(fileInfo))
        {
            LogUtil.e(TAG, "input param is invalid!", new Throwable());
            throw new IllegalArgumentException("input param is invalid!");
        }

        //生成jobTag,内部类downloader和外部类jobTag同时存，不直接get
        String jobTag = null;
        // A non-empty taskId wins outright. Otherwise the fileKeyInfo UUID is used, then the
        // fileMetaInfo UUID, then the fileMetaInfo MD5.
        if( taskId != null && !taskId.isEmpty() )
        {
            jobTag = taskId;

        } else
        {
            //优先使用fileKeyInfo中的fileUUID，为空时使用fileMetaInfo中的fileUUID
            String fileUUID = fileInfo.fileKeyInfo != null ? fileInfo.fileKeyInfo.fileUUID : null;
            if( fileUUID == null && fileInfo.fileMetaInfo != null && fileInfo.fileMetaInfo.fileUUID != null )
            {
                fileUUID = fileInfo.fileMetaInfo.fileUUID;
            }
            jobTag = GenerateJobTag(fileUUID,
                                    fileInfo.fileMetaInfo != null ? fileInfo.fileMetaInfo.fileMD5 : null);

        }

        //判断job是否已经在进行中
        if( runningJobs.containsKey(jobTag) )
        {
            LogUtil.d(TAG,"job " + jobTag + " is already running!");
            return jobTag;
        }

        //生成job
        HttpDownloader downloader = new HttpDownloader(jobTag,fileInfo);
        // The manager observes every downloader so it can keep its maps in step and forward each
        // event to its own observers.
        downloader.addObserver(this);
        downloader.setExceptionHandler(exceptionHandler);
        downloader.setAdapter(adapter);
        downloader.setDownloadLimit(limitArg);
        FileDownloadJob job = new FileDownloadJob(downloader,jobTag);

        return doStartJob(jobTag,job);

    }

    /**
     * 根据任务编号得到其关联下载器.任务编号来源于 {@link #startDownloadJob(FileInfo, DownloadExceptionHandler, HttpDownloader.HttpDownloadAdapter, String, HttpDownloader.DownloadLimitArg)}
     * @param taskId
     * @return 返回值不可用ConcurrentHashMap中的值替换，即ConcurrentHashMap中remove或replace后对此无影响
     */
    public HttpDownloader getDownloaderByTaskId(String taskId){
        // Running jobs are checked first. A tag that is only being cancelled, or that has
        // finished, gives null.
        FileDownloadJob job = runningJobs.get(taskId);
        if(job==null){
            job = waitingJobs.get(taskId);
        }
       return job==null?null:job.getDownloader();
    }

    /** 取消任务
     * @param jobTags 下载任务的tag
     *                注意：
     *                (1) 取消操作是异步的，当前无法保证此下载job可以马上取消成功
     *                (2) 此函数是一一异步取消，取消结果为每一job的{@link #onCancel(String)}统一返回
     */
    public void cancelJob(String... jobTags)
    {
        // The varargs are copied into a list so the same per-tag logic in cancelJobs serves both
        // entry points.
        List<String> tags = new ArrayList<String>();
        for( String jobTag : jobTags )
        {
            tags.add(jobTag);
        }

        cancelJobs(tags);
    }

    /**
     * 取消所有在running的job
     * 此函数等同为 cancelJobs(runningJobs.keys);
     */
    public void cancelAllJobs()
    {
        // The key set is copied first because cancelJobs removes entries from runningJobs while it
        // walks the tags.
        List<String> tags = new ArrayList<String>(runningJobs.keySet());
        cancelJobs(tags);
    }

    /**
     * 取消多个下载任务，简化依次单个取消下载的时间
     * @param jobTags 下载jobs,注意事项同{@link #cancelJob(String...)}
     */
    public void cancelJobs(List<String> jobTags)
    {
        for( String tag : jobTags )
        {
            FileDownloadJob runningJob = runningJobs.get(tag);
            if( runningJob != null )
            {
                HttpDownloader downloader = runningJob.getDownloader();

                // The lock is taken on the downloader, so two callers cancelling the same tag at
                // once are serialized and only one of them passes the re-check below.
                synchronized (downloader)
                {
                    //加锁后再次判断，避免同一执行中的任务被多次cancel
                    if( runningJobs.containsKey(tag) )
                    {
                        downloader.cancel();

                        // The tag leaves runningJobs at once, so a restart with the same tag is
                        // not taken as a duplicate; cancelingJobs then makes that restart wait.
                        runningJobs.remove(tag);
                        cancelingJobs.add(tag);  //加入取消列表，不可在onCancel中进行，否则可能会出现取消时间不同导致error出现
                    }
                }

            } else if (waitingJobs.containsKey(tag) ) //如果要删除等待中的任务，则直接删除。
            {
                LogUtil.d(TAG,"download job:" + tag + " is waiting to run,cancel it directly!");
                // A waiting job was never given to the JobManager, so removing it from the map is
                // enough and no onCancel follows.
                waitingJobs.remove(tag);

            } else if( cancelingJobs.contains(tag) )
            {
                LogUtil.d(TAG,"download job:" + tag + " has be canceled already!");

            } else{
                LogUtil.d(TAG,"download job:" + tag + " is not existed!");
            }
        }
    }

    /**
     * 添加下载任务监听器
     * @param observer 监听器
     * {@link HttpDownloader.HttpDownloaderObserver}
     */
    public void addJobObserver(HttpDownloader.HttpDownloaderObserver observer)
    {
        if( observer == null )
        {
            LogUtil.e(TAG,"observer is null!",new Throwable());
            throw new IllegalArgumentException("observer is null!");
        }

        // A duplicate is only logged, so each observer gets each event at most once.
        if( !observers.contains(observer) )
        {
            observers.add(observer);
        } else
        {
            LogUtil.d(TAG,"observer:" + observer + " is existed!");
        }
    }

    /**
     * 删除下载监听器
     * @param observer 监听器
     */
    public void delJobObserver(HttpDownloader.HttpDownloaderObserver observer)
    {
        if( observer == null )
        {
            LogUtil.e(TAG,"observer is null!",new Throwable());
            throw new IllegalArgumentException("observer is null!");
        }

        if( observers.contains(observer) )
        {
            observers.remove(observer);
        } else
        {
            LogUtil.d(TAG,"observer:" + observer + " is not existed!");
        }
    }

    @Override
    public void onApplyDownloadSuccess(String tag, FileMetaInfo downloadInfo) {
        // The observer list is copy-on-write, so this loop walks a snapshot, and observers added
        // or removed during a callback do not disturb it.
        for( HttpDownloader.HttpDownloaderObserver observer : observers )
        {
            observer.onApplyDownloadSuccess(tag,downloadInfo);
        }
    }

    @Override
    public void onProgress(String tag,int percent)
    {
        for( HttpDownloader.HttpDownloaderObserver observer : observers )
        {
            observer.onProgress(tag, percent);
        }
    }

    @Override
    public void onSuccess(String tag,FileInfo fileInfo)
    {
        for( HttpDownloader.HttpDownloaderObserver observer : observers )
        {
            observer.onSuccess(tag,fileInfo);
        }
        // The tag is removed after the observers run, so during their callbacks
        // getDownloaderByTaskId still finds this job.
        runningJobs.remove(tag);
    }

    @Override
    public void onFailed(String tag,String errMsg)
    {
        for( HttpDownloader.HttpDownloaderObserver observer : observers )
        {
            observer.onFailed(tag, errMsg);
        }
        runningJobs.remove(tag);
    }

    @Override
    public void onCancel(String tag)
    {
        for( HttpDownloader.HttpDownloaderObserver observer : observers )
        {
            observer.onCancel(tag);
        }

        // The tag must leave cancelingJobs before the waiting job starts; otherwise doStartJob
        // would park that job in waitingJobs again.
        cancelingJobs.remove(tag);

        //开始等待中的同名job
        startSpecJobFromWaiting(tag);
    }

    /**
     * 自动生成jobTag，对于自定义的tag，不建议使用
     * @param fileUUID 文件UUID，非空时作为jobTag
     * @param fileMD5 fileUUID为空时作为jobTag
     * @return 生成规则为fileUUID或fileMD5
     */
    public static String GenerateJobTag(String fileUUID,String fileMD5)
    {
        // If both arguments are null the tag is null. Example: UUID "u1" with MD5 "m1" gives "u1",
        // and a null UUID with "m1" gives "m1".
        String jobTag;
        if( fileUUID != null )
        {
            jobTag = fileUUID;
            LogUtil.d(TAG,"use fileUUID as job tag:" + jobTag);
        } else
        {
            jobTag = fileMD5;
            LogUtil.d(TAG,"use fileMD5 as job tag:" + jobTag);
        }

        return jobTag;
    }

    /**
     * 通知新任务开始，防止因之前同名任务未完全结束(包括文件关闭/删除，socket关闭等)，导致新的同名任务中的文件操作失败！
     * jobtag相同时则开始
     * @param tag
     */
    private void startSpecJobFromWaiting(String tag)
    {
        if( waitingJobs.containsKey(tag) )
        {
            FileDownloadJob job = waitingJobs.get(tag);
            // The job is removed before doStartJob so that, with the tag no longer canceling, it
            // is put into runningJobs and queued rather than parked again.
            waitingJobs.remove(tag);
            doStartJob(tag,job);
        }
    }

    private String doStartJob(String jobTag, FileDownloadJob job)
    {
        if( cancelingJobs.contains(jobTag) )
        {
            LogUtil.d(TAG,"previous job " + jobTag + " is exiting,new job may be delay executing to avoid some conflict!");
            // ConcurrentHashMap.contains tests values, so this checks whether this job object is
            // already waiting. A second start with the same tag during a cancel is a new object,
            // so it replaces the earlier waiting job.
            if( !waitingJobs.contains(job) )
            {
                waitingJobs.put(jobTag,job);
            }

        } else
        {
            // The job is recorded as running before it is queued, so a start made right after this
            // call sees the tag and returns without adding a second job.
            runningJobs.put(jobTag,job);
            jobManager.addJobInBackground(job);
        }

        return jobTag;
    }


    //如果finalFileName为空或""，则使用fileinfo和fileroot拼接生成finalFileName
    private boolean ensureFilePath(FileInfo fileInfo)
    {
        if( fileInfo == null )
        {
            return false;
        }

        // A caller-supplied finalFileName is kept as given. A path is generated only when it is
        // null or empty.
        if( fileInfo.finalFileName == null || fileInfo.finalFileName.isEmpty() )
        {
            if( fileRoot == null || fileRoot.isEmpty() )
            {
                LogUtil.e(TAG,"fileRoot can not be null or empty while ensureFilePath!",new Throwable());
                return false;
            }

            if( fileInfo.fileMetaInfo != null )
            {
                // Metadata takes priority. With root "/data/dl", MD5 "abc" and a file name
                // "report.pdf", the path is "/data/dl/abc." followed by whatever
                // pickSuffixFromFileName returns for "report.pdf".
                fileInfo.finalFileName = fileRoot + File.separator + fileInfo.fileMetaInfo.fileMD5 + "." + FileUtil.pickSuffixFromFileName(fileInfo.fileMetaInfo.fileName);

            }else{
                // Without metadata the file is named by its key UUID with no suffix, for example
                // "/data/dl/u1".
                fileInfo.finalFileName = fileRoot + File.separator + fileInfo.fileKeyInfo.fileUUID;
            }
        }

        return true;
    }

}
