/*
 * Loads share details for one collaboration id with a GET to rs/co/getCoShareDetails/{coid} and
 * wraps them in a GetCoDetailShareEvent. On success the response body becomes the event's result.
 */
package com.selroria.bimview4phone.jobs;

import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.libmodulebridge.events.GetCoDetailShareEvent;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public class GetCoDetailShareJob extends LBBaseRestJob<GetCoDetailShareEvent> {

    public GetCoDetailShareJob(Object coid) {
        super(coid);
    }

    @Override
    protected GetCoDetailShareEvent doExecute(Object arg) throws Throwable {
        GetCoDetailShareEvent event = new GetCoDetailShareEvent();
        // The argument must be a String, otherwise the cast throws ClassCastException.
        String coid = (String) arg;
        // getMethod receives the id value itself, not a parameter type, next to the interface and
        // method name, and the same id fills the path placeholder.
        LbRestMethod.MethodResponse res = LbRestMethodProxy.callMethodV2(Rest.class, LbRestMethod.getMethod(Rest.class, "getCoShareDetails", coid), coid);
        event.fill(res);
        if (event.isSucc) {
            // On failure, result stays at whatever the new event held, and only errMsg is adjusted
            // below.
            event.result = (GetCoDetailShareEvent.CoShareDetails) res.result;
        } else {
            // On failure, errMsg is never null: it holds the server message or a fixed fallback
            // text.
            event.errMsg = res.errMsg == null ? "获取分享协作详情信息失败" : res.errMsg;
        }
        return event;
    }

    public interface Rest {
        @GET("rs/co/getCoShareDetails/{coid}")
        @ServerName("bimco")
        Call<GetCoDetailShareEvent.CoShareDetails> getCoShareDetails(@Path("coid") String coid) throws Exception;
    }
}
