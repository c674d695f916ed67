/*
 * Creates a progress node type by POSTing the request body to the LBBV server and turns the
 * network response into an AddNodeResult.
 */
package com.selroria.libboss.job;

import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.libboss.events.NodeEvent;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;

import java.lang.reflect.Method;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public class AddNodeJob extends LBBaseRestJob<NodeEvent.AddNodeResult> {

    public AddNodeJob(Object param) {
        super(param);
    }

    public interface AddNode {
        @ServerName("LBBV")
        @POST("rs/bvm/progress/nodeType")
        Call<NodeEvent.ResponseResult> addNode(@Body NodeEvent.ReqAddNodeParam param) throws Exception;
    }

    @Override
    protected NodeEvent.AddNodeResult doExecute(Object param) throws Throwable {
        // The constructor accepts any Object, but execution casts it to ReqAddNodeParam, so any
        // other type fails here with a ClassCastException.
        NodeEvent.ReqAddNodeParam p = (NodeEvent.ReqAddNodeParam) param;
        Method m = LbRestMethod.getMethod(AddNode.class, "addNode", p);
        LbRestMethod.MethodResponse netRes = LbRestMethodProxy.callMethodV2(AddNode.class, m, p);
        NodeEvent.AddNodeResult result = new NodeEvent.AddNodeResult();
        // Only what fill copies from the network response ends up in the result; no other field is
        // set here.
        result.fill(netRes);
        return result;
    }
}
