/*
 * Loads the reform process types defined by templates for one module type. All the work happens
 * inside doExecute and there is no static helper, so this request can only run as a queued job.
 * The module type fills the {type} path segment, and the param is sent as the POST body.
 */
package com.selroria.libsecurity.job;

import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.libco.jobparam.ProcessEntity;
import com.selroria.libsecurity.jobparam.SecurityInspectEvent;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;

import java.lang.reflect.Method;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * 获取整改类型列表
 */
public class GetReformProcessTypeListJob
    extends LBBaseRestJob<SecurityInspectEvent.GetReformProcessTypeListResult> {
  /**
   * Substituted into the {type} path segment of listReformType; it is not part of the request
   * body.
   */
  private String moduleType;
  public GetReformProcessTypeListJob(SecurityInspectEvent.GetReformProcessTypeListParam param, String moduleType) {
    super(param);
    this.moduleType = moduleType;
  }

  @Override
  protected SecurityInspectEvent.GetReformProcessTypeListResult doExecute(Object obj) throws Throwable {
    SecurityInspectEvent.GetReformProcessTypeListParam param = (SecurityInspectEvent.GetReformProcessTypeListParam) obj;

    SecurityInspectEvent.GetReformProcessTypeListResult result = new SecurityInspectEvent.GetReformProcessTypeListResult();

    // The classes given to getMethodEx must match the interface method's declared parameters in
    // order: GetReformProcessTypeListParam for the body, then String for the path.
    Method method = LbRestMethod.getMethodEx(GetReformProcessType.class, "getReformProcessType",
        SecurityInspectEvent.GetReformProcessTypeListParam.class,
        String.class);
    LbRestMethod.MethodResponse response = LbRestMethodProxy.callMLCenterMethod(GetReformProcessType.class,
        method,
        param,
        moduleType);
    result.fill(response);
    // Success is read from the response's own flag, not from result after fill; on failure
    // typeList stays unassigned.
    if (response.isSucc) {
      result.typeList = (List<ProcessEntity.ProcessType>) response.result;
    }
    return result;
  }

  public interface GetReformProcessType {

    @ServerName("LBprocess")
    @POST("reform/template/{type}/listReformType")
    Call<List<ProcessEntity.ProcessType>> getReformProcessType(@Body SecurityInspectEvent.GetReformProcessTypeListParam param,
                                                               @Path("type") String type) throws Exception;

  }
}
