/*
 * Loads reform statistics grouped by day from the LBprocess service by POSTing a
 * StatisticsCommonParam body, with the type path segment fixed at construction. doExecute passes
 * both to the static execute, which can also be used without a job. Each returned group holds Long
 * values.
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

public class GetReformByDayJob extends LBBaseRestJob<StatisticsEntity.GetReformByDayResult> {
    private String type;

    public GetReformByDayJob(StatisticsEntity.StatisticsCommonParam statisticsCommonParam, String type) {
        super(statisticsCommonParam);
        this.type = type;
    }

    @Override
    protected StatisticsEntity.GetReformByDayResult doExecute(Object o) {
        return execute((StatisticsEntity.StatisticsCommonParam) o, type);
    }

    /**
     * Fills the result from the response first, then casts the payload to a list of Long-valued
     * groups only when the fill reports success. The parameter classes given to getMethodEx must
     * stay in the interface method's order: body first, then path type.
     */
    public static StatisticsEntity.GetReformByDayResult execute(StatisticsEntity.StatisticsCommonParam param, String type) {
        StatisticsEntity.GetReformByDayResult result = new StatisticsEntity.GetReformByDayResult();
        final LbRestMethod.MethodResponse netResult = LbRestMethodProxy.callMLCenterMethod(GetReformByDay.class,
                LbRestMethod.getMethodEx(GetReformByDay.class,
                        "getReformByDay", StatisticsEntity.StatisticsCommonParam.class, String.class), param, type);
        result.fill(netResult);
        if (result.isSucc) {
            result.reformList = (List<StatisticsEntity.StatisticsCommonGroup<Long>>) netResult.result;
        }
        return result;
    }

    public interface GetReformByDay {
        @ServerName("LBprocess")
        @POST("reform/statistic/{type}/reformDistribute")
        Call<List<StatisticsEntity.StatisticsCommonGroup<Long>>> getReformByDay(@Body StatisticsEntity.StatisticsCommonParam param, @Path("type") String type) throws Exception;
    }
}
