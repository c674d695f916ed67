/*
 * Fetches the components under one node of the project tree. The tree node is held by the job and
 * handed back unchanged in the result, so the caller can tell which node the list belongs to. The
 * static execute method does the work, so the batch job can call it without creating a job.
 */
package com.selroria.bimview4phone.jobs;

import com.selroria.bimview4phone.events.CompSearchEvent;
import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.mylubancommon.ui.view.treeview.Node;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public class GetBuweiTreeCompJob extends LBBaseRestJob<CompSearchEvent.GetBuweiTreeCompResult> {

    /**
     * Passed through to the result and not sent to the server.
     */
    private Node node;

    public GetBuweiTreeCompJob(CompSearchEvent.GetBuweiTreeCompParam mParam, Node node) {
        super(mParam);
        this.node = node;
    }

    @Override
    protected CompSearchEvent.GetBuweiTreeCompResult doExecute(Object mParam) throws Throwable {
        return execute((CompSearchEvent.GetBuweiTreeCompParam) mParam, node);
    }

    /**
     * node is attached only on success; on failure the result carries just the filled response
     * state.
     */
    public static CompSearchEvent.GetBuweiTreeCompResult execute(CompSearchEvent.GetBuweiTreeCompParam param, Node node) {
        CompSearchEvent.GetBuweiTreeCompResult result = new CompSearchEvent.GetBuweiTreeCompResult();
        LbRestMethod.MethodResponse netRes = LbRestMethodProxy.callMethodV2(
                GetBuweiTreeComp.class,
                LbRestMethod.getMethod(GetBuweiTreeComp.class, "getBuweiTreeComp", param),
                param);
        result.fill(netRes);
        if (netRes.isSucc) {
            result.compList = (List<CompSearchEvent.BuweiTreeComp>) netRes.result;
            result.node = node;
        }
        return result;
    }

    public interface GetBuweiTreeComp {
        /**
         * Routed to the pdscommon server.
         */
        @POST("rs/project/tree/projectcomp")
        @ServerName("pdscommon")
        Call<List<CompSearchEvent.BuweiTreeComp>> getBuweiTreeComp(@Body CompSearchEvent.GetBuweiTreeCompParam param) throws Exception;
    }
}
