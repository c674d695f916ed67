/*
 * Sends a reminder request for a disclosure task to the server and reports whether it worked.
 * doExecute casts its parameter to HastenHandleEvent.RequestParam and resolves hastenhandle on the
 * nested Rest interface. It then calls that method through LbRestMethodProxy with the same object
 * as the POST body and returns a Result filled from the response.
 */
package com.selroria.libdisclosure.job;

import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.libdisclosure.events.HastenHandleEvent;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public class HastenHandleJob extends LBBaseRestJob<HastenHandleEvent.Result> {
    public HastenHandleJob(HastenHandleEvent.RequestParam body) {
        super(body);
    }

    @Override
    protected HastenHandleEvent.Result doExecute(Object param) throws Throwable {
        HastenHandleEvent.RequestParam body = (HastenHandleEvent.RequestParam) param;
        HastenHandleEvent.Result result = new HastenHandleEvent.Result();
        LbRestMethod.MethodResponse response = LbRestMethodProxy.callMLCenterMethod(Rest.class,
                LbRestMethod.getMethod(Rest.class, "hastenhandle",
                        body),
                body);
        // Unlike the list job, nothing is read from the response after fill, so the result carries
        // only what fill sets.
        result.fill(response);
        return result;
    }

    interface Rest {
        /**
         * 提醒交底人处理交底任务
         */
        @POST("rs/disclosure/task/urge_by_disclosure_user")
        @ServerName("BuilderCommonBusinessdata")
        Call<HastenHandleEvent.Result> hastenhandle(@Body HastenHandleEvent.RequestParam requestParam) throws Exception;
    }
}
