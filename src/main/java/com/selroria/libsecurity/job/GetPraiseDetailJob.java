/*
 * Loads the detail of one praise record by id. The type path segment is fixed at construction and
 * the id arrives as the job parameter. doExecute builds the call through LbRestMethodProxy, fills
 * the result from the response and sets detail only when the fill reports success.
 */
package com.selroria.libsecurity.job;

import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.libsecurity.jobparam.PraiseEntity;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public class GetPraiseDetailJob extends LBBaseRestJob<PraiseEntity.PraiseDetailResult> {

    private String type;

    public GetPraiseDetailJob(Object o, String type) {
        super(o);
        this.type = type;
    }

    @Override
    protected PraiseEntity.PraiseDetailResult doExecute(Object o) {
        PraiseEntity.PraiseDetailResult result = new PraiseEntity.PraiseDetailResult();

        final LbRestMethod.MethodResponse netResult = LbRestMethodProxy.callMLCenterMethod(GetPraiseDetail.class,
                LbRestMethod.getMethodEx(GetPraiseDetail.class, "getPraiseDetail", String.class, String.class), type, (String) o);
        result.fill(netResult);
        if (result.isSucc) {
            result.detail = (PraiseEntity.PraiseDetailParam) netResult.result;
        }
        return result;
    }

    public interface GetPraiseDetail {
        @ServerName("BuilderCommonBusinessdata")
        @GET("rs/praise/{type}/detail/{id}")
        Call<PraiseEntity.PraiseDetailParam> getPraiseDetail(@Path("type") String type, @Path("id") String id) throws Exception;
    }
}
