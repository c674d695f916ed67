/*
 * Fetches one page of check lists: the list parameter is posted to the pageCheckList endpoint
 * under the module type, and on success the page result is stored on the returned result.
 */
package com.selroria.libsecurity.job;

import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.libsecurity.jobparam.SecurityEntity;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public class CheckListJob extends LBBaseRestJob<SecurityEntity.SecurityListResult> {

  private String moduleType;

  public CheckListJob(SecurityEntity.SecurityListParam param, String moduleType) {
    super(param);

    this.moduleType = moduleType;
  }

  @Override
  protected SecurityEntity.SecurityListResult doExecute(Object param) throws Throwable {
    SecurityEntity.SecurityListResult result = new SecurityEntity.SecurityListResult();
    // The method name and parameter classes given here must match getSecurityList in Rest, in the
    // same order.
    LbRestMethod.MethodResponse netRes = LbRestMethodProxy
        .callMLCenterMethod(Rest.class, LbRestMethod.getMethodEx(Rest.class, "getSecurityList",
            SecurityEntity.SecurityListParam.class, String.class), (SecurityEntity.SecurityListParam) param,
            moduleType);
    result.fill(netRes);

    // Success is read from netRes itself rather than from the filled result; the cast relies on
    // the return type declared on getSecurityList.
    if (netRes.isSucc) {
      result.result = (SecurityEntity.QueryResultCheckListItem) netRes.result;
    }

    return result;
  }

  public interface Rest {

    @POST("rs/check/{type}/pageCheckList")
    @ServerName("BuilderCommonBusinessdata")
    Call<SecurityEntity.QueryResultCheckListItem> getSecurityList(@Body final SecurityEntity.SecurityListParam param, @Path("type") String type)
        throws Exception;
  }
}
