/*
 * Posts an operation-log record for a disclosure task to the server and returns the outcome.
 * doExecute casts its parameter, resolves saveLog on the nested Rest interface by name, and calls
 * it through LbRestMethodProxy with the request as the POST body. The returned Result is filled
 * from the response.
 */
package com.selroria.libdisclosure.job;

import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.libdisclosure.events.SaveLogEvent;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public class SaveLogJob extends LBBaseRestJob<SaveLogEvent.Result> {
    public SaveLogJob(SaveLogEvent.RequestParam body) {
        super(body);
    }

    @Override
    protected SaveLogEvent.Result doExecute(Object param) throws Throwable {
        SaveLogEvent.RequestParam body = (SaveLogEvent.RequestParam) param;
        SaveLogEvent.Result result = new SaveLogEvent.Result();
        LbRestMethod.MethodResponse response = LbRestMethodProxy.callMLCenterMethod(Rest.class,
                LbRestMethod.getMethod(Rest.class, "saveLog",
                        body),
                body);
        result.fill(response);
        return result;
    }

    interface Rest {
        @POST("rs/disclosure/task/save_operation_log")
        @ServerName("BuilderCommonBusinessdata")
        Call<SaveLogEvent.Result> saveLog(@Body SaveLogEvent.RequestParam body) throws Exception;
    }
}
