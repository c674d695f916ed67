/*
 * Replaces the job manager's non-persistent queue with a CachedJobQueue wrapping
 * LBNonPersistentPriorityQueue. Its one change is an extra step when a job is cancelled: after the
 * base queue handles the holder, a job that is a BaseJob gets its onJobCancled called. Persistent
 * queues keep the default factory behaviour.
 */
package com.selroria.lubanmobile.job;

import android.content.Context;

import com.path.android.jobqueue.Job;
import com.path.android.jobqueue.JobHolder;
import com.path.android.jobqueue.JobManager;
import com.path.android.jobqueue.JobQueue;
import com.path.android.jobqueue.cachedQueue.CachedJobQueue;
import com.path.android.jobqueue.nonPersistentQueue.NonPersistentPriorityQueue;

public class LBQueueFactory extends JobManager.DefaultQueueFactory {

    public JobQueue createNonPersistent(Context context, Long sessionId, String id, boolean inTestMode) {
        return new CachedJobQueue(new LBNonPersistentPriorityQueue(sessionId, id, inTestMode));
    }

    public static class LBNonPersistentPriorityQueue extends NonPersistentPriorityQueue {

        public LBNonPersistentPriorityQueue(long sessionId, String id, boolean inTestMode) {
            super(sessionId, id, inTestMode);
        }

        @Override
        public void onJobCancelled(JobHolder holder) {
            // Base handling runs first, so the queue's own state is updated before the job is
            // notified.
            super.onJobCancelled(holder);

            Job job = holder.getJob();
            // Jobs that do not extend BaseJob are handled by the base queue alone.
            if (null != job
                    && job instanceof BaseJob) {
                ((BaseJob) job).onJobCancled();
            }
        }
    }

}
