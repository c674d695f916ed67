/*
 * Loads the problem append list from rs/problem/append/{limit} and stores it in ProblemCache
 * through saveAppendsAndFilters before returning it. Other jobs in this package call the static
 * GetProblemAppend directly, while doExecute lets the class also run as a job that takes a Boolean
 * argument.
 */
package com.selroria.libboss.job;

import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.libboss.cache.ProblemCache;
import com.selroria.libboss.events.ProblemEntity;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;

import java.lang.reflect.Method;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public class GetProblemAppendJob extends LBBaseRestJob<ProblemEntity.GetProblemAppendResult> {
    protected GetProblemAppendJob() {
        super(null);
    }

    @Override
    protected ProblemEntity.GetProblemAppendResult doExecute(Object obj) throws Throwable {
        // The job argument must be a Boolean; any other type throws ClassCastException here.
        Boolean isLimit = (Boolean) obj;

        return GetProblemAppend(isLimit);
    }

    /**
     * The limit flag becomes the path segment, so true requests rs/problem/append/true. The cache
     * is written only on success, so a failed call leaves the appends cached earlier in place.
     */
    public static ProblemEntity.GetProblemAppendResult GetProblemAppend(Boolean isLimit) {
        ProblemEntity.GetProblemAppendResult result = new ProblemEntity.GetProblemAppendResult();
        Method m = LbRestMethod.getMethod(GetProblemAppend.class, "getProblemAppend", isLimit);
        LbRestMethod.MethodResponse res = LbRestMethodProxy.callMethodV2(GetProblemAppend.class, m, isLimit);
        result.fill(res);
        if (res.isSucc) {
            List<ProblemEntity.ProblemAppend> appends = (List<ProblemEntity.ProblemAppend>) res.result;
            ProblemCache.instance().saveAppendsAndFilters(appends);
            result.appends = appends;
        }

        return result;
    }

    public interface GetProblemAppend {
        @ServerName("boss")
        @GET("rs/problem/append/{limit}")
        Call<List<ProblemEntity.ProblemAppend>> getProblemAppend(@Path("limit") Boolean isLimit) throws Exception;
    }
}
