/*
 * Loads component lists for several tree nodes one after another on the job's own thread. Each
 * batch entry is turned into a single-node request and run through GetBuweiTreeCompJob.execute.
 * Results are collected in order, and the loop stops at the first failure.
 */
package com.selroria.bimview4phone.jobs;

import com.selroria.bimview4phone.events.CompSearchEvent;
import com.selroria.lubanmobile.job.LBBaseRestJob;

import java.util.List;

public class GetBuweiTreeCompBatchJob extends LBBaseRestJob<CompSearchEvent.GetBuweiTreeCompBatchResult> {

    @Override
    protected CompSearchEvent.GetBuweiTreeCompBatchResult doExecute(Object mParam) throws Throwable {
        CompSearchEvent.GetBuweiTreeCompBatchResult result = new CompSearchEvent.GetBuweiTreeCompBatchResult();
        List<CompSearchEvent.GetBuweiTreeCompBatchParam> batchParams = (List<CompSearchEvent.GetBuweiTreeCompBatchParam>) mParam;
        for (CompSearchEvent.GetBuweiTreeCompBatchParam batchParam : batchParams) {
            CompSearchEvent.GetBuweiTreeCompParam param = new CompSearchEvent.GetBuweiTreeCompParam();
            param.ppid = batchParam.ppid;
            param.path = batchParam.path;
            // Calls the static helper directly rather than queueing a new job, so the requests run
            // in sequence.
            CompSearchEvent.GetBuweiTreeCompResult r = GetBuweiTreeCompJob.execute(param, batchParam.node);
            // Runs before the success check, so on failure the batch result reflects the failing
            // response.
            result.fill(r);
            if (!r.isSucc) {
                // The failing entry is not added; the list keeps only the results that succeeded
                // before it, and later entries are never sent.
                return result;
            }
            result.list.add(r);
        }
        return result;
    }

    public GetBuweiTreeCompBatchJob(List<CompSearchEvent.GetBuweiTreeCompBatchParam> mParam) {
        super(mParam);
    }
}
