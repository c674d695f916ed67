/*
 * Sends a receiver's confirmation of a disclosure task to the server and returns the outcome.
 * doExecute casts its parameter to RecePersonConfirmEvent.RequestParam and resolves
 * recePersonConfirm on the nested Rest interface. It then invokes that method through
 * LbRestMethodProxy with the request as the POST body and fills a Result from the response.
 */
package com.selroria.libdisclosure.job;

import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.libdisclosure.events.RecePersonConfirmEvent;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public class RecePersonConfirmJob extends LBBaseRestJob<RecePersonConfirmEvent.Result> {
    public RecePersonConfirmJob(RecePersonConfirmEvent.RequestParam body) {
        super(body);
    }

    @Override
    protected RecePersonConfirmEvent.Result doExecute(Object param) throws Throwable {
        RecePersonConfirmEvent.RequestParam body = (RecePersonConfirmEvent.RequestParam) param;
        RecePersonConfirmEvent.Result result = new RecePersonConfirmEvent.Result();
        // getMethod is given the Rest method's name as a string literal, so renaming the method
        // also means changing this literal.
        LbRestMethod.MethodResponse response = LbRestMethodProxy.callMLCenterMethod(Rest.class,
                LbRestMethod.getMethod(Rest.class, "recePersonConfirm",
                        body),
                body);
        result.fill(response);
        return result;
    }

    interface Rest {
        /**
         * 接收人确认交底任务
         */
        @POST("rs/disclosure/task/confirm_by_receive_user")
        @ServerName("BuilderCommonBusinessdata")
        Call<RecePersonConfirmEvent.Result> recePersonConfirm(@Body RecePersonConfirmEvent.RequestParam requestParam) throws Exception;
    }
}
