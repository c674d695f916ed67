/*
 * Requests grouped reform status statistics from the reformStatus endpoint for one type and
 * returns them in a GetReformStatusResult. The job form forwards its queued param and stored type
 * to the static execute. GetReformStatisticsJob calls execute directly while building its combined
 * result. The param is sent as the POST body and the type as a URL path segment.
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

public class GetReformStatusJob extends LBBaseRestJob<StatisticsEntity.GetReformStatusResult> {
  /**
   * Used as the {type} path value of reformStatus for every run of this job.
   */
  private String type;
  public GetReformStatusJob(StatisticsEntity.StatisticsCommonParam param, String type) {
    super(param);
    this.type = type;
  }

  @Override
  protected StatisticsEntity.GetReformStatusResult doExecute(Object obj) {
    // Safe to cast only because the constructor accepts nothing but a StatisticsCommonParam.
    StatisticsEntity.StatisticsCommonParam param = (StatisticsEntity.StatisticsCommonParam) obj;
    return execute(param, type);
  }

  public static StatisticsEntity.GetReformStatusResult execute(StatisticsEntity.StatisticsCommonParam param, String type) {
    StatisticsEntity.GetReformStatusResult result = new StatisticsEntity.GetReformStatusResult();
    Method method = LbRestMethod.getMethodEx(GetReformStatus.class, "getReformStatus",
        StatisticsEntity.StatisticsCommonParam.class,
        String.class);

    // The arguments follow the interface's order, body then path type, matching the classes given
    // to getMethodEx above.
    LbRestMethod.MethodResponse response = LbRestMethodProxy.callMLCenterMethod(
        GetReformStatus.class,
        method,
        param, type
    );
    result.fill(response);
    if (result.isSucc) {
      // Unchecked cast done only on success; reformStatusList otherwise stays unassigned.
      result.reformStatusList = (List<StatisticsEntity.StatisticsCommonGroup<String>>) response.result;
    }

    return result;
  }

  public interface GetReformStatus {

    @ServerName("LBprocess")
    @POST("reform/statistic/{type}/reformStatus")
    Call<List<StatisticsEntity.StatisticsCommonGroup<String>>> getReformStatus(
        @Body StatisticsEntity.StatisticsCommonParam param, @Path("type") String type
    ) throws Exception;

  }
}
