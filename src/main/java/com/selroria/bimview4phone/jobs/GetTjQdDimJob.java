/*
 * Posts a consumption query argument to the listTjqdInfo endpoint and returns the QdDim list it
 * answers with. The static getTjQdDim does the work, so it can be called directly as well as
 * through the job.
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

public class GetTjQdDimJob extends LBBaseRestJob<ConsumptionEntity.GetQdDimResult> {

    public GetTjQdDimJob(Object param) {
        super(param);
    }

    @Override
    protected ConsumptionEntity.GetQdDimResult doExecute(Object param) throws Throwable {
        return getTjQdDim((ConsumptionEntity.GetTjQdDimArg) param);
    }

    public static ConsumptionEntity.GetQdDimResult getTjQdDim(ConsumptionEntity.GetTjQdDimArg arg) {
        ConsumptionEntity.GetQdDimResult result = new ConsumptionEntity.GetQdDimResult();

        // getMethodEx looks up the method by the argument's runtime class, so a null argument
        // fails with NullPointerException before any request is made.
        LbRestMethod.MethodResponse netRes = LbRestMethodProxy.callMethodV2(GetQdDim.class,
                LbRestMethod.getMethodEx(GetQdDim.class, "getqddimlist", arg.getClass()), arg
        );
        result.fill(netRes);
        if (netRes.isSucc) {
            // On failure qdDimList is not assigned.
            result.qdDimList = (ArrayList<ConsumptionEntity.QdDim>) netRes.result;
        }
        return result;
    }

    public interface GetQdDim{
        @POST("rs/bvm/consumption/jsxm/listTjqdInfo")
        Call<List<ConsumptionEntity.QdDim>> getqddimlist(@Body ConsumptionEntity.GetTjQdDimArg arg) throws Exception;
    }
}
