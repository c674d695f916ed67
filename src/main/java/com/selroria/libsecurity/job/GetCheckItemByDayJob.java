/*
 * Fetches per-day counts of check items for statistics: the common statistics parameter is posted
 * to groupCountCheckSubentryByDay under the given type, and on success the list of day entries is
 * placed on the result. The static execute does the work, so callers can run the request without
 * the job, and doExecute only casts its parameter and delegates to it.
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

public class GetCheckItemByDayJob extends LBBaseRestJob<StatisticsEntity.GetCheckItemByDayResult> {

    private String type;

    public GetCheckItemByDayJob(StatisticsEntity.StatisticsCommonParam statisticsCommonParam, String type) {
        super(statisticsCommonParam);
        this.type = type;
    }

    @Override
    protected StatisticsEntity.GetCheckItemByDayResult doExecute(Object param) {
        return execute((StatisticsEntity.StatisticsCommonParam) param, type);
    }

    /**
     * Builds a fresh result on each call and uses only its arguments; on failure checkItemList is
     * left unset.
     */
    public static StatisticsEntity.GetCheckItemByDayResult execute(StatisticsEntity.StatisticsCommonParam param, String type) {
        StatisticsEntity.GetCheckItemByDayResult result = new StatisticsEntity.GetCheckItemByDayResult();

        LbRestMethod.MethodResponse netRes = LbRestMethodProxy.callMLCenterMethod(
                GetCheckItemByDay.class,
                LbRestMethod.getMethodEx(GetCheckItemByDay.class, "getCheckItemByDay", StatisticsEntity.StatisticsCommonParam.class, String.class),
                param, type);
        result.fill(netRes);

        if (result.isSucc) {
            // The cast is unchecked; the element type comes from the return type declared on
            // getCheckItemByDay.
            result.checkItemList = (List<StatisticsEntity.CheckItemByDay>)netRes.result;
        }

        return result;
    }

    public interface GetCheckItemByDay {
        @POST("rs/check/data/{type}/groupCountCheckSubentryByDay")
        @ServerName("BuilderCommonBusinessdata")
        Call<List<StatisticsEntity.CheckItemByDay>> getCheckItemByDay(@Body StatisticsEntity.StatisticsCommonParam param, @Path("type") String type)
            throws Exception;
    }
}
