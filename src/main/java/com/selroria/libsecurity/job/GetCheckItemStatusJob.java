/*
 * Fetches counts of check items grouped by reform status from a POST endpoint. The common
 * statistics parameters are the body, and the module type fills the path. doExecute casts its
 * argument and hands it, with the stored type, to the static execute. The statistics-home job uses
 * execute without creating a job. The list is copied from the response only when the call
 * succeeds.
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
 * 根据整改状态统计条目数量
 */
public class GetCheckItemStatusJob extends LBBaseRestJob<StatisticsEntity.GetCheckItemStatusResult> {

    /**
     * Module type placed into {type} of the endpoint path.
     */
    private String type;

    public GetCheckItemStatusJob(StatisticsEntity.StatisticsCommonParam param, String type) {
        super(param);
        this.type = type;
    }

    @Override
    protected StatisticsEntity.GetCheckItemStatusResult doExecute(Object arg) {
        // A non-StatisticsCommonParam argument throws ClassCastException here.
        StatisticsEntity.StatisticsCommonParam param = (StatisticsEntity.StatisticsCommonParam) arg;
        return execute(param, type);
    }

    /**
     * 根据整改状态统计条目数量
     */
    public static StatisticsEntity.GetCheckItemStatusResult execute(StatisticsEntity.StatisticsCommonParam param, String type) {
        StatisticsEntity.GetCheckItemStatusResult result = new StatisticsEntity.GetCheckItemStatusResult();
        LbRestMethod.MethodResponse netRes = null;
        // The lookup uses the string name and the two parameter classes, which must stay in step
        // with getCheckItemStatus in the interface below.
        netRes = LbRestMethodProxy.callMLCenterMethod(GetCheckItemStatus.class, LbRestMethod.getMethodEx(GetCheckItemStatus.class, "getCheckItemStatus", StatisticsEntity.StatisticsCommonParam.class, String.class),
                param, type);
        result.fill(netRes);
        // When the call fails checkItemStatusList is not assigned.
        if (result.isSucc) {
            result.checkItemStatusList = (List<StatisticsEntity.StatisticsCommonGroup<String>>) netRes.result;
        }
        return result;
    }

    public interface GetCheckItemStatus {
        @ServerName("BuilderCommonBusinessdata")
        @POST("rs/check/data/{type}/groupCountCheckSubentryByReformStatus")
        Call<List<StatisticsEntity.StatisticsCommonGroup<String>>> getCheckItemStatus(@Body StatisticsEntity.StatisticsCommonParam statisticsCommonParam, @Path("type") String type) throws Exception;
    }

}
