/*
 * Loads a patrol point's detail and its patrol log list in one job. When refreshDetail is set, the
 * detail is fetched first. A failure returns at once with that status. A success stores the point
 * and, if the log query lacks a ppId, takes the ppId from the point. The log list query then runs,
 * and its logs are copied in on success.
 */
package com.selroria.bimview4phone.jobs;

import android.text.TextUtils;

import com.selroria.bimview4phone.events.PatrolEntity;
import com.selroria.lubanmobile.job.LBBaseRestJob;

/**
 *  BV巡检详情&巡检记录
 */
public class GetPatrolDetailAndLogListJob extends LBBaseRestJob<PatrolEntity.GetPatrolDetailAndLogListResult> {
    

    public GetPatrolDetailAndLogListJob(PatrolEntity.GetPatrolDetailAndLogListParam param) {
        super(param);
    }

    @Override
    protected PatrolEntity.GetPatrolDetailAndLogListResult doExecute(Object param) throws Throwable {
        PatrolEntity.GetPatrolDetailAndLogListResult result = new PatrolEntity.GetPatrolDetailAndLogListResult();
        PatrolEntity.GetPatrolDetailAndLogListParam arg = (PatrolEntity.GetPatrolDetailAndLogListParam) param;
        
        if (arg.refreshDetail) {
            PatrolEntity.GetPatrolDetailResult detailResult = GetPatrolDetailJob.getPatrolDetail(arg.rsPointParam);
            result.fill(detailResult);
            // Returning early leaves rsLogVOs unset and skips the log query.
            if (!detailResult.isSucc)return result;
            PatrolEntity.RsPointVO rsPointVO = detailResult.rsPointVO;
            result.rsPointVO = rsPointVO;

            if (TextUtils.isEmpty(arg.param.ppId)) {
                // The null check comes before the comparison with -1 to avoid unboxing a null. -1
                // is treated like a missing ppId.
                if (rsPointVO.ppId != null && rsPointVO.ppId != -1) {
                    // This writes into the caller's param object, so the ppId persists for later
                    // reuse of the same param.
                    arg.param.ppId = rsPointVO.ppId.toString();
                }
            }
        }

        PatrolEntity.GetPatrolLogListResult logListResult = GetPatrolLogListJob.getPatrolLogList(arg.param);
        // Filling after the detail step means the final status reflects the log query.
        result.fill(logListResult);
        if (logListResult.isSucc) {
            result.rsLogVOs = logListResult.rsLogVOs;
        }
        return result;
    }


}
