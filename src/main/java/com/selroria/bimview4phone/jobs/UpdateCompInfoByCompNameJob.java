/*
 * Posts a component detail update, addressed by component name, to the v2 update endpoint and
 * returns only the call's status. The job receives an Arg but sends just its param field, and the
 * server's response body is not read.
 */
package com.selroria.bimview4phone.jobs;

import com.selroria.bimview4phone.events.UpdateCompInfoByCompNameEvent;
import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;

import java.lang.reflect.Method;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public class UpdateCompInfoByCompNameJob extends LBBaseRestJob<UpdateCompInfoByCompNameEvent.Res> {


    public UpdateCompInfoByCompNameJob(UpdateCompInfoByCompNameEvent.Arg inParam) {
        super(inParam);
    }

    @Override
    protected UpdateCompInfoByCompNameEvent.Res doExecute(Object inParam) throws Throwable {
        UpdateCompInfoByCompNameEvent.Arg arg = (UpdateCompInfoByCompNameEvent.Arg) inParam;
        UpdateCompInfoByCompNameEvent.Res resultEvent = new UpdateCompInfoByCompNameEvent.Res();
        // Both the reflective lookup and the call use arg.param, the CompDetailUpdateParam the
        // endpoint takes as its body, rather than the Arg wrapper.
        Method method = LbRestMethod.getMethod(UpdateCompInfoByCompName.class, "updateCompDetailInfoByCompname", arg.param);
        LbRestMethod.MethodResponse res = LbRestMethodProxy.callMethodV2(UpdateCompInfoByCompName.class, method, arg.param);

        // fill copies the status from the proxy response; no payload is parsed.
        resultEvent.fill(res);

        return resultEvent;
    }

    public interface UpdateCompInfoByCompName {
        @POST("rs/bvm/compnameSearch/v2/updateCompDetailInfo")
        Call<ResponseBody> updateCompDetailInfoByCompname(@Body UpdateCompInfoByCompNameEvent.CompDetailUpdateParam param) throws Exception;


    }


}
