/*
 * Deletes several check lists in one request: the id list goes as the body of a PUT to
 * batchDeleteCheckList under the module type, and on success the reply is kept on the result.
 */
package com.selroria.libsecurity.job;

import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.libsecurity.jobparam.SecurityInspectEvent;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public class DeleteSecurityInspectJob extends LBBaseRestJob<SecurityInspectEvent.DeleteInspectResult> {

  private String moduleType;

  public DeleteSecurityInspectJob(List<String> param, String moduleType) {
    super(param);

    this.moduleType = moduleType;
  }

  @Override
  protected SecurityInspectEvent.DeleteInspectResult doExecute(Object param) throws Throwable {
    SecurityInspectEvent.DeleteInspectResult result = new SecurityInspectEvent.DeleteInspectResult();

    // The name and parameter classes passed to getMethodEx must match deleteCheckList, List first
    // and then the String that fills {type}.
    LbRestMethod.MethodResponse netRes = LbRestMethodProxy
        .callMLCenterMethod(DeleteSecurityInspect.class, LbRestMethod.getMethodEx(DeleteSecurityInspect.class,
            "deleteCheckList", List.class, String.class), (List<String>) param, moduleType);

    result.fill(netRes);

    // The reply is cast only after fill reports success, so a failed call leaves result.result
    // unset.
    if (result.isSucc) {
      result.result = (SecurityInspectEvent.EditAndDeleteInspectEntity) netRes.result;
    }

    return result;
  }

  public interface DeleteSecurityInspect {

    @PUT("rs/check/{type}/batchDeleteCheckList")
    @ServerName("BuilderCommonBusinessdata")
    Call<SecurityInspectEvent.EditAndDeleteInspectEntity> deleteCheckList(@Body final List<String> param, @Path("type") String type)
        throws Exception;
  }
}
