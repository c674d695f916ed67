/*
 * Fetches the operations recorded for one consumption id. doExecute casts its argument to a
 * String, which fills the {csId} segment of a GET through LbRestMethodProxy.callMethod, and copies
 * the returned ConsumptionOperationInfo list into the event only on success.
 */
package com.selroria.bimview4phone.jobs;

import com.selroria.bimview4phone.events.GetConsumptionOperationEvent;
import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;

import java.lang.reflect.Method;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * 根据消耗量id获取消耗量操作
 */
public class GetConsumptionOperationJob extends LBBaseRestJob<GetConsumptionOperationEvent> {

    public GetConsumptionOperationJob(Object request) {
        super(request);
    }

    @Override
    protected GetConsumptionOperationEvent doExecute(Object param) throws Throwable {
        GetConsumptionOperationEvent result = new GetConsumptionOperationEvent();
        final Class<Rest> clazz = Rest.class;
        // The constructor accepts any Object, but a non-String argument fails this cast.
        String csId = (String) param;
        Method method = LbRestMethod.getMethod(clazz, "getConsumptionOperation", csId);
        LbRestMethod.MethodResponse response = LbRestMethodProxy.callMethod(clazz, method, csId);
        result.fill(response);
        if (result.isSucc) {
            result.consumpOperationInfoList = (List<GetConsumptionOperationEvent.ConsumptionOperationInfo>) response.result;
        }

        return result;
    }

    private interface Rest {
        @GET("rs/bvm/consumption/operation/{csId}")
        Call<List<GetConsumptionOperationEvent.ConsumptionOperationInfo>> getConsumptionOperation(@Path("csId") final String id) throws Exception;
    }
}
