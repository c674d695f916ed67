/*
 * Posts an edited disclosure task to the server's task-update path and returns whether the call
 * succeeded. doExecute casts its parameter to StartDisclosureEvent.RequestParam and resolves
 * startDisclosure on the nested Rest interface by name. It then calls that method through
 * LbRestMethodProxy with the request as the body and fills a Result from the response.
 */
package com.selroria.libdisclosure.job;

import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.libdisclosure.events.StartDisclosureEvent;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public class StartDisclosureJob extends LBBaseRestJob<StartDisclosureEvent.Result> {
    /**
     * The constructor accepts any Object, but doExecute casts its parameter to
     * StartDisclosureEvent.RequestParam, so another type compiles yet fails with a
     * ClassCastException when the job runs.
     */
    public StartDisclosureJob(Object body) {
        super(body);
    }

    @Override
    protected  StartDisclosureEvent.Result doExecute(Object param) throws Throwable {
        StartDisclosureEvent.RequestParam body = ( StartDisclosureEvent.RequestParam) param;
        StartDisclosureEvent.Result result = new  StartDisclosureEvent.Result();
        LbRestMethod.MethodResponse response = LbRestMethodProxy.callMLCenterMethod(Rest.class,
                LbRestMethod.getMethod(Rest.class, "startDisclosure",
                        body),
                body);
        result.fill(response);
        return result;
    }

    interface Rest {
        /**
         * 发起交底-编辑状态修改
         */
        @POST("rs/disclosure/task/update")
        @ServerName("BuilderCommonBusinessdata")
        Call< StartDisclosureEvent.Result> startDisclosure(@Body StartDisclosureEvent.RequestParam body) throws Exception;
    }
}
