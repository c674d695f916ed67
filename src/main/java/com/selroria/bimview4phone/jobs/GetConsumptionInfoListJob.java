/*
 * Posts project consumption statistic parameters to the countconsumption endpoint and returns the
 * matching ConsumptionInfo list. doExecute casts its argument to GetProjConsumptionStatisticParam,
 * resolves the private Rest method by name and argument, and sends the param as the body through
 * LbRestMethodProxy.callMethod. The list is set only when the result, after fill, reports success.
 */
package com.selroria.bimview4phone.jobs;

import com.selroria.bimview4phone.events.ConsumptionEntity;
import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;

import java.lang.reflect.Method;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 工程消耗量的构件列表(消耗量统计接口)
 */
public class GetConsumptionInfoListJob extends LBBaseRestJob<ConsumptionEntity.GetConsumptionStatisticResult> {

    public GetConsumptionInfoListJob(ConsumptionEntity.GetProjConsumptionStatisticParam param) {
        super(param);
    }

    @Override
    protected ConsumptionEntity.GetConsumptionStatisticResult doExecute(Object o) throws Throwable {
        ConsumptionEntity.GetConsumptionStatisticResult result = new ConsumptionEntity.GetConsumptionStatisticResult();
        final Class<Rest> clazz = Rest.class;
        ConsumptionEntity.GetProjConsumptionStatisticParam param = (ConsumptionEntity.GetProjConsumptionStatisticParam) o;
        Method method = LbRestMethod.getMethod(clazz, "getConsumptionInfoList", param);
        LbRestMethod.MethodResponse response = LbRestMethodProxy.callMethod(clazz, method, param);
        result.fill(response);
        if (result.isSucc) {
            // On failure consumptionInfoList stays unset, so callers should check isSucc first.
            result.consumptionInfoList = (List<ConsumptionEntity.ConsumptionInfo>) response.result;
        }
        return result;
    }

    private interface Rest {
        @POST("rs/bvm/consumption/countconsumption")
        Call<List<ConsumptionEntity.ConsumptionInfo>> getConsumptionInfoList(@Body ConsumptionEntity.GetProjConsumptionStatisticParam param) throws Exception;
    }

}
