/*
 * Fetches the operation history of one problem, chosen by coid, from rs/problem/operation/{coid}
 * on the boss server and returns it as a list of OperationInfo.
 */
package com.selroria.libboss.job;

import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.libboss.events.GetProblemTrendsParam;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;

import java.lang.reflect.Method;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public class GetProblemTrendsJob extends LBBaseRestJob<GetProblemTrendsParam> {

    public GetProblemTrendsJob(Object param) {
        super(param);
    }

    @Override
    protected GetProblemTrendsParam doExecute(Object obj) throws Throwable {

        // The job argument must be a GetProblemTrendsParam.Arg; coid becomes the path segment.
        GetProblemTrendsParam.Arg arg = (GetProblemTrendsParam.Arg) obj;
        GetProblemTrendsParam result = new GetProblemTrendsParam();

        Method m = LbRestMethod.getMethod(Rest.class, "getOperationList", arg.coid);
        LbRestMethod.MethodResponse response = LbRestMethodProxy.callMethodV2(Rest.class, m, arg.coid);
        result.fill(response);
        if (result.isSucc) {
            // Success is read from result after fill copies it over; on failure the list stays
            // unset.
            result.result = (List<GetProblemTrendsParam.OperationInfo>) response.result;
        }
        return result;
    }

    public interface Rest {
        @ServerName("boss")
        @GET("rs/problem/operation/{coid}")
        Call<List<GetProblemTrendsParam.OperationInfo>> getOperationList(@Path("coid") String coid) throws Exception;
    }
}
