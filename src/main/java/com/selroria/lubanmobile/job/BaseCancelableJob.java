/*
 * Runs a job that needs the network through a fixed lifecycle. onRun skips work that is already
 * cancelled, may start a one-shot timer, calls the subclass's onExecute, and passes the result to
 * onPostExecuteNotCancelled only if the job was not cancelled in the meantime. The timer lives in
 * timedExecutor and is started only when getForceCancelDelay is not -1. It is shut down once
 * onExecute returns or throws, so it can fire only while onExecute is still running. When it
 * fires, it cancels every job carrying this job's tag through the network job manager and calls
 * onForceCancel; a retry limit of 0 and shouldReRunOnThrowable returning false mean a failed run
 * is not repeated.
 */
package com.selroria.lubanmobile.job;

import com.selroria.lubanmobile.application.ApplicationHolder;
import com.selroria.lubanmobile.utilities.LogUtil;
import com.path.android.jobqueue.CancelResult;
import com.path.android.jobqueue.JobManager;
import com.path.android.jobqueue.Params;
import com.path.android.jobqueue.TagConstraint;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public abstract class BaseCancelableJob<Result> extends BaseJob {
    protected static final String TAG = "Job";

    /**
     * Created anew by each scheduleForceCancel and left null when no delay is configured, which is
     * why stopTimedExecutor checks for both null and an executor that is already shut down.
     */
    private ScheduledExecutorService timedExecutor;

    public BaseCancelableJob(int priority, String tag) {
        // The force-cancel path rebuilds a single tag string from this tag set, so the tag given
        // here is what it later cancels by.
        super(new Params(priority).requireNetwork().addTags(tag));
    }


    @Override
    protected int getRetryLimit() {
        return 0;
    }


    @Override
    public void onAdded() {
        LogUtil.d(TAG, getClass().getSimpleName() + " onAdded" + " thread:" + Thread.currentThread().getName());
    }

    @Override
    public void onRun() throws Throwable {
        LogUtil.d(TAG, getClass().getSimpleName() + " onRun" + " thread:" + Thread.currentThread().getName());
        // A job cancelled before onRun never reaches onExecute, and no timer is created for it.
        if (isCancelled()) {
            return;
        }

        startTimedExecutor();
        try {
            Result r = onExecute();
            // Shutting the timer down before the cancelled check keeps it from cancelling a job
            // whose work has already returned.
            stopTimedExecutor();

            if (!isCancelled()) {
                LogUtil.d(TAG, "job has been finished: normal!");
                onPostExecuteNotCancelled(r);
            }
            else {
                LogUtil.d(TAG, "job has been finished: cancelled!");
            }
        } catch (Exception e) {
            LogUtil.e(TAG,"unexpected exception occurs while job executing.", e);
            // Rethrown after logging so the queue sees the failure; the finally block below still
            // shuts the timer down.
            throw e;
        } finally {
            // Also runs when onExecute throws a Throwable that is not an Exception, which the
            // catch above never sees; after a normal return this second call does nothing because
            // the executor is already shut down.
            stopTimedExecutor();
        }
    }

    @Override
    protected void onCancel() {
        LogUtil.d(TAG, getClass().getSimpleName() + " onCancel" + " thread:" + Thread.currentThread().getName());

        // onPostFailure runs only when isCancelled() is false at this point.
        if (!isCancelled()) {
            onPostFailure();
        }
    }

    @Override
    protected boolean shouldReRunOnThrowable(Throwable throwable) {
        LogUtil.d(TAG, getClass().getSimpleName() + " shouldReRunOnThrowable" + " thread:" + Thread.currentThread().getName());
        return false;
    }


    private void scheduleForceCancel() {
        timedExecutor = Executors.newScheduledThreadPool(1);
        Runnable forceCancelRun = new Runnable() {

            @Override
            public void run() {
                LogUtil.d(TAG, getClass().getSimpleName() + " forceCancelRun" + " thread:" + Thread.currentThread().getName());
                JobManager jobManager = ApplicationHolder.getNetworkJobManager();

                // If the job is already cancelled or no job manager is available, the timer fires
                // without doing anything.
                if (jobManager != null && !isCancelled()) {
                    // just cancel it by force
                    LogUtil.d(TAG, getClass().getSimpleName() + " TimedExecutor cancel job by force" + " thread:" + Thread.currentThread().getName());
                    // Cancels every job matching the tag and ignores the callback's result; a
                    // single tag "abc" prints as "[abc]", and stripping the brackets gives "abc"
                    // back.
                    jobManager.cancelJobsInBackground(
                            new CancelResult.AsyncCancelCallback() {

                                @Override
                                public void onCancelled(CancelResult cancelResult) {}
                            },
                            TagConstraint.ALL, getTags().toString()
                                    .replace("[",  "")
                                    .replace("]", ""));

                    onForceCancel();
                }
            }
        };
        // The delay is read in seconds, so an override returning 30 fires 30 s after onExecute
        // starts.
        timedExecutor.schedule(forceCancelRun, getForceCancelDelay(), TimeUnit.SECONDS);
    }

    protected long getForceCancelDelay() {
        // -1 is the value startTimedExecutor treats as no timer; a subclass returns a number of
        // seconds to turn force cancellation on.
        return -1;
    }

    protected abstract Result onExecute() throws Throwable;

    protected abstract void onPostExecuteNotCancelled(Result result);

    protected void onPostExecuteCancelled(Result result) {
        LogUtil.d(TAG, getClass().getSimpleName() + " onPostExecuteCancelled" + " thread:" + Thread.currentThread().getName());
    }

    protected void onPostFailure() {
        LogUtil.d(TAG, getClass().getSimpleName() + " onPostFailure" + " thread:" + Thread.currentThread().getName());
    }

    protected void onForceCancel() {
        LogUtil.d(TAG, getClass().getSimpleName() + " onForceCancel" + " thread:" + Thread.currentThread().getName());
    }

    private void startTimedExecutor() {
        if (getForceCancelDelay() != -1) {
            LogUtil.d(TAG, "Startup timed executor!");
            scheduleForceCancel();
        }
    }

    private void stopTimedExecutor() {
        if (timedExecutor != null && !timedExecutor.isShutdown()) {
            LogUtil.d(TAG, "Shutdown timed executor!");
            timedExecutor.shutdownNow();
        }
    }
}
