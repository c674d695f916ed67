/*
 * Posts a sorted, size-limited ranking request for unqualified check items to the
 * rankCheckSubentry path of the given type and returns the group list on success. It differs from
 * the count job only in using StatisticsSortParam, which carries no groupType, so
 * ExtraParam.groupType is ignored here. doExecute casts its argument and delegates to the static
 * execute together with the extraParam and type held by the job.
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

public class GetUnqualifiedCheckItemRankJob extends LBBaseRestJob<StatisticsEntity.GetUnqualifiedCheckItemRankResult> {

    public interface GetUnqualifiedCheckItemRank {
        /**
         * The type argument fills the {type} path segment, and param is serialized as the POST
         * body.
         */
        @ServerName("BuilderCommonBusinessdata")
        @POST("rs/check/data/{type}/rankCheckSubentry")
        Call<List<StatisticsEntity.StatisticsCommonGroup<String>>>
        getUnqualifiedCheckItemRank(@Body StatisticsEntity.StatisticsSortParam param,
                                    @Path("type") String type) throws Exception;
    }

    private StatisticsEntity.ExtraParam extraParam;
    private String type;

    public GetUnqualifiedCheckItemRankJob(StatisticsEntity.StatisticsCommonParam mainParam,
                                          StatisticsEntity.ExtraParam extraParam,
                                          String type) {
        super(mainParam);
        this.extraParam = extraParam;
        this.type = type;
    }

    @Override
    protected StatisticsEntity.GetUnqualifiedCheckItemRankResult doExecute(Object param) {//网络访问执行点
        // A non-StatisticsCommonParam argument throws ClassCastException here.
        StatisticsEntity.StatisticsCommonParam statisticsCommonParam = (StatisticsEntity.StatisticsCommonParam) param;
        return execute(statisticsCommonParam, extraParam, type);
    }


    public static StatisticsEntity.GetUnqualifiedCheckItemRankResult execute(StatisticsEntity.StatisticsCommonParam param,
                                                                              StatisticsEntity.ExtraParam extraParam,
                                                                              String type) {
        StatisticsEntity.GetUnqualifiedCheckItemRankResult result = new StatisticsEntity.GetUnqualifiedCheckItemRankResult();
        //参数组装
        StatisticsEntity.StatisticsSortParam newParam = new StatisticsEntity.StatisticsSortParam(param);
        // A null extraParam throws NullPointerException at this point, before any network call.
        newParam.sort = extraParam.sort;
        newParam.size = extraParam.size;

        Class restClass = GetUnqualifiedCheckItemRank.class;
        // The lookup needs the exact method name and the parameter classes in declaration order;
        // renaming either side breaks it.
        Method method = LbRestMethod.getMethodEx(restClass, "getUnqualifiedCheckItemRank",
                StatisticsEntity.StatisticsSortParam.class, String.class);
        LbRestMethod.MethodResponse response = LbRestMethodProxy.callMLCenterMethod(restClass,
                method, newParam, type);

        result.fill(response);
        // The list is assigned only when fill leaves isSucc true; on failure
        // unqualifiedCheckItemRankList stays unset.
        if (result.isSucc) {
            result.unqualifiedCheckItemRankList = (List<StatisticsEntity.StatisticsCommonGroup<String>>) response.result;
        }
        return result;
    }
}
