/*
 * Asks the "LBBV" server for the quantity that matches a GetConsumptionQuantityArg and returns it
 * as a BigDecimal. doExecute casts its argument, posts it as the body through
 * LbRestMethodProxy.callMethod, fills the result, and on success stores both the number and the
 * argument that produced it.
 */
package com.selroria.bimview4phone.jobs;

import com.selroria.bimview4phone.events.ConsumptionEntity;
import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;

import java.lang.reflect.Method;
import java.math.BigDecimal;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public class GetConsumptionQuantityJob extends LBBaseRestJob<ConsumptionEntity.GetConsumptionQuantityResult> {

    public GetConsumptionQuantityJob(Object param) {
        super(param);
    }

    @Override
    protected ConsumptionEntity.GetConsumptionQuantityResult doExecute(Object o) throws Throwable {
        // The constructor takes any Object; only a GetConsumptionQuantityArg passes this cast.
        ConsumptionEntity.GetConsumptionQuantityArg param = (ConsumptionEntity.GetConsumptionQuantityArg) o;
        ConsumptionEntity.GetConsumptionQuantityResult result = new ConsumptionEntity.GetConsumptionQuantityResult();
        final Class<GetConsumptionQuantity> clazz = GetConsumptionQuantity.class;
        Method method = LbRestMethod.getMethod(clazz, "getConsumptionQuantity", param);
        LbRestMethod.MethodResponse response = LbRestMethodProxy.callMethod(clazz, method, param);
        result.fill(response);
        if (response.isSucc) {
            result.number = (BigDecimal) response.result;
            // Keeping the arg beside the number lets the receiver tell which request a returned
            // quantity belongs to.
            result.arg = param;
        }
        return result;
    }

    public interface GetConsumptionQuantity {
        @ServerName("LBBV")
        @POST("rs/bvm/consumption/quantity")
        Call<BigDecimal> getConsumptionQuantity(@Body final ConsumptionEntity.GetConsumptionQuantityArg param) throws Exception;
    }

}
