/*
 * Fetches a list of enterprise info records from the bimco server for the given argument and wraps
 * it in a response that also carries the original argument and a caller-supplied request time. The
 * list is set only on success, while res.fill(restRes) is applied either way.
 */
package com.selroria.libmodulebridge.job;

import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.libmodulebridge.events.DocTrendEntity;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;

import java.lang.reflect.Method;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public class GetCompanyNewsJob extends LBBaseRestJob<DocTrendEntity.CompanyNewsRes> {

    public interface GetEnterpriseList {
        @ServerName("bimco")
        @POST("rs/co/enterpriseInfoList")
        Call<List<DocTrendEntity.CoEnterpriseInfo>> enterpriseInfoList(@Body DocTrendEntity.CompanyNewsArg param) throws Exception;
    }

    /**
     * The caller sets this before the job runs, and doExecute copies it unchanged into the result
     * alongside reqArg.
     */
    public long reqTime;

    public GetCompanyNewsJob(DocTrendEntity.CompanyNewsArg param) {
        super(param);
    }

    @Override
    protected DocTrendEntity.CompanyNewsRes doExecute(Object arg) throws Throwable {
        DocTrendEntity.CompanyNewsArg argEntity = (DocTrendEntity.CompanyNewsArg) arg;
        DocTrendEntity.CompanyNewsRes res = new DocTrendEntity.CompanyNewsRes();
        Method method = LbRestMethod.getMethod(GetEnterpriseList.class, "enterpriseInfoList", argEntity.getClass());
        LbRestMethod.MethodResponse restRes = LbRestMethodProxy.callMethodV2(GetEnterpriseList.class, method, argEntity);
        if(restRes.isSucc) {
            // Raw cast of the proxy result to the list type declared by the endpoint.
            res.list = (List) restRes.result;
        }
        res.fill(restRes);

        res.reqArg = argEntity;
        res.reqTime = reqTime;
        return res;
    }
}
