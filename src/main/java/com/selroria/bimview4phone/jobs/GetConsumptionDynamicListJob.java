/*
 * Posts a grouped consumption-dynamic query and returns the resulting ConsumptionDynamicInfo list
 * in the result event. doExecute casts its argument back to GetConsumptionDynamicListParam,
 * resolves the interface method by name and argument, and sends the param as the request body
 * through LbRestMethodProxy.callMethod. The list is copied only when the filled result reports
 * success.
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

public class GetConsumptionDynamicListJob extends LBBaseRestJob<ConsumptionEntity.GetConsumptionDynamicListResult> {

    public GetConsumptionDynamicListJob(ConsumptionEntity.GetConsumptionDynamicListParam param) {
        super(param);
    }

    @Override
    protected ConsumptionEntity.GetConsumptionDynamicListResult doExecute(Object o) throws Throwable {
        ConsumptionEntity.GetConsumptionDynamicListResult result = new ConsumptionEntity.GetConsumptionDynamicListResult();
        final Class<GetConsumptionDynamicList> clazz = GetConsumptionDynamicList.class;
        ConsumptionEntity.GetConsumptionDynamicListParam param = (ConsumptionEntity.GetConsumptionDynamicListParam) o;
        Method method = LbRestMethod.getMethod(clazz, "getConsumptionDynamicList", param);
        LbRestMethod.MethodResponse response = LbRestMethodProxy.callMethod(clazz, method, param);
        result.fill(response);
        if (result.isSucc) {
            // The generic cast is unchecked; a wrong element type would only surface when the list
            // is read.
            result.consumptionDynamicList = (List<ConsumptionEntity.ConsumptionDynamicInfo>) response.result;
        }
        return result;
    }

    public interface GetConsumptionDynamicList {
        @POST("rs/bvm/consumption/listconsumptiondynamicByGroups")
        Call<List<ConsumptionEntity.ConsumptionDynamicInfo>> getConsumptionDynamicList(@Body ConsumptionEntity.GetConsumptionDynamicListParam param) throws Exception;
    }
}
