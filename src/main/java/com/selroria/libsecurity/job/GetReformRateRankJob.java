/*
 * Fetches a reform completion rate ranking for one type. The job keeps the sort, size and group
 * settings in a separate ExtraParam. The static execute merges them into a
 * StatisticsSortAndTypeParam and posts that to the reformCompleteRate endpoint.
 * GetReformStatisticsJob calls execute directly with its rateExtraParam. Unlike the other
 * statistics jobs, the returned groups are StatisticsDoubleCommonGroup entries.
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

public class GetReformRateRankJob extends LBBaseRestJob<StatisticsEntity.GetReformRateRankResult> {
  /**
   * Held beside the queued param because the base job only carries one parameter object; it is
   * read again in doExecute.
   */
  private StatisticsEntity.ExtraParam extraParam;
  private String type;
  public GetReformRateRankJob(StatisticsEntity.StatisticsCommonParam param, StatisticsEntity.ExtraParam extraParam, String type) {
    super(param);
    this.extraParam = extraParam;
    this.type = type;
  }

  @Override
  protected StatisticsEntity.GetReformRateRankResult doExecute(Object obj) {
    StatisticsEntity.StatisticsCommonParam param = (StatisticsEntity.StatisticsCommonParam) obj;
    return execute(param, extraParam, type);
  }

  public static StatisticsEntity.GetReformRateRankResult execute(StatisticsEntity.StatisticsCommonParam param,
                                                                 StatisticsEntity.ExtraParam extraParam, String type) {
    StatisticsEntity.GetReformRateRankResult result = new StatisticsEntity.GetReformRateRankResult();
    // The common param is wrapped in a new request object, so the caller's StatisticsCommonParam
    // is not given the sort fields.
    StatisticsEntity.StatisticsSortAndTypeParam newParam =
        new StatisticsEntity.StatisticsSortAndTypeParam(param);
    // extraParam must be non-null here, otherwise this first copy throws NullPointerException
    // before any request is made.
    newParam.sort = extraParam.sort;
    newParam.size = extraParam.size;
    newParam.groupType = extraParam.groupType;

    // The lookup names StatisticsSortAndTypeParam, the type actually sent, because the interface
    // method is declared with it rather than with the common param.
    Method method = LbRestMethod.getMethodEx(GetReformRateRank.class, "getReformRateRank",
        StatisticsEntity.StatisticsSortAndTypeParam.class,
        String.class);
    LbRestMethod.MethodResponse response =LbRestMethodProxy.callMLCenterMethod(
        GetReformRateRank.class,
        method,
        newParam, type
    );
    result.fill(response);
    if (result.isSucc) {
      // Only assigned when isSucc is true after fill; the elements are typed by an unchecked cast.
      result.reformRateRankList = (List<StatisticsEntity.StatisticsDoubleCommonGroup<String>>) response.result;
    }

    return result;
  }

  public interface GetReformRateRank {

    @ServerName("LBprocess")
    @POST("reform/statistic/{type}/reformCompleteRate")
    Call<List<StatisticsEntity.StatisticsDoubleCommonGroup<String>>> getReformRateRank(
        @Body StatisticsEntity.StatisticsSortAndTypeParam param, @Path("type") String type
    ) throws Exception;

  }
}
