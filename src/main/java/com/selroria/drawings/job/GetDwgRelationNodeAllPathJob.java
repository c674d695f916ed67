/*
 * Resolves the full node path for a node identified by nodeIdType through
 * GetAllPathByNodeIdTypeJob.execute, which runs synchronously inside this job. The path comes back
 * as a GetDwgRelationNodeAllPathResult. The caller's createType and dwgPoint are echoed onto that
 * result so they travel with the path.
 */
package com.selroria.drawings.job;

import com.selroria.drawings.jobparam.DwgRelevanceCoEvent.GetDwgRelationNodeAllPathParam;
import com.selroria.drawings.jobparam.DwgRelevanceCoEvent.GetDwgRelationNodeAllPathResult;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.mylubancommon.events.LibBimCommonEvent.GetAllPathByNodeIdTypeResult;
import com.selroria.mylubancommon.events.LibBimCommonEvent.NodePathInfo;
import com.selroria.mylubancommon.jobs.GetAllPathByNodeIdTypeJob;

public class GetDwgRelationNodeAllPathJob extends LBBaseRestJob<GetDwgRelationNodeAllPathResult> {

    public GetDwgRelationNodeAllPathJob(GetDwgRelationNodeAllPathParam param) {
        super(param);
    }

    @Override
    protected GetDwgRelationNodeAllPathResult doExecute(Object o) throws Throwable {
        GetDwgRelationNodeAllPathParam param = (GetDwgRelationNodeAllPathParam) o;
        GetDwgRelationNodeAllPathResult tResult = new GetDwgRelationNodeAllPathResult();
        GetAllPathByNodeIdTypeResult result = GetAllPathByNodeIdTypeJob.execute(param.nodeIdType);
        // fill carries over the lookup's success or error state, so a failed lookup still reports
        // its failure.
        tResult.fill(result);
        if (result.isSucc) {
            NodePathInfo pathInfos = result.pathInfo;
            if (pathInfos != null) {
                tResult.pathInfo = pathInfos.getNodePath();
            }
            // Both echoes happen only on success; a failed result holds just the state copied by
            // fill.
            tResult.createType = param.createType;
            tResult.dwgPoint = param.dwgPoint;
        }
        return tResult;
    }
}
