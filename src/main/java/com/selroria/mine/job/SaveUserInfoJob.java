/*
 * Saves user info on the server. doExecute passes inData unchanged as the request body to
 * saveUserInfo and returns a result that holds only the call's status.
 */
package com.selroria.mine.job;

import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.mylubancommon.events.UserInfoEvent;

import java.lang.reflect.Method;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public class SaveUserInfoJob extends LBBaseRestJob<UserInfoEvent.SaveUserInfoResult> {

    public SaveUserInfoJob(Object inParams) {
        super(inParams);
    }

    @Override
    protected UserInfoEvent.SaveUserInfoResult doExecute(Object inData) {
        UserInfoEvent.SaveUserInfoResult result = new UserInfoEvent.SaveUserInfoResult();
        Class<SaveUserInfo> saveUserInfoClass = SaveUserInfo.class;
        Method saveUserInfo = LbRestMethod.getMethod(SaveUserInfo.class, "saveUserInfo", List.class);
        // inData must be a List of UserInfoBean2 to match the @Body parameter; the Boolean the
        // server returns is not read, only the status copied by fill.
        LbRestMethod.MethodResponse saveUserInfoMethodResponse = LbRestMethodProxy.callDataMethod(saveUserInfoClass, saveUserInfo, inData);
        result.fill(saveUserInfoMethodResponse);
        return result;
    }

    /**
     * Declares the endpoint for the proxy; being private, it is used only by this job.
     */
    private interface SaveUserInfo {
        @ServerName("BuilderCommonBusinessdata")
        @POST("rs/userInfo/save")
        Call<Boolean> saveUserInfo(@Body List<UserInfoEvent.UserInfoBean2> userInfoBeanList) throws Exception;
    }
}
