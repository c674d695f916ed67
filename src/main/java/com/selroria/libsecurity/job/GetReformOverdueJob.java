/*
 * Requests grouped reform overdue statistics from the reformExpireStatus endpoint for one type and
 * returns them in a GetReformOverdueResult. The job form unpacks its queued parameter and
 * delegates to the static execute. GetReformStatisticsJob reuses that execute as one step of its
 * combined request. The common param goes in the POST body and the type goes into the URL path.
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

public class GetReformOverdueJob
    extends LBBaseRestJob<StatisticsEntity.GetReformOverdueResult> {
  private String type;
  public GetReformOverdueJob(StatisticsEntity.StatisticsCommonParam param, String type) {
    super(param);
    this.type = type;
  }

  @Override
  protected StatisticsEntity.GetReformOverdueResult doExecute(Object obj) {
    // The cast relies on the constructor, which only accepts a StatisticsCommonParam; any other
    // object reaching here would throw ClassCastException.
    StatisticsEntity.StatisticsCommonParam param = (StatisticsEntity.StatisticsCommonParam) obj;
    return execute(param, type);
  }

  public static StatisticsEntity.GetReformOverdueResult execute(StatisticsEntity.StatisticsCommonParam param, String type) {
    StatisticsEntity.GetReformOverdueResult result = new StatisticsEntity.GetReformOverdueResult();
    // The parameter classes are listed in the same order as the interface declares them, body
    // first and path type second, matching the arguments passed to callMLCenterMethod below.
    Method method = LbRestMethod.getMethodEx(GetReformOverdue.class, "getReformOverdue",
        StatisticsEntity.StatisticsCommonParam.class,
        String.class);
    LbRestMethod.MethodResponse response =LbRestMethodProxy.callMLCenterMethod(
        GetReformOverdue.class,
        method,
        param, type
    );

    result.fill(response);
    // Assigned only on success; otherwise reformOverdueList keeps its default and only the status
    // filled from the response describes the failure.
    if (result.isSucc) {
      result.reformOverdueList = (List<StatisticsEntity.StatisticsCommonGroup<String>>) response.result;
    }

    return result;
  }

  public interface GetReformOverdue {

    @ServerName("LBprocess")
    @POST("reform/statistic/{type}/reformExpireStatus")
    Call<List<StatisticsEntity.StatisticsCommonGroup<String>>> getReformOverdue(
        @Body StatisticsEntity.StatisticsCommonParam param, @Path("type") String type
    ) throws Exception;

  }
}
