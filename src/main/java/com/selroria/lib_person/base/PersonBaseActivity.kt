/*
 * Base for person screens: each activity builds its own EventBus, registers itself on it from
 * onCreate to onDestroy when a subclass opts in, and attaches that bus to every REST job it
 * queues.
 */
package com.selroria.lib_person.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.selroria.lib_basic.base.activity.BaseDBActivity
import com.selroria.lubanmobile.application.ApplicationHolder
import com.selroria.lubanmobile.job.LBBaseRestJob
import com.path.android.jobqueue.TagConstraint
import de.greenrobot.event.EventBus

abstract class PersonBaseActivity<DB: ViewDataBinding> : BaseDBActivity<DB>() {
    protected val eventBus: EventBus by lazy(LazyThreadSafetyMode.NONE) {
        EventBus.builder().build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (shouldRegisterEventBus()) {
            eventBus.register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (shouldRegisterEventBus()) {
            eventBus.unregister(this)
        }
    }

    /**
     * 是否需要注册eventBus
     */
    open fun shouldRegisterEventBus(): Boolean {
        return false
    }

    fun startJob(job: LBBaseRestJob<*>) {
        // Set before queueing so the job posts to this activity's bus.
        job.setEventBus(this.eventBus)
        ApplicationHolder.getNetworkJobManager()?.addJobInBackground(job)
    }

    fun startJobWithBusyIndicator(job: LBBaseRestJob<*>, progressTip: String) {
        startJob(job)
        // The indicator's lambda cancels all jobs tagged like this one; if no job manager exists,
        // nothing is queued or cancelled.
        this.showBusyIndicator(progressTip, false, { ApplicationHolder.getNetworkJobManager()?.cancelJobsInBackground({ }, TagConstraint.ALL, job.tag) })
    }
}
