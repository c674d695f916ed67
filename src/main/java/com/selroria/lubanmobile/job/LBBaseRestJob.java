/*
 * Adapts a REST call to BaseCancelableJob. The constructor stores an arbitrary parameter and gives
 * the job high priority and a random UUID tag. onExecute passes that parameter to the subclass's
 * doExecute. A non-null result is posted on the EventBus set through setEventBus, or on the
 * default bus when none was set.
 */
package com.selroria.lubanmobile.job;

import com.selroria.lubanmobile.entity.JobPriority;
import com.selroria.lubanmobile.utilities.LogUtil;

import de.greenrobot.event.EventBus;

import java.util.Iterator;
import java.util.Set;
import java.util.UUID;

public abstract class LBBaseRestJob<Result> extends BaseCancelableJob<Result> {

    private Object param;
    private EventBus eventBus;//!<事件总线
    public LBBaseRestJob(Object param) {
        // A fresh UUID for each instance makes the tag unique, so cancelling by tag, as the
        // force-cancel timer does, reaches only this job.
        super(JobPriority.HIGH, UUID.randomUUID().toString());
        this.param = param;
    }

    public String getTag() {
        String tag = "";
        Set<String> tags = super.getTags();
        // Returns the first tag, which here is the UUID, or an empty string when the set is empty.
        if (tags.size() > 0) {
            Iterator<String> iter = tags.iterator();
            tag = iter.next();
        }

        return tag;
    }
    public void setEventBus(EventBus iEventBus) {
        eventBus = iEventBus;
    }

    @Override
    protected Result onExecute() throws Throwable {
        return doExecute(this.param);
    }

    @Override
    protected void onPostExecuteNotCancelled(Result result) {

        // A null result is logged and not posted, so subscribers receive nothing for that run.
        if (null == result) {
            LogUtil.e(TAG, getClass().getSimpleName() + " onPostExecuteNotCancelled result is null");
            return;
        }

        if (null != eventBus) {
            eventBus.post(result);
        } else {
            EventBus.getDefault().post(result);
        }
    }

    abstract protected Result doExecute(Object param) throws Throwable;


}
