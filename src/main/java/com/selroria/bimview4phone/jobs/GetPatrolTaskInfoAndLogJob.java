/*
 * Loads a patrol task's basic info and its patrol logs. When isUpdateTaskInfo is set, the task
 * detail is fetched first, and a failure returns at once. The log list query always runs
 * otherwise. The flag is echoed into the result so the receiver knows whether taskDetail was
 * refreshed.
 */
package com.selroria.bimview4phone.jobs;

import com.selroria.bimview4phone.events.GetPatrolTaskDetailEvent;
import com.selroria.bimview4phone.events.PatrolEntity;
import com.selroria.lubanmobile.job.LBBaseRestJob;

/**
 *	获取巡检单基本信息及巡检记录
 */
public class GetPatrolTaskInfoAndLogJob extends LBBaseRestJob<PatrolEntity.GetPatrolTaskInfoAndLogResult> {

    public GetPatrolTaskInfoAndLogJob(Object param) {
        super(param);
    }

    @Override
    protected PatrolEntity.GetPatrolTaskInfoAndLogResult doExecute(Object o) throws Throwable {
        PatrolEntity.GetPatrolTaskInfoAndLogResult result = new PatrolEntity.GetPatrolTaskInfoAndLogResult();
        PatrolEntity.GetPatrolTaskInfoAndLogParam param = (PatrolEntity.GetPatrolTaskInfoAndLogParam)o;
        // The flag is copied before any request so it is present even on an early return.
        result.isUpdateTaskInfo = param.isUpdateTaskInfo;

        if (param.isUpdateTaskInfo) {
            GetPatrolTaskDetailEvent event = GetPatrolTaskDetailJob.getPatrolTaskDetail(param.taskId);
            result.fill(event);
            // A failed detail request skips the log query and leaves patrolLogList unset.
            if (!event.isSucc)return result;
            result.taskDetail = event.result;
        }
        PatrolEntity.GetPatrolLogListResult logListResult = GetPatrolLogListJob.getPatrolLogList(param.queryRsLogParam);
        // fill runs after the detail step, so the final status comes from the log query.
        result.fill(logListResult);

        if (logListResult.isSucc) {
            result.patrolLogList = logListResult.rsLogVOs;
        }
        return result;
    }


}
