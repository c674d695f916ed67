/*
 * Requests grouped reform ratio statistics from the reformForm endpoint for one type and stores
 * them in a GetReformRatioResult. The queued job passes its parameter and stored type to the
 * static execute. GetReformStatisticsJob calls that same method as one of its sequential
 * sub-requests. The flow is the shared pattern: reflective method lookup, proxy call, fill the
 * result, then copy the list on success.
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

public class GetReformRatioJob extends LBBaseRestJob<StatisticsEntity.GetReformRatioResult> {
  /**
   * Placed in the {type} path segment of reformForm; fixed per job instance.
   */
  private String type;
  public GetReformRatioJob(StatisticsEntity.StatisticsCommonParam param, String type) {
    super(param);
    this.type = type;
  }

  @Override
  protected StatisticsEntity.GetReformRatioResult doExecute(Object obj) {
    return execute((StatisticsEntity.StatisticsCommonParam) obj, type);
  }

  public static StatisticsEntity.GetReformRatioResult execute(StatisticsEntity.StatisticsCommonParam param, String type) {
    StatisticsEntity.GetReformRatioResult result = new StatisticsEntity.GetReformRatioResult();
    // The argument classes given here must stay in step with the interface's parameter list and
    // with the values passed to callMLCenterMethod.
    Method method = LbRestMethod.getMethodEx(GetReformRatio.class, "getReformRatio",
        StatisticsEntity.StatisticsCommonParam.class,
        String.class);
    LbRestMethod.MethodResponse response =LbRestMethodProxy.callMLCenterMethod(
        GetReformRatio.class,
        method,
        param, type
    );

    result.fill(response);
    if (result.isSucc) {
      // Left unassigned on failure; readers of reformRatioList must check isSucc first.
      result.reformRatioList = (List<StatisticsEntity.StatisticsCommonGroup<String>>) response.result;
    }

    return result;
  }

  public interface GetReformRatio {

    @ServerName("LBprocess")
    @POST("reform/statistic/{type}/reformForm")
    Call<List<StatisticsEntity.StatisticsCommonGroup<String>>> getReformRatio(
        @Body StatisticsEntity.StatisticsCommonParam param, @Path("type") String type
    ) throws Exception;

  }
}
