/*
 * Fetches counts of check items grouped by check type from a POST endpoint. The common statistics
 * parameters are the body, and the module type is in the URL path. doExecute casts its argument
 * and forwards it, with the stored type, to the static execute. The statistics-home job calls
 * execute directly. The response list reaches the result only on success.
 */
package com.selroria.libsecurity.job;

import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.libsecurity.jobparam.StatisticsEntity;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * 根据检查类型统计条目数量
 */
public class GetCheckItemTypeJob extends LBBaseRestJob<StatisticsEntity.GetCheckItemTypeResult> {

    /**
     * Module type substituted into {type} in the endpoint path.
     */
    private String type;

    public GetCheckItemTypeJob(StatisticsEntity.StatisticsCommonParam param, String type) {
        super(param);
        this.type = type;
    }

    @Override
    protected StatisticsEntity.GetCheckItemTypeResult doExecute(Object arg) {
        // Throws ClassCastException when the argument is not a StatisticsCommonParam.
        StatisticsEntity.StatisticsCommonParam param = (StatisticsEntity.StatisticsCommonParam) arg;
        return execute(param, type);
    }

    /**
     * 根据检查类型统计条目数量
     */
    public static StatisticsEntity.GetCheckItemTypeResult execute(StatisticsEntity.StatisticsCommonParam param, String type) {
        StatisticsEntity.GetCheckItemTypeResult result = new StatisticsEntity.GetCheckItemTypeResult();
        LbRestMethod.MethodResponse netRes = null;
        // The string name and parameter classes must match getCheckItemType in the interface
        // below, or the method cannot be found.
        netRes = LbRestMethodProxy.callMLCenterMethod(GetCheckItemType.class, LbRestMethod.getMethodEx(GetCheckItemType.class, "getCheckItemType", StatisticsEntity.StatisticsCommonParam.class, String.class),
                param, type);
        result.fill(netRes);
        // On failure checkItemTypeList is left unassigned.
        if (result.isSucc) {
            result.checkItemTypeList = (List<StatisticsEntity.StatisticsCommonGroup<String>>) netRes.result;
        }
        return result;
    }

    public interface GetCheckItemType {
        @ServerName("BuilderCommonBusinessdata")
        @POST("rs/check/data/{type}/groupCountCheckSubentryByCheckType")
        Call<List<StatisticsEntity.StatisticsCommonGroup<String>>> getCheckItemType(@Body StatisticsEntity.StatisticsCommonParam statisticsCommonParam, @Path("type") String type) throws Exception;
    }

}
