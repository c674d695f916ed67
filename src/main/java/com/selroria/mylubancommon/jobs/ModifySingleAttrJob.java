/*
 * Sends one component's attribute change as the body of a POST request and reports the outcome as
 * a ModifySingleAttrEvent. doExecute finds modifySingleCompAttr on the ModifySingleAttr interface
 * by name and invokes it through LbRestMethodProxy. It then sets the success flag, the error text
 * and the exception-handling state on a new event.
 */
package com.selroria.mylubancommon.jobs;

import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.mylubancommon.events.ModifySingleAttrEvent;

import java.lang.reflect.Method;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public class ModifySingleAttrJob extends LBBaseRestJob<ModifySingleAttrEvent> {

    public ModifySingleAttrJob(ModifySingleAttrEvent.SingleModifyParam param){
        super(param);
    }

    @Override
    protected ModifySingleAttrEvent doExecute(Object params) throws Throwable {
        // params must be a SingleModifyParam, otherwise the cast throws a ClassCastException.
        ModifySingleAttrEvent.SingleModifyParam param = (ModifySingleAttrEvent.SingleModifyParam) params;
        Method md=LbRestMethod.getMethod(ModifySingleAttr.class,"modifySingleCompAttr",param);
        LbRestMethod.MethodResponse res= LbRestMethodProxy.callMethodV2(ModifySingleAttr.class,md,param);
        ModifySingleAttrEvent event = new ModifySingleAttrEvent();
        if (res.isSucc) {
            event.isSucc = true;
        }else{
            event.isSucc = false;
            // If the server gives no message, or an empty one, the default submit-failed text is
            // used instead.
            if (res.errMsg != null && !res.errMsg.isEmpty()) {
                event.errMsg = res.errMsg;
            }else{
                event.errMsg = "提交失败";
            }
        }
        // Taken from the response on both the success path and the failure path.
        event.isExceptionHandled = res.isExceptionHandled;
        return event;
    }

    public static interface ModifySingleAttr{
        @POST("rs/sl/comp/v2/singleupdatecompInfo")
        Call<ResponseBody> modifySingleCompAttr(@Body ModifySingleAttrEvent.SingleModifyParam param) throws Exception;
    }
}
