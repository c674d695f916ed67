/*
 * Fetches grouped reform duration statistics for one type and wraps them in a
 * GetReformLoopTimeResult. The queued job stores the type and hands its parameter to the static
 * execute. GetReformStatisticsJob also calls execute directly, without queueing. execute looks up
 * the Retrofit interface method by name and parameter classes, sends it through LbRestMethodProxy,
 * and copies the returned list only when the call succeeded.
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

public class GetReformLoopTimeJob extends LBBaseRestJob<StatisticsEntity.GetReformLoopTimeResult> {
  /**
   * Fills the {type} path segment on every call; it is set once in the constructor and never
   * changed.
   */
  private String type;
  public GetReformLoopTimeJob(StatisticsEntity.StatisticsCommonParam param, String type) {
    super(param);
    this.type = type;
  }

  @Override
  protected StatisticsEntity.GetReformLoopTimeResult doExecute(Object obj) {
    return execute((StatisticsEntity.StatisticsCommonParam) obj, type);
  }

  public static StatisticsEntity.GetReformLoopTimeResult execute(StatisticsEntity.StatisticsCommonParam param, String type) {
    StatisticsEntity.GetReformLoopTimeResult result = new StatisticsEntity.GetReformLoopTimeResult();
    Method method = LbRestMethod.getMethodEx(GetReformLoopTime.class, "getReformLoopTime",
        StatisticsEntity.StatisticsCommonParam.class,
        String.class);
    LbRestMethod.MethodResponse response = LbRestMethodProxy.callMLCenterMethod(GetReformLoopTime.class, method,
        param,
        type);
    result.fill(response);
    // On failure reformLoopTimeList is left unassigned, so callers must check isSucc before
    // reading it.
    if (result.isSucc) {
      // Unchecked generic cast: only the List itself is checked at runtime, so a wrong element
      // type would surface only when items are read.
      result.reformLoopTimeList = (List<StatisticsEntity.StatisticsCommonGroup<String>>) response.result;
    }

    return result;

  }

  public interface GetReformLoopTime {

    @ServerName("LBprocess")
    @POST("reform/statistic/{type}/reformDuration")
    Call<List<StatisticsEntity.StatisticsCommonGroup<String>>> getReformLoopTime(
        @Body StatisticsEntity.StatisticsCommonParam param, @Path("type") String type
    ) throws Exception;

  }
}
