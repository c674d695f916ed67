/*
 * Reads the user's configuration from the bimco config endpoint as a flat map of string keys to
 * string values and returns it in a UserConfigRes.
 */
package com.selroria.bimview4phone.jobs;

import com.selroria.bimview4phone.events.UserConfigEvent;
import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;

public class GetUserConfigJob extends LBBaseRestJob<UserConfigEvent.UserConfigRes> {


    public GetUserConfigJob(Object param) {
        super(param);
    }

    @Override
    protected UserConfigEvent.UserConfigRes doExecute(Object param) throws Throwable {
        UserConfigEvent.UserConfigRes res = new UserConfigEvent.UserConfigRes();
        // The request has no argument, so null is passed where other jobs pass their body.
        LbRestMethod.MethodResponse netRes = LbRestMethodProxy.callMethod(Rest.class,
                LbRestMethod.getMethod(Rest.class, "getUserConfig", null));
        res.fill(netRes);
        if(netRes.isSucc){
            // configMap is assigned only when the call succeeded; on failure it keeps whatever
            // value the result started with.
            res.configMap = (Map<String, String>) netRes.result;
        }
        return res;
    }

    public interface Rest {

        @GET("rs/co/config")
        @ServerName("bimco")
        Call<Map<String, String>> getUserConfig() throws Exception;
    }
}
