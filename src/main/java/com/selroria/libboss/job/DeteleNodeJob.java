/*
 * Removes a progress node type by its id with an HTTP DELETE and turns the response into a
 * DeleteNodeResult.
 */
package com.selroria.libboss.job;

import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.libboss.events.NodeEvent;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;

import java.lang.reflect.Method;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.Path;

public class DeteleNodeJob extends LBBaseRestJob<NodeEvent.DeleteNodeResult> {

    public DeteleNodeJob(Object param) {
        super(param);
    }

    public interface DeleteNode {
        @DELETE("rs/bvm/progress/nodeType/nodeTypeId/{nodeTypeId}")
        Call<NodeEvent.ResponseResult> deleteNode( @Path("nodeTypeId") String nodeTypeId);
    }

    @Override
    protected NodeEvent.DeleteNodeResult doExecute(Object param) throws Throwable {
        // Execution expects a ReqDeleteNodeParam. Only its nodeTypeId is used, both for the method
        // lookup and as the path value.
        NodeEvent.ReqDeleteNodeParam p = (NodeEvent.ReqDeleteNodeParam)param;
        Method m = LbRestMethod.getMethod(DeleteNode.class, "deleteNode", p.nodeTypeId);
        LbRestMethod.MethodResponse netRes = LbRestMethodProxy.callMethodV2(DeleteNode.class, m, p.nodeTypeId);
        NodeEvent.DeleteNodeResult result = new NodeEvent.DeleteNodeResult();
        // Nothing beyond what fill sets is written into the result.
        result.fill(netRes);

        return result;
    }
}
