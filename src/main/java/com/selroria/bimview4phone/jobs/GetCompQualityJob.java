/*
 * Requests per-project quantity statistics from the LBBV countprojectsccquantity endpoint by
 * posting the QuerySccCompleteInfoParam given to the constructor, and returns the list of
 * ProjectQuantityFsCpVO on success.
 */
package com.selroria.bimview4phone.jobs;

import com.selroria.bimview4phone.events.QualityEntity.GetCompQualityResult;
import com.selroria.bimview4phone.events.QualityEntity.ProjectQuantityFsCpVO;
import com.selroria.bimview4phone.events.QualityEntity.QuerySccCompleteInfoParam;
import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * [项目质量]
 */

public class GetCompQualityJob extends LBBaseRestJob<GetCompQualityResult> {

    public GetCompQualityJob(QuerySccCompleteInfoParam argument) {
        super(argument);
    }

    @Override
    protected GetCompQualityResult doExecute(Object arg) throws Throwable {

        GetCompQualityResult res = new GetCompQualityResult();
        // Unlike the other jobs here, this call goes through LbRestMethodProxy.callMethod rather
        // than callMethodV2.
        LbRestMethod.MethodResponse netRes = LbRestMethodProxy.callMethod(GetCompQuality.class,
                LbRestMethod.getMethod(GetCompQuality.class, "getCompQuality", (QuerySccCompleteInfoParam) arg),
                (QuerySccCompleteInfoParam) arg);
        res.fill(netRes);
        // On failure fsCpVOs is left unset, so callers need to check isSucc first.
        if (!netRes.isSucc) {
            return res;
        }
        // A successful call with an empty body stores null here while isSucc stays true.
        res.fsCpVOs = (List<ProjectQuantityFsCpVO>) netRes.result;

        return res;
    }

    public interface GetCompQuality {
        @ServerName("LBBV")
        @POST("rs/bvm/componentcount/countprojectsccquantity")
        Call<List<ProjectQuantityFsCpVO>> getCompQuality(@Body QuerySccCompleteInfoParam param) throws Exception;
    }
}
