/*
 * Deletes praise entries by id: the id list is posted as the body to the praise delete endpoint
 * for the given type, and on success the server's reply is stored on the result.
 */
package com.selroria.libsecurity.job;

import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.libsecurity.jobparam.PraiseEntity;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public class DeletePraiseJob extends LBBaseRestJob<PraiseEntity.DeletePraiseResult> {

  private String type;
  public DeletePraiseJob(List<String> param, String type) {
    super(param);
    this.type = type;
  }

  @Override
  protected PraiseEntity.DeletePraiseResult doExecute(Object _param) {

    PraiseEntity.DeletePraiseResult result = new PraiseEntity.DeletePraiseResult();

    // The method is looked up with the raw List class, matching the deletePraise parameter; the
    // ids are passed unchanged, so an empty list is still sent.
    LbRestMethod.MethodResponse netRes = LbRestMethodProxy.callMLCenterMethod(
        DeletePraise.class,
        LbRestMethod.getMethodEx(DeletePraise.class, "deletePraise", List.class, String.class),
        (List<String>) _param, type);
    result.fill(netRes);

    // Only on success is the reply cast to DeletePraiseEntity; otherwise result.result stays
    // unset.
    if (result.isSucc) {
      result.result = (PraiseEntity.DeletePraiseEntity) netRes.result;
    }

    return result;
  }

  public interface DeletePraise {
    @POST("rs/praise/{type}/delete")
    @ServerName("BuilderCommonBusinessdata")
    Call<PraiseEntity.DeletePraiseEntity> deletePraise(@Body List<String> ids, @Path("type") String type) throws Exception;
  }
}
