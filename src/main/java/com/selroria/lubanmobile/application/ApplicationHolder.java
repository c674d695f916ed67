/*
 * Holds, as a process-wide singleton, the Application, a main-thread Handler, two job queues and a
 * registry of live activities. init must run before getContext or either configure method has an
 * Application to use. Each job manager stays null until its configure method runs. Activities are
 * registered under a string key in insertion order, which getTopActivity and
 * finishAllActivitiesInApp rely on. mainThreadCallbackForCancledJob uses the Handler to deliver
 * job cancel results on the main thread.
 */
package com.selroria.lubanmobile.application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.selroria.lubanmobile.job.DisableNetworkObserver;
import com.selroria.lubanmobile.job.LBQueueFactory;
import com.selroria.lubanmobile.ui.activity.BaseActivity;
import com.selroria.lubanmobile.utilities.LogUtil;
import com.path.android.jobqueue.CancelResult;
import com.path.android.jobqueue.JobManager;
import com.path.android.jobqueue.TagConstraint;
import com.path.android.jobqueue.config.Configuration;
import com.path.android.jobqueue.log.CustomLogger;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class ApplicationHolder {

    /**
     * Created at class load, so Instance() never returns null and the null checks in the static
     * getters always pass.
     */
    private static ApplicationHolder _instance = new ApplicationHolder();
    private static Application application;

    private static final String TAG = ApplicationHolder.class.getSimpleName();

    /**
     * Bound to the main looper explicitly, so it posts to the UI thread whichever thread first
     * loads this class.
     */
    protected Handler mUIHandler = new Handler(Looper.getMainLooper());

    protected JobManager normalJobManager;
    protected JobManager networkJobManager;

    /**
     * LinkedHashMap keeps first-insertion order. Putting an existing key replaces the activity but
     * keeps its old position, so re-adding "a" after "a" and "b" still leaves "b" on top.
     */
    protected Map<String, Activity> mActivitiesMap = new LinkedHashMap<String, Activity>();


    private ApplicationHolder() {
    }

    public void init(Application application) {
        ApplicationHolder.application = application;
    }

    public Application getApplication() {
        return application;
    }

    public void addActivityToApp(BaseActivity act) {
        // Activities that are already finishing or destroyed are not registered. The key is the
        // activity's own tag, so two activities with the same tag share one slot.
        if (isActivityValid(act)) {
            mActivitiesMap.put(act.getTag(), act);
        }
    }

    public void addActivityToApp(String tagKey, Activity activity) {
        if (isActivityValid(activity)) {
            mActivitiesMap.put(tagKey, activity);
        }
    }

    public Activity getTopActivity() {
        // The last key in insertion order counts as the top. The returned activity is not
        // rechecked and may have started finishing since it was added.
        Object[] keys = mActivitiesMap.keySet().toArray();

        if (keys.length > 0) {
            return mActivitiesMap.get(keys[keys.length - 1]);
        } else {
            LogUtil.e(TAG, "app has no activity for getTopActivity now !");
        }

        return null;
    }

    public void removeActivityFromApp(BaseActivity act) {
        if (act != null) {
            mActivitiesMap.remove(act.getTag());
        }
    }

    public void removeActivityFromApp(String tagKey) {
        if (mActivitiesMap != null) {
            mActivitiesMap.remove(tagKey);
        }
    }

    public void finishAllActivitiesInApp() {
        // Finishes each valid activity but leaves every entry in the map; entries go away only
        // through removeActivityFromApp.
        Iterator iterator = mActivitiesMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            Activity val = (Activity) entry.getValue();

            if (isActivityValid(val)) {
                val.finish();
            }
        }
    }

    public Collection<Activity> getAllActivity() {
        // Returns the map's live values view, so it changes as activities are added or removed.
        return mActivitiesMap.values();
    }

    public static ApplicationHolder Instance() {
        return _instance;
    }

    public static Context getContext() {
        // Returns null until init has run; after that, the Application's base context.
        Context context = null;
        if (ApplicationHolder.application != null) {
            context = ApplicationHolder.application.getBaseContext();
        }
        return context;
    }

    public static Handler getUIHandler() {
        return ApplicationHolder.Instance() != null ? ApplicationHolder.Instance().mUIHandler : null;
    }

    public static JobManager getNormalJobManager() {
        return ApplicationHolder.Instance() != null ? ApplicationHolder.Instance().normalJobManager : null;
    }

    public static JobManager getNetworkJobManager() {
        return ApplicationHolder.Instance() != null ? ApplicationHolder.Instance().networkJobManager : null;
    }

    public static boolean isActivityValid(Activity activity) {
        return activity != null && !activity.isDestroyed() && !activity.isFinishing();
    }

    public void destroyApp() {
        this.finishAllActivitiesInApp();
        LogUtil.i(TAG, ApplicationHolder.Instance().getClass().getSimpleName() + " is killed");
        // killProcess does not wait for the finish calls above to complete.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    public static void mainThreadCallbackForCancledJob(JobManager jobManager, String tag, final CancelResult.AsyncCancelCallback cancelCallback) {
        // With a null callback, the cancel still runs but nothing is reported.
        CancelResult.AsyncCancelCallback mainThreadCallback = null;
        if (cancelCallback != null) {
            mainThreadCallback = new CancelResult.AsyncCancelCallback() {
                @Override
                public void onCancelled(final CancelResult cancelResult) {
                    // Reposts the result to the main looper, so onCancelled always runs on the UI
                    // thread whichever thread the job manager reports from.
                    ApplicationHolder.getUIHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            cancelCallback.onCancelled(cancelResult);
                        }
                    });
                }
            };
        }
        // TagConstraint.ALL cancels only jobs that carry every given tag; with a single tag, that
        // means every job tagged with it.
        jobManager.cancelJobsInBackground(mainThreadCallback, TagConstraint.ALL, tag);
    }

    //<editor-fold desc="Configure TagJobManager">

    public void configureNormalJobManager() {
        // Must run after init, because the builder and the JobManager take the stored application.
        // Each call replaces any previous normal manager.
        Configuration configuration = new Configuration.Builder(application)
                .customLogger(new CustomLogger() {
                    private final String TAG = "JOBS";

                    @Override
                    public boolean isDebugEnabled() {
                        return LogUtil.isDebug();
                    }

                    @Override
                    public void d(String text, Object... args) {
                        LogUtil.d(TAG, String.format(text, args));
                    }

                    @Override
                    public void e(Throwable t, String text, Object... args) {
                        // Only the throwable is logged; the text and args are not formatted.
                        LogUtil.e(TAG, t);
                    }

                    @Override
                    public void e(String text, Object... args) {
                        LogUtil.e(TAG, String.format(text, args));
                    }
                })
                .minConsumerCount(1)//always keep at least one consumer alive
                .maxConsumerCount(2)//up to 2 consumers at a time
                .loadFactor(2)//2 jobs per consumer
                .consumerKeepAlive(120)//wait 2 minute
                .id("common")
                .networkUtil(new DisableNetworkObserver(application))
                .queueFactory(new LBQueueFactory())
                .build();

        ApplicationHolder.Instance().normalJobManager = new JobManager(application, configuration);
    }

    public void configureNetworkJobManager() {
        // Uses the same logger and queue setup as the common queue, but with id "network", up to 5
        // consumers and one job per consumer. Each call replaces any previous network manager.
        Configuration configuration = new Configuration.Builder(application)
                .customLogger(new CustomLogger() {
                    private final String TAG = "JOBS";

                    @Override
                    public boolean isDebugEnabled() {
                        return LogUtil.isDebug();
                    }

                    @Override
                    public void d(String text, Object... args) {
                        LogUtil.d(TAG, String.format(text, args));
                    }

                    @Override
                    public void e(Throwable t, String text, Object... args) {
                        LogUtil.e(TAG, t);
                    }

                    @Override
                    public void e(String text, Object... args) {
                        LogUtil.e(TAG, String.format(text, args));
                    }
                })
                .minConsumerCount(1)//always keep at least one consumer alive
                .maxConsumerCount(5)//up to 5 consumers at a time
                .loadFactor(1)//1 job per consumer
                .consumerKeepAlive(120)//wait 2 minute
                .id("network")
                .networkUtil(new DisableNetworkObserver(application))
                .queueFactory(new LBQueueFactory())
                .build();

        ApplicationHolder.Instance().networkJobManager = new JobManager(application, configuration);
    }
    //</editor-fold>

}
