/*
 * Requests share URL information for one collaboration id with a GET to rs/co/getShareUrl/{coid}.
 * It returns a GetCoShareUrlEvent whose result is the CoShareInfo body on success.
 */
package com.selroria.bimview4phone.jobs;

import com.selroria.bimview4phone.events.GetCoShareUrlEvent;
import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public class GetCoShareUrlJob extends LBBaseRestJob<GetCoShareUrlEvent> {
    public GetCoShareUrlJob(String arg) {
        super(arg);
    }

    @Override
    protected GetCoShareUrlEvent doExecute(Object arg) throws Throwable {
        String coid = (String) arg;
        GetCoShareUrlEvent event = new GetCoShareUrlEvent();
        LbRestMethod.MethodResponse res = LbRestMethodProxy.callMethodV2(Rest.class, LbRestMethod.getMethod(Rest.class, "getShareInfo", coid), coid);
        event.fill(res);
        // On failure result stays unset, and no fallback text is added, so errMsg is only what
        // fill copied.
        if (event.isSucc) {
            event.result = (GetCoShareUrlEvent.CoShareInfo) res.result;
        }
        return event;
    }

    public interface Rest {
        @GET("rs/co/getShareUrl/{coid}")
        @ServerName("bimco")
        Call<GetCoShareUrlEvent.CoShareInfo> getShareInfo(@Path("coid") String coid) throws Exception;
    }
}
