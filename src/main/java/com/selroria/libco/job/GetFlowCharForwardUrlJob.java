/*
 * Asks the LBprocess service for the flow chart forward URL of one approval instance, sending its
 * approval type id and serial number as query parameters. On success the returned string is stored
 * as forwardUrl; otherwise that field is left unset.
 */
package com.selroria.libco.job;

import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.libco.jobparam.ProcessEvent;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public class GetFlowCharForwardUrlJob extends LBBaseRestJob<ProcessEvent.GetFlowCharForwardUrlResult> {

    private interface Rest {
        @ServerName("LBprocess")
        @GET("approval/flow/flowChart/forwardUrl")
        Call<String> getFlowCharForwardUrl(@Query("approvalTypeId") String type, @Query("serialNum") String serialNum) throws Exception;

    }

    public GetFlowCharForwardUrlJob(ProcessEvent.GetFlowCharForwardUrlParam param) {
        super(param);
    }

    @Override
    protected ProcessEvent.GetFlowCharForwardUrlResult doExecute(Object param) throws Throwable {
        ProcessEvent.GetFlowCharForwardUrlResult result = new ProcessEvent.GetFlowCharForwardUrlResult();
        ProcessEvent.GetFlowCharForwardUrlParam forwardUrlParam = (ProcessEvent.GetFlowCharForwardUrlParam) param;
        // The arguments follow the interface order, type id first and serial number second.
        LbRestMethod.MethodResponse res = LbRestMethodProxy.callMLCenterMethod(Rest.class,
                LbRestMethod.getMethodEx(Rest.class, "getFlowCharForwardUrl", String.class, String.class),
                forwardUrlParam.approvalTypeId, forwardUrlParam.serialNum);

        result.fill(res);
        if (result.isSucc) {
            result.forwardUrl = (String) res.result;
        }
        return result;
    }
}
