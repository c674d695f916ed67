/*
 * Posts a consumption argument to the RevitQdKey endpoint and returns the list of key strings it
 * answers with. The request argument is the arg field of the job parameter, and the whole
 * parameter is echoed back in the result.
 */
package com.selroria.bimview4phone.jobs;

import com.selroria.bimview4phone.events.ConsumptionEntity;
import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public class GetRevitQdKeyJob extends LBBaseRestJob<ConsumptionEntity.GetRevitQdKeyResult> {

    public GetRevitQdKeyJob(ConsumptionEntity.GetRevitQdKeyParam param) {
        super(param);
    }

    @Override
    protected ConsumptionEntity.GetRevitQdKeyResult doExecute(Object param) throws Throwable {

        ConsumptionEntity.GetRevitQdKeyParam mParam = (ConsumptionEntity.GetRevitQdKeyParam) param;

        ConsumptionEntity.GetRevitQdKeyResult result = new ConsumptionEntity.GetRevitQdKeyResult();

        // mParam.arg is used both to look up the method and as the call argument, so it becomes
        // the POST body.
        LbRestMethod.MethodResponse netRes = LbRestMethodProxy.callMethod(GetRevitQdKey.class,
                LbRestMethod.getMethod(GetRevitQdKey.class, "getRevitQdKey", mParam.arg),
                mParam.arg
        );
        result.fill(netRes);
        if (netRes.isSucc) {
            // The parameter is attached only on success, which lets the receiver match the keys to
            // the request that produced them.
            result.param = mParam;
            result.revitQdKeys = (ArrayList<String>) netRes.result;
        }
        return result;
    }

    public interface GetRevitQdKey{
        @POST("rs/bvm/consumption/RevitQdKey")
        Call<List<String>> getRevitQdKey(@Body ConsumptionEntity.GetRevitQdKeyArg arg) throws Exception;
    }
}
