/*
 * Fetches the detail record of one problem by its coid from rs/problem/detail/{coid} on the boss
 * server and returns it together with the caller's retry value.
 */
package com.selroria.libboss.job;

import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.libboss.events.GetProblemDetailParam;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;

import java.lang.reflect.Method;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public class GetProblemDetailJob extends LBBaseRestJob<GetProblemDetailParam> {


    public GetProblemDetailJob(Object param) {
        super(param);
    }

    @Override
    protected GetProblemDetailParam doExecute(Object obj) throws Throwable {

        // The job argument must be a GetProblemDetailParam.Arg; coid becomes the path segment.
        GetProblemDetailParam.Arg arg = (GetProblemDetailParam.Arg) obj;

        GetProblemDetailParam result = new GetProblemDetailParam();

        Method m = LbRestMethod.getMethod(Rest.class, "getProblemDetail", arg.coid);
        LbRestMethod.MethodResponse response = LbRestMethodProxy.callMethodV2(Rest.class, m, arg.coid);

        result.fill(response);
        // retry is copied back whether or not the call succeeded, so the receiver of the result
        // sees the value that was passed in.
        result.retry = arg.retry;
        if (result.isSucc) {
            // On failure result.result stays unset and only the error fields are filled.
            result.result = (GetProblemDetailParam.ProblemDetail) response.result;
        }
        return result;
    }

    public interface Rest {
        @ServerName("boss")
        @GET("rs/problem/detail/{coid}")
        Call<GetProblemDetailParam.ProblemDetail> getProblemDetail(@Path("coid") String coid) throws Exception;
    }
}
