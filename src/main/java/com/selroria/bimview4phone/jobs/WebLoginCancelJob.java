/*
 * Cancels a QR-code web login. The token passed to the constructor is kept as job user data.
 * doExecute puts it into the path of a GET call to the "myluban" server, fills a cancel result
 * from the raw response and returns it.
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

public class WebLoginCancelJob extends LBBaseRestJob<WebLoginEntity.WebLoginCancelResult> {

    public WebLoginCancelJob(Object userData) {
        super(userData);
    }

    @Override
    protected WebLoginEntity.WebLoginCancelResult doExecute(Object userData) throws Throwable {

        final WebLoginEntity.WebLoginCancelResult jobResult = new WebLoginEntity.WebLoginCancelResult();
        // userData must be a String token; anything else passed to the Object-typed constructor
        // fails here with a ClassCastException.
        final String token = (String) userData;
        // The "webLoginCancel" string must match the interface method declared below. The token is
        // passed twice: once to select the method and once as the call argument.
        LbRestMethod.MethodResponse result = LbRestMethodProxy.callMLWebMethod(
                WebLoginCancel.class, LbRestMethod.getMethod(WebLoginCancel.class, "webLoginCancel", token), token);

        jobResult.fill(result);
        return jobResult;
    }

    public interface WebLoginCancel {
        @GET("rest/qrcodelogin/qrcode/cancle/{token}")
        @ServerName("myluban")
        Call<Boolean> webLoginCancel(@Path("token") String token) throws Exception;
    }

}
