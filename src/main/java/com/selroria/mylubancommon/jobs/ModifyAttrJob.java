/*
 * Sends attribute changes for several components in one POST request and turns the reply into a
 * ModifyAttrEvent. doExecute finds modifyMultiCompAttr on the ModifyAttr interface by name and
 * calls it through LbRestMethodProxy. It then copies the success flag, the error text and the
 * exception-handling state into the event.
 */
package com.selroria.mylubancommon.jobs;

import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.mylubancommon.events.ModifyAttrEvent;

import java.lang.reflect.Method;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public class ModifyAttrJob extends LBBaseRestJob<ModifyAttrEvent> {

    public ModifyAttrJob(ModifyAttrEvent.MultiModifyParam param){
        super(param);
    }

    @Override
    protected ModifyAttrEvent doExecute(Object params) throws Throwable {
        // params must be the MultiModifyParam given to the constructor, otherwise the cast throws.
        ModifyAttrEvent.MultiModifyParam param = (ModifyAttrEvent.MultiModifyParam) params;
        Method md= LbRestMethod.getMethod(ModifyAttr.class,"modifyMultiCompAttr",param);
        LbRestMethod.MethodResponse res= LbRestMethodProxy.callMethodV2(ModifyAttr.class,md,param);
        ModifyAttrEvent event = new ModifyAttrEvent();
        if (res.isSucc) {
            event.isSucc = true;
        }else{
            event.isSucc = false;
            // A failure with a null or empty server message gets a default submit-failed text, so
            // errMsg is never empty on failure.
            if (res.errMsg != null && !res.errMsg.isEmpty()) {
                event.errMsg = res.errMsg;
            }else{
                event.errMsg = "提交失败";
            }
        }
        // Copied whether or not the call succeeded.
        event.isExceptionHandled = res.isExceptionHandled;
        return event;
    }

    public static interface ModifyAttr{
        @POST("rs/sl/comp/v2/multiupdatecompInfo")
        Call<ResponseBody> modifyMultiCompAttr(@Body ModifyAttrEvent.MultiModifyParam param) throws Exception;
    }
}
