/*
 * Deletes consumption attributes on the "LBBV" server by posting a DeleteConsumptionAttrArg as the
 * request body, and returns a result built from the response. The deletion is sent as a POST with
 * a body, not as an HTTP DELETE.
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

public class DeleteConsumptionAttrJob extends LBBaseRestJob<ConsumptionEntity.DeleteConsumptionAttrResult> {

    public DeleteConsumptionAttrJob(ConsumptionEntity.DeleteConsumptionAttrArg checkArg) {
        super(checkArg);
    }

    @Override
    protected ConsumptionEntity.DeleteConsumptionAttrResult doExecute(Object param) throws Throwable {
        ConsumptionEntity.DeleteConsumptionAttrArg arg = (ConsumptionEntity.DeleteConsumptionAttrArg) param;
        ConsumptionEntity.DeleteConsumptionAttrResult result = new ConsumptionEntity.DeleteConsumptionAttrResult();

        LbRestMethod.MethodResponse methodResponse = LbRestMethodProxy.callMethodV2(DeleteConsumptionAttr.class, LbRestMethod.getMethod(DeleteConsumptionAttr.class, "deleteattr", arg), arg);
        result.fill(methodResponse);
        // The ids are copied from the argument onto the result only on success. A failed call
        // leaves result.ids unset, so ids that are present always belong to a request that
        // succeeded.
        if (methodResponse.isSucc) {
            result.ids = arg.ids;
        }
        return result;
    }

    public interface DeleteConsumptionAttr {

        @ServerName("LBBV")
        @POST("rs/bvm/consumptionattr/delete")
        Call<ResponseBody> deleteattr(@Body ConsumptionEntity.DeleteConsumptionAttrArg arg) throws Exception;
    }
}
