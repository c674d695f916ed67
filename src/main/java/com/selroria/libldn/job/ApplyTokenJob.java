/*
 * Background job that requests a token from the "motor" server's auth endpoint, using the appid
 * and secret from an ApplyTokenParam, and returns an ApplyTokenResult. doExecute resolves the
 * ApplyToken interface method by reflection with two String parameters and calls it through
 * LbRestMethodProxy. It passes the response to result.fill and sets token from the returned value
 * only when the call succeeded.
 */
package com.selroria.libldn.job;

import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.business.rest.MlCommonRes;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.libldn.native_sdk.Protocol;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;

import java.lang.reflect.Method;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 获取token的JOB
 */
public class ApplyTokenJob extends LBBaseRestJob<Protocol.ApplyTokenResult> {

    public ApplyTokenJob(Protocol.ApplyTokenParam parameter) {
        super(parameter);
    }

    @Override
    protected Protocol.ApplyTokenResult doExecute(Object param) {
        Protocol.ApplyTokenParam parameter = (Protocol.ApplyTokenParam) param;
        Protocol.ApplyTokenResult result = new Protocol.ApplyTokenResult();
        Method method = LbRestMethod.getMethodEx(ApplyToken.class, "applyToken", String.class, String.class);
        LbRestMethod.MethodResponse netRes = LbRestMethodProxy.callLubanMethod(ApplyToken.class, method, parameter.appid, parameter.secret);
        result.fill(netRes);
        if (netRes.isSucc) {
            result.token = (String) netRes.result;
        }
        // code and sn are copied from the parameter whether or not the call succeeded, so the
        // result carries the same identifiers as its request.
        result.code = parameter.code;
        result.sn = parameter.sn;
        return result;
    }

    public interface ApplyToken {
        @ServerName("motor")
        @GET("v1.0/service/uc/auth/token")
        Call<MlCommonRes> applyToken(@Query("appid") String appid, @Query("secret") String secret) throws Exception;
    }
}
