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
 * 获取融云appKey数据类
 */
public class GetRongAppKeyJob extends LBBaseRestJob<IMEntity.GetRongAppKeyResult> {

    public interface GetRongAppKey {
        @ServerName("LubanIMAPServer")
        @GET("rest/appkey")
        Call<String> getRongAppKey() throws Exception;
    }

    public GetRongAppKeyJob() {
        super(null);
    }

    @Override
    protected IMEntity.GetRongAppKeyResult doExecute(Object param) {
        IMEntity.GetRongAppKeyResult result = new IMEntity.GetRongAppKeyResult();

        Class<?> methodClass = GetRongAppKey.class;
        Method method = LbRestMethod.getMethod(methodClass, "getRongAppKey", null);

        // Unlike the other IM server calls, no access_token header is attached here.
        LbRestMethod.MethodResponse response = LbRestMethodProxy.callMLCenterMethod(methodClass, method);
        result.fill(response);
        // appKey is set only on success, so callers must check isSucc before using it.
        if (result.isSucc) {
            result.appKey = (String) response.result;
        }

        return result;
    }
}
