/*
 * Sends a QR-code share login for a token as a GET to the "myluban" server. The response is filled
 * into a login result, and on success the token is copied into that result so its receiver knows
 * which token was accepted.
 */
package com.selroria.bimview4phone.jobs;

import com.selroria.bimview4phone.events.WebLoginEntity;
import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public class WebLoginJob extends LBBaseRestJob<WebLoginEntity.WebLoginResult> {
    public WebLoginJob(String token) {
        super(token);
    }

    @Override
    protected WebLoginEntity.WebLoginResult doExecute(Object userData) throws Throwable {
        final WebLoginEntity.WebLoginResult jobResult = new WebLoginEntity.WebLoginResult();
        final String token = (String) userData;
        LbRestMethod.MethodResponse result = LbRestMethodProxy.callMLWebMethod(
               MyLubanWebLogin.class, LbRestMethod.getMethod(MyLubanWebLogin.class, "webLogin", token), token);

        // isSucc is read only after fill, so the token is attached only when the call succeeded;
        // otherwise the result's token field keeps its default.
        jobResult.fill(result);
        if (jobResult.isSucc)
            jobResult.token = token;
        return jobResult;
    }

    public interface MyLubanWebLogin {
        /**
         * The token sits between fixed path segments, and the trailing 5 is a literal part of the
         * path, not a parameter.
         */
        @GET("rest/qrcodelogin/qrcode/qrshare/{token}/5")
        @ServerName("myluban")
        Call<String> webLogin(@Path("token") String token) throws Exception;
    }
}
