/*
 * Fetches the QdDim entries for one project, floor, component class and sub-class; all four values
 * are placed in the URL as path segments. doExecute casts its input to GetQdDimArg and calls the
 * static getQdDim, which callers can also use directly.
 */
package com.selroria.bimview4phone.jobs;

import com.selroria.bimview4phone.events.ConsumptionEntity;
import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * 获取清单维度分类数据任务
 */
public class GetQdDimJob extends LBBaseRestJob<ConsumptionEntity.GetQdDimResult> {

    public GetQdDimJob(ConsumptionEntity.GetQdDimArg param) {
        super(param);
    }

    @Override
    protected ConsumptionEntity.GetQdDimResult doExecute(Object in) throws Throwable {
        return getQdDim((ConsumptionEntity.GetQdDimArg)in);
    }

    public interface GetQdDim {
        @ServerName("LBBV")
        @GET("rs/bvm/consumption/jsxm/{ppId}/{floor}/{compClass}/{subCompClass}")
        public Call<List<ConsumptionEntity.QdDim>> getqddimlist(@Path("ppId")Integer ppId,
                                                                @Path("floor")String floor,
                                                                @Path("compClass")String compClass,
                                                                @Path("subCompClass")String subCompClass) throws Exception;
    }

    public static ConsumptionEntity.GetQdDimResult getQdDim(ConsumptionEntity.GetQdDimArg inBody) {
        ConsumptionEntity.GetQdDimResult rs = new ConsumptionEntity.GetQdDimResult();

        Class svcClz = GetQdDim.class;
        // The parameter types come from the runtime classes of the argument values, so all four
        // fields must be non-null or getClass throws before any request. An Integer ppId and three
        // String fields match the declared signature.
        Method method = LbRestMethod.getMethodEx(svcClz, "getqddimlist", inBody.ppId.getClass(), inBody.floor.getClass(), inBody.compClass.getClass(), inBody.subCompClass.getClass());
        // With ppId 7, floor "F1", compClass "A" and subCompClass "B", the request path is
        // rs/bvm/consumption/jsxm/7/F1/A/B.
        LbRestMethod.MethodResponse mRes = LbRestMethodProxy.callMethodV2(svcClz, method, inBody.ppId, inBody.floor, inBody.compClass, inBody.subCompClass);
        rs.fill(mRes);

        if (mRes.isSucc) {
            rs.qdDimList = (ArrayList<ConsumptionEntity.QdDim>) mRes.result;
        }
        return rs;
    }

}
