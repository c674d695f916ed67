/*
 * Creates a consumption attribute on the "LBBV" server by posting a CreateConsumptionAttrArg and
 * returns a result that holds the new id. doExecute casts param to that argument type, posts it as
 * the JSON body and fills the result from the response.
 */
package com.selroria.bimview4phone.jobs;

import com.selroria.bimview4phone.events.ConsumptionEntity;
import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public class CreateConsumptionAttrJob extends LBBaseRestJob<ConsumptionEntity.CreateConsumptionAttrResult> {

    public CreateConsumptionAttrJob(ConsumptionEntity.CreateConsumptionAttrArg checkArg) {
        super(checkArg);
    }

    @Override
    protected ConsumptionEntity.CreateConsumptionAttrResult doExecute(Object param) throws Throwable {
        ConsumptionEntity.CreateConsumptionAttrArg arg = (ConsumptionEntity.CreateConsumptionAttrArg) param;
        ConsumptionEntity.CreateConsumptionAttrResult result = new ConsumptionEntity.CreateConsumptionAttrResult();

        LbRestMethod.MethodResponse methodResponse = LbRestMethodProxy.callMethodV2(CreateConsumptionAttr.class, LbRestMethod.getMethod(CreateConsumptionAttr.class, "createattr", arg), arg);
        result.fill(methodResponse);
        // On success the whole response body is read as the new id, decoded with the platform
        // default charset. The argument is attached to the result whether or not the call
        // succeeded, so the receiver can still see what it tried to create.
        if (methodResponse.isSucc) {
            ResponseBody response = (ResponseBody) methodResponse.result;
            String id = new String(response.bytes());
            result.id = id;
        }
        result.attrArg = arg;
        return result;
    }

    public interface CreateConsumptionAttr {

        @ServerName("LBBV")
        @POST("rs/bvm/consumptionattr/create")
        Call<ResponseBody> createattr(@Body ConsumptionEntity.CreateConsumptionAttrArg arg) throws Exception;
    }
}
