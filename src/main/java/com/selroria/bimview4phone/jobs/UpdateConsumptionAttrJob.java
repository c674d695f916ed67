/*
 * Sends a consumption attribute update to the LBBV server and reports the outcome. The response
 * body is ignored. On success the request argument itself is placed on the result, so receivers
 * get back the exact values that were saved.
 */
package com.selroria.bimview4phone.jobs;

import com.selroria.bimview4phone.events.ConsumptionEntity;
import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;

import java.lang.reflect.Method;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public class UpdateConsumptionAttrJob extends LBBaseRestJob<ConsumptionEntity.UpdateConsumptionAttrResult> {

    public UpdateConsumptionAttrJob(Object inParam) {
        super(inParam);
    }

    @Override
    protected ConsumptionEntity.UpdateConsumptionAttrResult doExecute(Object inParam) throws Throwable {
        // The constructor accepts any Object, but doExecute casts to UpdateConsumptionAttrArg, so
        // any other type fails here with a ClassCastException.
        ConsumptionEntity.UpdateConsumptionAttrArg arg = (ConsumptionEntity.UpdateConsumptionAttrArg) inParam;
        ConsumptionEntity.UpdateConsumptionAttrResult resultEvent = new ConsumptionEntity.UpdateConsumptionAttrResult();
        Method method = LbRestMethod.getMethod(UpdateConsumptionAttr.class, "updateattr", arg);
        LbRestMethod.MethodResponse res = LbRestMethodProxy.callMethodV2(UpdateConsumptionAttr.class, method, arg);
        resultEvent.fill(res);
        // attrArg is set only on success; on failure only the status fields are filled.
        if (res.isSucc){
            resultEvent.attrArg = arg;
        }
        return resultEvent;
    }

    public interface UpdateConsumptionAttr {
        @POST("rs/bvm/consumptionattr/update")
        @ServerName("LBBV")
        Call<ResponseBody> updateattr(@Body ConsumptionEntity.UpdateConsumptionAttrArg param) throws Exception;
    }
}
