/*
 * Requests a Rong token for the signed-in user. The cross token given to the constructor goes into
 * the URL path, and the user's real name from SharedData goes into the request body. doExecute
 * resolves the getRongToken method by reflection and sends it through LbRestMethodProxy. The
 * returned AccessTokenInfo is copied into the result only when the call succeeds.
 */
package com.selroria.libim.job;

import com.selroria.lbcommon.application.SharedData;
import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.libim.jobparam.IMEntity;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;

import java.lang.reflect.Method;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public class GetRongTokenJob extends LBBaseRestJob<IMEntity.GetRongTokenResult> {

    public GetRongTokenJob(String crossToken) {
        super(crossToken);
    }

    @Override
    protected IMEntity.GetRongTokenResult doExecute(Object arg) {
        IMEntity.GetRongTokenResult result = new IMEntity.GetRongTokenResult();
        String crossToken = (String) arg;
        IMEntity.UserProperty user = new IMEntity.UserProperty();
        user.realname = SharedData.Instance().getRealName();
        // The type list mirrors getRongToken's declared parameters (String, then UserProperty) in
        // order, and the lookup uses it to select that method.
        Method method = LbRestMethod.getMethodEx(GetRongToken.class, "getRongToken", String.class, IMEntity.UserProperty.class);
        // Unlike the other IM jobs, this call adds no access_token header; the cross token in the
        // path is the only credential passed.
        LbRestMethod.MethodResponse netRes =
                LbRestMethodProxy.callMLCenterMethod(GetRongToken.class, method, crossToken, user);
        result.fill(netRes);
        // On failure accessTokenInfo stays unset, so callers must check isSucc before reading it.
        if (result.isSucc) {
            result.accessTokenInfo = (IMEntity.AccessTokenInfo) netRes.result;
        }
        return result;
    }

    public interface GetRongToken {
        /**
         * 获取融云token接口
         */
        @ServerName("LubanIMAPServer")
        @POST("rest/token/{crossToken}")
        Call<IMEntity.AccessTokenInfo> getRongToken(@Path("crossToken") String crossToken, @Body IMEntity.UserProperty user) throws Exception;
    }
}
