/*
 * Fetches a document's BvDocInfo by object id with one GET request, either as a job or through the
 * static req, which doExecute delegates to. The response status is always copied into the result,
 * and the detail is set only when the call succeeds.
 */
package com.selroria.mylubancommon.jobs;

import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.mylubancommon.events.GetProjDocEvent;
import com.selroria.mylubancommon.ui.view.AddAttachBaseAdapter;

import java.lang.reflect.Method;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public class GetDocDetailJob extends LBBaseRestJob<GetProjDocEvent.ProjDocDetailRes> {

  @Override
  protected GetProjDocEvent.ProjDocDetailRes doExecute(Object o) throws Throwable {
    String ObjectId = (String) o;

    return req(ObjectId);
  }

  /**
   * Usable without creating a job. It goes through callMethod rather than the data or ML-center
   * proxies used elsewhere, and the interface has no ServerName. On failure DocDetailRes stays
   * unset.
   */
  public static GetProjDocEvent.ProjDocDetailRes req(String ObjectId) {
    GetProjDocEvent.ProjDocDetailRes projDocRes = new GetProjDocEvent.ProjDocDetailRes();

    Class<GetDocDetailJob.Rest> c = GetDocDetailJob.Rest.class;
    Method m = LbRestMethod.getMethod(c, "getDocDetail", ObjectId);
    LbRestMethod.MethodResponse netRes = LbRestMethodProxy.callMethod(c, m, ObjectId);
    projDocRes.fill(netRes);
    if (netRes.isSucc) {
      projDocRes.DocDetailRes = (AddAttachBaseAdapter.BvDocInfo) netRes.result;
    }
    return projDocRes;
  }

  /**
   * Protected, so only this package or subclasses can construct it; the base receives a null
   * parameter.
   */
  protected GetDocDetailJob() {
    super(null);
  }

  public interface Rest {
    @GET("rs/bvm/docinfo/getDocDetail/{docid}")
    Call<AddAttachBaseAdapter.BvDocInfo> getDocDetail(@Path("docid") String Objectid) throws Exception;

  }
}
