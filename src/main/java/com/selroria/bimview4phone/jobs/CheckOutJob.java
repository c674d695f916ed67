/*
 * Posts a check-out for one collaboration to rs/co/checkOut/{coid} on the "bimco" server and
 * returns a CheckOutEvent filled from the response. doExecute uses param twice: once so
 * LbRestMethod.getMethod can find the checkOut method of Rest, and once as the call argument that
 * becomes the coid path segment.
 */
package com.selroria.bimview4phone.jobs;

import com.selroria.bimview4phone.events.CheckOutEvent;
import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Path;

public class CheckOutJob extends LBBaseRestJob<CheckOutEvent> {

    public CheckOutJob(Object params) {
        super(params);
    }

    @Override
    protected CheckOutEvent doExecute(Object param) throws Throwable {
        CheckOutEvent result = new CheckOutEvent();
        LbRestMethod.MethodResponse netRes = LbRestMethodProxy.callMethodV2(Rest.class, LbRestMethod.getMethod(Rest.class, "checkOut", param), param);
        result.fill(netRes);
        return result;
    }

    public interface Rest {

        @ServerName("bimco")
        @POST("rs/co/checkOut/{coid}")
        Call<ResponseBody> checkOut(@Path("coid") String coid) throws Exception;
    }

}
