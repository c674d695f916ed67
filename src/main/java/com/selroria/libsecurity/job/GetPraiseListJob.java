/*
 * Pages through praise records by POSTing a GetPraiseListParam body to the pagePraise endpoint,
 * with the type path segment given at construction. On success it keeps the whole server response
 * in result. It also exposes that response's inner list as praiseInfoList for callers that only
 * need the records.
 */
package com.selroria.libsecurity.job;

import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.libsecurity.jobparam.PraiseEntity;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public class GetPraiseListJob extends LBBaseRestJob<PraiseEntity.GetPraiseListResult> {

    private String type;

    public GetPraiseListJob(PraiseEntity.GetPraiseListParam getPraiseListParam, String type) {
        super(getPraiseListParam);
        this.type = type;
    }

    @Override
    protected PraiseEntity.GetPraiseListResult doExecute(Object o) {
        PraiseEntity.GetPraiseListResult result = new PraiseEntity.GetPraiseListResult();
        final LbRestMethod.MethodResponse netResult = LbRestMethodProxy.callMLCenterMethod(GetPraiseList.class,
                LbRestMethod.getMethodEx(GetPraiseList.class, "getPraiseList", PraiseEntity.GetPraiseListParam.class, String.class), (PraiseEntity.GetPraiseListParam) o, type);
        result.fill(netResult);
        // Success is read here from netResult itself rather than from the filled result.
        // praiseInfoList is taken from the server wrapper's own result field, so it refers to the
        // same list the wrapper holds.
        if (netResult.isSucc) {
            result.result = (PraiseEntity.GetPraiseListServerResult) netResult.result;
            result.praiseInfoList = result.result.result;
        }
        return result;
    }

    public interface GetPraiseList {
        @ServerName("BuilderCommonBusinessdata")
        @POST("rs/praise/{type}/pagePraise")
        Call<PraiseEntity.GetPraiseListServerResult> getPraiseList(@Body PraiseEntity.GetPraiseListParam param, @Path("type") String type) throws Exception;
    }
}
