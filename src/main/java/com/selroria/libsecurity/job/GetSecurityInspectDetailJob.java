/*
 * Loads the detail of one security inspection sheet. The job's parameter is the sheet id string,
 * and a module type is kept as a field. doExecute places both into the GET path: the module type
 * fills {type} and the id fills {id}. It returns a GetSecurityInspectDetailResult. There is no
 * request body and no static helper.
 */
package com.selroria.libsecurity.job;

import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.libsecurity.jobparam.SecurityEntity;
import com.selroria.libsecurity.jobparam.SecurityInspectEvent;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;

import java.lang.reflect.Method;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public class GetSecurityInspectDetailJob extends LBBaseRestJob<SecurityInspectEvent.GetSecurityInspectDetailResult> {
  private String moduleType;
  /**
   * param is the checksheet id; moduleType selects the {type} segment of the detail path.
   */
  public GetSecurityInspectDetailJob(String param, String moduleType) {
    super(param);
    this.moduleType = moduleType;
  }

  @Override
  protected SecurityInspectEvent.GetSecurityInspectDetailResult doExecute(Object obj) throws Throwable {
    SecurityInspectEvent.GetSecurityInspectDetailResult result = new SecurityInspectEvent.GetSecurityInspectDetailResult();
    String checksheetId = (String)obj;


    // Both declared parameters are String, so the lookup cannot catch swapped arguments; the order
    // at the call below decides which value fills which path segment.
    Method method = LbRestMethod.getMethodEx(GetSecurityInspectDetail.class, "getSecurityInspectDetail",
        String.class,
        String.class);
    LbRestMethod.MethodResponse response = LbRestMethodProxy.callMLCenterMethod(GetSecurityInspectDetail.class,
        method,
        moduleType,
        checksheetId);

    result.fill(response);
    if (result.isSucc) {
      // The detail is set only on success; otherwise detail stays unassigned.
      result.detail = (SecurityEntity.SecurityInspectDetail) response.result;
    }

    return result;
  }

  public interface GetSecurityInspectDetail {

    @ServerName("BuilderCommonBusinessdata")
    @GET("rs/check/{type}/checkListDetail/{id}")
    Call<SecurityEntity.SecurityInspectDetail> getSecurityInspectDetail(@Path("type") String type, @Path("id") String id) throws Exception;
  }
}
