/*
 * Saves attribute settings held in a RevitUserAttrSettingParam with one POST request. doExecute
 * takes the request body from the param field of the SaveAttrRemoteArg it receives and calls
 * setRevitUserAttrs through LbRestMethodProxy. It then lets SaveAttrRemoteResult.fill turn the
 * response into the job's result.
 */
package com.selroria.mylubancommon.jobs;

import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.mylubancommon.events.CompInfoEvent;

import java.lang.reflect.Method;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public class SaveAttrRemoteJob extends LBBaseRestJob<CompInfoEvent.SaveAttrRemoteResult> {

    public SaveAttrRemoteJob(Object params) {
        super(params);
    }

    @Override
    protected CompInfoEvent.SaveAttrRemoteResult doExecute(Object params) throws Throwable {
        // Only arg.param is sent; the cast fails if params is not a SaveAttrRemoteArg.
        CompInfoEvent.SaveAttrRemoteArg arg = (CompInfoEvent.SaveAttrRemoteArg)params;
        CompInfoEvent.SaveAttrRemoteResult ret = new CompInfoEvent.SaveAttrRemoteResult();
        Method url = LbRestMethod.getMethod(SaveAttrRemote.class, "setRevitUserAttrs",
                arg.param);
        LbRestMethod.MethodResponse netRes = LbRestMethodProxy.callMethodV2(SaveAttrRemote.class, url,
                arg.param);
        // All success and error details come from fill; this job adds no fallback message of its
        // own.
        ret.fill(netRes);
        return ret;
    }

    public  interface SaveAttrRemote {
        @POST("rs/sl/comp/revitUserAttrs")
        Call<ResponseBody> setRevitUserAttrs(@Body CompInfoEvent.RevitUserAttrSettingParam param)
                throws Exception;
    }
}
