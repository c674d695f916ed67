/*
 * Posts a check-in for one collaboration to rs/co/checkIn/{coid} on the "bimco" server and turns
 * the reply into a CheckInEvent. doExecute uses param twice: once so LbRestMethod.getMethod can
 * find the checkIn method of Rest, and once as the call argument that fills the coid path segment.
 */
package com.selroria.bimview4phone.jobs;

import com.selroria.bimview4phone.events.CheckInEvent;
import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Path;

public class CheckInJob extends LBBaseRestJob<CheckInEvent> {

    /**
     * Not sent in the request; it is only copied onto the result event unchanged.
     */
    boolean isReloadUrl;

    public CheckInJob(Object params, boolean isReloadUrl) {
        super(params);
        this.isReloadUrl = isReloadUrl;
    }

    @Override
    protected CheckInEvent doExecute(Object param) throws Throwable {
        CheckInEvent result = new CheckInEvent();
        result.isReloadUrl = isReloadUrl;
        LbRestMethod.MethodResponse netRes = LbRestMethodProxy.callMethodV2(Rest.class, LbRestMethod.getMethod(Rest.class, "checkIn", param), param);
        result.fill(netRes);
        return result;
    }


    public interface Rest {

        @ServerName("bimco")
        @POST("rs/co/checkIn/{coid}")
        Call<ResponseBody> checkIn(@Path("coid") String coid) throws Exception;
    }

}
