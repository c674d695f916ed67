/*
 * Saves user configuration by sending the given string map as a PUT to the config endpoint on the
 * server named bimco, then reports whether the blockStatus setting was turned on.
 */
package com.selroria.bimview4phone.jobs;

import com.selroria.bimview4phone.events.UserConfigEvent;
import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;

import java.lang.reflect.Method;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.PUT;

public class SetUserConfigJob extends LBBaseRestJob<UserConfigEvent.SetConfigRes> {

    public SetUserConfigJob(Object inParam) {
        super(inParam);
    }

    @Override
    protected UserConfigEvent.SetConfigRes doExecute(Object inParam) throws Throwable {
        UserConfigEvent.SetConfigRes resultEvent = new UserConfigEvent.SetConfigRes();

        // The method is looked up by its Map parameter type, so inParam must be a Map<String,
        // String> for both the call and the cast below.
        Method method = LbRestMethod.getMethod(Rest.class, "setUserConfig", Map.class);
        LbRestMethod.MethodResponse res = LbRestMethodProxy.callMethod(Rest.class, method, inParam);
        resultEvent.fill(res);
        if(resultEvent.isSucc){
            Map<String,String> data= (Map<String,String>)inParam;
            // Runs only on success, and inParam must contain a blockStatus key. The match is exact
            // and case-sensitive: "true" gives isSendMs true, while "TRUE" or "false" give false.
            resultEvent.isSendMs=data.get("blockStatus").equals("true");
        }
        return resultEvent;
    }

    public interface Rest {
        @PUT("rs/co/config")
        @ServerName("bimco")
        Call<ResponseBody> setUserConfig(@Body Map<String,String> configMap) throws Exception;
    }
}
