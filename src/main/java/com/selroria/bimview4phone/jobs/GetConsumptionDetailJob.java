/*
 * Fetches a consumption detail by its string id and prepares its custom items for display.
 * doExecute resolves getConsumptionDetail, calls it through LbRestMethodProxy.callMethod and fills
 * the result from the response. On success each item in consumptionItemList gets a fresh random
 * consumptionId and a formatted quantityStr before the detail is stored in the result.
 */
package com.selroria.bimview4phone.jobs;

import com.selroria.bimview4phone.events.ConsumptionEntity;
import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;

import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.UUID;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * 根据消耗量id获取明细
 */
public class GetConsumptionDetailJob extends LBBaseRestJob<ConsumptionEntity.GetConsumptionDetailResult> {

    public GetConsumptionDetailJob(String id) {
        super(id);
    }

    @Override
    protected ConsumptionEntity.GetConsumptionDetailResult doExecute(Object o) throws Throwable {
        ConsumptionEntity.GetConsumptionDetailResult result = new ConsumptionEntity.GetConsumptionDetailResult();
        final Class<Rest> clazz = Rest.class;
        Method method = LbRestMethod.getMethod(clazz, "getConsumptionDetail", o);
        LbRestMethod.MethodResponse response = LbRestMethodProxy.callMethod(clazz, method, o);
        result.fill(response);
        if (result.isSucc) {
            ConsumptionEntity.ConsumptionDetail consumptionDetail = (ConsumptionEntity.ConsumptionDetail) response.result;

            ArrayList<ConsumptionEntity.ConsumptionCustomItem> consumptionItemList = consumptionDetail.consumptionItemList;
            // A null item list is left alone and the detail is still returned.
            if (consumptionItemList != null) {
                for (ConsumptionEntity.ConsumptionCustomItem consumptionCustomItem : consumptionItemList) {
                    // Every fetch assigns new random ids, so two loads of the same detail give its
                    // items different consumptionId values.
                    consumptionCustomItem.consumptionId = UUID.randomUUID().toString();
                    // The pattern has no grouping and prints at most 11 fraction digits without
                    // trailing zeros, using the default locale; a quantity of 12.5 becomes "12.5"
                    // and 3.0 becomes "3".
                    DecimalFormat df = new DecimalFormat("###################.###########");
                    consumptionCustomItem.quantityStr = df.format(consumptionCustomItem.quantity);
                }
            }

            result.consumptionDetail = consumptionDetail;
        }

        return result;
    }

    private interface Rest {
        @GET("rs/bvm/consumption/detail/{id}")
        Call<ConsumptionEntity.ConsumptionDetail> getConsumptionDetail(@Path("id") final String id) throws Exception;
    }

}
