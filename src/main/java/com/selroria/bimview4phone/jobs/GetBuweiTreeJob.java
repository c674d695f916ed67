/*
 * Fetches the project tree for one project ID. The Integer argument is wrapped in a
 * GetBuweiTreeParam and posted to the pdscommon server. On success the response is stored as the
 * tree list; otherwise the result carries only the filled response state. The per-node component
 * lists are loaded separately by GetBuweiTreeCompJob.
 */
package com.selroria.bimview4phone.jobs;

import com.selroria.bimview4phone.events.CompSearchEvent;
import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public class GetBuweiTreeJob extends LBBaseRestJob<CompSearchEvent.GetBuweiTreeResult> {
    public GetBuweiTreeJob(Integer mParam) {
        super(mParam);
    }

    @Override
    protected CompSearchEvent.GetBuweiTreeResult doExecute(Object mParam) throws Throwable {
        CompSearchEvent.GetBuweiTreeResult result = new CompSearchEvent.GetBuweiTreeResult();
        // The cast needs the job's parameter to be the Integer given to the constructor.
        CompSearchEvent.GetBuweiTreeParam param = new CompSearchEvent.GetBuweiTreeParam((Integer) mParam);

        LbRestMethod.MethodResponse netRes = LbRestMethodProxy.callMethodV2(
                GetBuweiTree.class, LbRestMethod.getMethod(GetBuweiTree.class, "getBuweiTree", param),
                param);

        result.fill(netRes);
        if (netRes.isSucc) {
            result.buweiTreeList = (List<CompSearchEvent.BuweiTree>) netRes.result;
        }
        return result;
    }

    public interface GetBuweiTree {
        @POST("rs/project/tree/projecttree")
        @ServerName("pdscommon")
        Call<List<CompSearchEvent.BuweiTree>> getBuweiTree(@Body CompSearchEvent.GetBuweiTreeParam param) throws Exception;
    }
}
