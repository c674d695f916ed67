/*
 * Provides one shared JobManager for queued offline tasks, built once when the class is
 * initialized. The static instance is created along with the class, and its field initializer
 * calls configureOfflineTaskJobManager, so the application context from ApplicationHolder is read
 * at that moment. The configuration sends queue logging to LogUtil under the JOBS tag and keeps
 * between one and two consumers. It takes network state from DisableNetworkObserver and queues
 * from LBQueueFactory. Callers reach the queue through instance().getOfflineTaskJobManager().
 */
package com.selroria.bimview4phone.common;

import com.selroria.lubanmobile.application.ApplicationHolder;
import com.selroria.lubanmobile.job.DisableNetworkObserver;
import com.selroria.lubanmobile.job.LBQueueFactory;
import com.selroria.lubanmobile.utilities.LogUtil;
import com.path.android.jobqueue.JobManager;
import com.path.android.jobqueue.config.Configuration;
import com.path.android.jobqueue.log.CustomLogger;

/**
 * Function: 离线任务 作业队列
 */
public class OfflineTaskJobManager {

    //实例化一次,之后重复使用
    private static final OfflineTaskJobManager instance = new OfflineTaskJobManager();
    public static OfflineTaskJobManager instance() {
        return instance;
    }

    /**
     * Initialized while the static instance is constructed, so exactly one JobManager exists for
     * the loaded class and every caller shares it.
     */
    private JobManager    offlineTaskJobManager = configureOfflineTaskJobManager();

    /**
     * Returns the JobManager held in the field; every call shares the same instance.
     */
    public JobManager getOfflineTaskJobManager() {
        return offlineTaskJobManager;
    }

    private JobManager configureOfflineTaskJobManager() {
        Configuration jobConfig = new Configuration.Builder(ApplicationHolder.getContext())
                .customLogger(new CustomLogger() {
                    private final String TAG = "JOBS";
                    public boolean isDebugEnabled() {
                        return LogUtil.isDebug();
                    }
                    // Formats with String.format before handing the text to LogUtil, so text must
                    // be a valid format string for the given args; a stray percent sign would
                    // throw.
                    public void d(String text, Object... args) {
                        LogUtil.d(TAG, String.format(text, args));
                    }
                    public void e(Throwable t, String text, Object... args) {
                        LogUtil.e(TAG, t);
                    }
                    public void e(String text, Object... args) {
                        LogUtil.e(TAG, String.format(text, args));
                    }
                })
                .minConsumerCount(1)  //always keep at least one consumer alive
                .maxConsumerCount(2)  //up to 2 consumers at a time
                .loadFactor(1)  //1 jobs per consumer
                .consumerKeepAlive(120)  //wait 2 minute
                .id("common")
                .networkUtil(new DisableNetworkObserver(ApplicationHolder.getContext()))
                .queueFactory(new LBQueueFactory())
                .build();
        return new JobManager(ApplicationHolder.getContext(), jobConfig);
    }

}
