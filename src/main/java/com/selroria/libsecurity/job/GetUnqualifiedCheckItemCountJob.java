/*
 * Sends a ranking request for unqualified check data: execute copies the common parameter into a
 * sort-and-type parameter, adds sort, size and groupType from the ExtraParam, and posts it to a
 * path chosen by the type string. doExecute is the job entry; it hands its argument, the stored
 * extraParam and type to the static execute, which can also be called without a job. The
 * reflective lookup ties execute to the interface declaration, so both must change together.
 */
package com.selroria.libsecurity.job;

import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.libsecurity.jobparam.StatisticsEntity;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;

import java.lang.reflect.Method;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public class GetUnqualifiedCheckItemCountJob extends LBBaseRestJob<StatisticsEntity.GetUnqualifiedCheckItemCountResult> {

    public interface GetUnqualifiedCheckItemCount {
        /**
         * Retrofit puts the type argument into the {type} path segment and serializes param as the
         * request body.
         */
        @ServerName("BuilderCommonBusinessdata")
        @POST("rs/check/data/{type}/rankOfProjNode")
        Call<List<StatisticsEntity.StatisticsCommonGroup<String>>>
        getUnqualifiedCheckItemCount(@Body StatisticsEntity.StatisticsSortAndTypeParam param,
                                     @Path("type") String type) throws Exception;
    }

    private StatisticsEntity.ExtraParam extraParam;
    private String type;

    public GetUnqualifiedCheckItemCountJob(StatisticsEntity.StatisticsCommonParam mainParam,
                                           StatisticsEntity.ExtraParam extraParam,
                                           String type) {
        super(mainParam);
        this.extraParam = extraParam;
        this.type = type;
    }

    @Override
    protected StatisticsEntity.GetUnqualifiedCheckItemCountResult doExecute(Object param) {//网络访问执行点
        // The cast assumes the job was given a StatisticsCommonParam; any other object throws
        // ClassCastException here.
        StatisticsEntity.StatisticsCommonParam statisticsCommonParam = (StatisticsEntity.StatisticsCommonParam) param;
        return execute(statisticsCommonParam, extraParam, type);
    }


    public static StatisticsEntity.GetUnqualifiedCheckItemCountResult execute(StatisticsEntity.StatisticsCommonParam param,
                                                                              StatisticsEntity.ExtraParam extraParam,
                                                                              String type) {
        StatisticsEntity.GetUnqualifiedCheckItemCountResult result = new StatisticsEntity.GetUnqualifiedCheckItemCountResult();
        //参数组装
        StatisticsEntity.StatisticsSortAndTypeParam newParam = new StatisticsEntity.StatisticsSortAndTypeParam(param);
        // extraParam is read without a null check, so a null ExtraParam throws
        // NullPointerException before any request is made.
        newParam.sort = extraParam.sort;
        newParam.size = extraParam.size;
        newParam.groupType = extraParam.groupType;

        Class restClass = GetUnqualifiedCheckItemCount.class;
        // The name and both parameter classes must match the interface method exactly and in
        // order, or the lookup fails.
        Method method = LbRestMethod.getMethodEx(restClass, "getUnqualifiedCheckItemCount",
                StatisticsEntity.StatisticsSortAndTypeParam.class, String.class);
        LbRestMethod.MethodResponse response = LbRestMethodProxy.callMLCenterMethod(restClass,
                method, newParam, type);

        result.fill(response);
        // isSucc is read only after fill, so the list is copied only when the filled result
        // reports success and otherwise keeps its default.
        if (result.isSucc) {
            result.unqualifiedCheckItemCountList = (List<StatisticsEntity.StatisticsCommonGroup<String>>) response.result;
        }
        return result;
    }
}
