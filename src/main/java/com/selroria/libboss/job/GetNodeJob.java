/*
 * Loads the progress node list for a department. It serves the list from ProgressCache unless a
 * refresh is requested or the cache is empty, and it stores every successful network result back
 * into that cache.
 */
package com.selroria.libboss.job;

import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.libboss.cache.ProgressCache;
import com.selroria.libboss.events.NodeEvent;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;

import java.lang.reflect.Method;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public class GetNodeJob extends LBBaseRestJob<NodeEvent.GetNodeResult> {

    public GetNodeJob(NodeEvent.ReqGetNodeParam param) {
        super(param);
    }

    public interface GetNode {
        @ServerName("LBBV")
        @GET("rs/bvm/progress/nodeType/deptId/{deptId}")
        Call<List<NodeEvent.Node>> getNode( @Path("deptId") String uuid) throws Exception;
    }

    @Override
    protected NodeEvent.GetNodeResult doExecute(Object param) throws Throwable {
        NodeEvent.ReqGetNodeParam p = (NodeEvent.ReqGetNodeParam)param;
        NodeEvent.GetNodeResult result;
        // A null or empty cached list counts as a miss, so if the server answers with an empty
        // list, every later call fetches again.
        if(!p.refresh && ProgressCache.instance().getNodeList() != null && !ProgressCache.instance().getNodeList().isEmpty()){
            result = new NodeEvent.GetNodeResult();
            result.isSucc = true;
            // The cache path copies entries into the result's own list, so changing the result
            // leaves the cache untouched.
            result.nodeList.addAll(ProgressCache.instance().getNodeList());
            return result;
        }

        result = new NodeEvent.GetNodeResult();
        Method m = LbRestMethod.getMethod(GetNode.class, "getNode", p.deptId);
        LbRestMethod.MethodResponse netRes = LbRestMethodProxy.callMethodV2(GetNode.class, m, p.deptId);
        result.fill(netRes);
        if(result.isSucc){
            // Here the result and the cache receive the same list object. Unlike the cache path,
            // changing result.nodeList also changes the cached list.
            result.nodeList = (List<NodeEvent.Node>)netRes.result;
            ProgressCache.instance().setNodeList((List<NodeEvent.Node>) netRes.result);
        }
        return result;
    }
}
