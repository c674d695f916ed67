package com.selroria.libim.job;

import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.libim.jobparam.IMEntity;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;

import java.lang.reflect.Method;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * 获取跨域token
 */
public class GetCrossTokenJob extends LBBaseRestJob<IMEntity.GetCrossTokenResult> {

    public interface GetCrossToken {
        /**
         * The request goes to the host registered under "auth-server".
         */
        @ServerName("auth-server")
        @GET("operation/crossToken")
        Call<String> getCrossToken() throws Exception;
    }

    public GetCrossTokenJob() {
        super(null);
    }

    @Override
    protected IMEntity.GetCrossTokenResult doExecute(Object param) {
        IMEntity.GetCrossTokenResult result = new IMEntity.GetCrossTokenResult();

        Class<?> methodClass = GetCrossToken.class;
        // A null parameter-type list looks up the no-argument method.
        Method method = LbRestMethod.getMethod(methodClass, "getCrossToken", null);

        LbRestMethod.MethodResponse response = LbRestMethodProxy.callDataMethod(methodClass, method);
        // crossToken is only set when fill marks the response successful; otherwise it keeps its
        // default.
        result.fill(response);
        if (result.isSucc) {
            result.crossToken = (String) response.result;
        }
        return result;
    }
}
