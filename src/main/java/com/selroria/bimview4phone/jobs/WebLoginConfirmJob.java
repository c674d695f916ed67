/*
 * Authorizes a pending QR-code web login by POSTing the caller's AuthorizeInfo as the request body
 * to the "myluban" server. The constructor accepts only AuthorizeInfo and stores it as user data,
 * which doExecute casts back, sends, and turns into a filled confirm result.
 */
package com.selroria.bimview4phone.jobs;

import com.selroria.bimview4phone.events.WebLoginEntity;
import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public class WebLoginConfirmJob extends LBBaseRestJob<WebLoginEntity.WebLoginConfirmResult> {

    public WebLoginConfirmJob(WebLoginEntity.AuthorizeInfo authorizeInfo) {
        super(authorizeInfo);
    }

    @Override
    protected WebLoginEntity.WebLoginConfirmResult doExecute(Object userData) throws Throwable {
        // The cast matches the type the constructor accepts, so what was passed in comes back out
        // unchanged as the request body.
        WebLoginEntity.AuthorizeInfo authorizeInfo = (WebLoginEntity.AuthorizeInfo) userData;
        final WebLoginEntity.WebLoginConfirmResult jobResult = new WebLoginEntity.WebLoginConfirmResult();
        // The "webLoginConfirm" string must match the interface method name below, or the method
        // lookup no longer finds it.
        LbRestMethod.MethodResponse result = LbRestMethodProxy.callMLWebMethod(
                WebLoginConfirm.class, LbRestMethod.getMethod(WebLoginConfirm.class, "webLoginConfirm", authorizeInfo), authorizeInfo);

        jobResult.fill(result);
        return jobResult;
    }

    public interface WebLoginConfirm {
        @POST("rest/qrcodelogin/qrcode/authorize")
        @ServerName("myluban")
        Call<Boolean> webLoginConfirm(@Body WebLoginEntity.AuthorizeInfo details) throws Exception;
    }

}
