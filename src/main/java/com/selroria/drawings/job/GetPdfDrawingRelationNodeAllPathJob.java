/*
 * Resolves the full project path for a ppid through GetAllPathByPpidJob.execute, which runs
 * synchronously inside this job. The path comes back as a GetPdfDrawingRelationNodeAllPathResult.
 * The caller's createType and pointF are echoed onto that result so they travel with the path,
 * mirroring the node-based lookup used for DWG drawings.
 */
package com.selroria.drawings.job;

import com.selroria.drawings.jobparam.DwgRelevanceCoEvent.GetPdfDrawingRelationNodeAllPathParam;
import com.selroria.drawings.jobparam.DwgRelevanceCoEvent.GetPdfDrawingRelationNodeAllPathResult;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.mylubancommon.events.LibBimCommonEvent.GetAllPathResult;
import com.selroria.mylubancommon.events.LibBimCommonEvent.ProjectPathInfo;
import com.selroria.mylubancommon.jobs.GetAllPathByPpidJob;

public class GetPdfDrawingRelationNodeAllPathJob extends LBBaseRestJob<GetPdfDrawingRelationNodeAllPathResult> {

    public GetPdfDrawingRelationNodeAllPathJob(GetPdfDrawingRelationNodeAllPathParam param) {
        super(param);
    }

    @Override
    protected GetPdfDrawingRelationNodeAllPathResult doExecute(Object o) throws Throwable {
        GetPdfDrawingRelationNodeAllPathParam param = (GetPdfDrawingRelationNodeAllPathParam) o;
        GetPdfDrawingRelationNodeAllPathResult tResult = new GetPdfDrawingRelationNodeAllPathResult();
        GetAllPathResult result = GetAllPathByPpidJob.execute(param.ppid);
        // fill carries over the lookup's success or error state before anything else is set.
        tResult.fill(result);
        if (result.isSucc) {
            ProjectPathInfo pathInfos = result.pathInfo;
            if (pathInfos != null) {
                tResult.pathInfo = pathInfos.getNodePath();
            }
            // Echoed only on success; a failed result holds just the state copied by fill.
            tResult.createType = param.createType;
            tResult.pointF = param.pointF;
        }
        return tResult;
    }
}
