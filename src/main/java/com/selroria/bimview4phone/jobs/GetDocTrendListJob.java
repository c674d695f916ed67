/*
 * Posts a GetDocTrendParam to the pdsdoc docTrend list endpoint through the MLCenter call path. On
 * success it exposes the returned trend list on the result.
 */
package com.selroria.bimview4phone.jobs;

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

public class GetDocTrendListJob extends LBBaseRestJob<DocTrendEntity.GetDocTrendResult> {
    public GetDocTrendListJob(DocTrendEntity.GetDocTrendParam param) {
        super(param);
    }

    @Override
    protected DocTrendEntity.GetDocTrendResult doExecute(Object param) throws Throwable {
        DocTrendEntity.GetDocTrendResult result = new DocTrendEntity.GetDocTrendResult();
        DocTrendEntity.GetDocTrendParam trendParam = (DocTrendEntity.GetDocTrendParam) param;
        // The method is resolved by name and argument on TrendsRestService.
        final Method method = LbRestMethod.getMethod(TrendsRestService.class, "getDocTrends", trendParam);
        final LbRestMethod.MethodResponse methodResponse = LbRestMethodProxy.callMLCenterMethod(
                TrendsRestService.class,
                method,
                trendParam);

        // Status is copied before the body, so trends stays unset when the call fails.
        result.fill(methodResponse);
        if (methodResponse.isSucc) {
            // The raw list cast relies on Retrofit having decoded the body as a list of DocTrend.
            result.trends = (List) methodResponse.result;
        }
        return result;
    }

    /**
     * ServerName routes this call to the pdsdoc server.
     */
    public interface TrendsRestService {
        @POST("rs/docTrend/list")
        @ServerName("pdsdoc")
        Call<List<DocTrendEntity.DocTrend>> getDocTrends(@Body DocTrendEntity.GetDocTrendParam param) throws Exception;
    }
}
