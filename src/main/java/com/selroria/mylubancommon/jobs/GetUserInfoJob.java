/*
 * Queries the user-info service for one user name, either as a job or through the static execute,
 * which doExecute delegates to. The name goes out as the "username" query parameter through the
 * data proxy. The response status is always copied into the result, and the user bean is set only
 * on success.
 */
package com.selroria.mylubancommon.jobs;

import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.mylubancommon.events.UserInfoEvent;

import java.lang.reflect.Method;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 获取用户信息
 */
public class GetUserInfoJob extends LBBaseRestJob<UserInfoEvent.UserInfoBeanResult> {

    public GetUserInfoJob(String userName) {
        super(userName);
    }

    @Override
    protected UserInfoEvent.UserInfoBeanResult doExecute(Object obj) throws Throwable {
        String userName = (String) obj;
        return execute(userName);
    }

    /**
     * Synchronous and usable without creating a job. On failure userInfoBean stays unset, and on
     * success it is whatever the server returned, possibly null.
     */
    public static UserInfoEvent.UserInfoBeanResult execute(String userName) {
        UserInfoEvent.UserInfoBeanResult userInfoBeanResult = new UserInfoEvent.UserInfoBeanResult();

        Class<Rest> c = Rest.class;
        Method m = LbRestMethod.getMethod(c, "queryUserInfo", String.class);
        LbRestMethod.MethodResponse netRes = LbRestMethodProxy.callDataMethod(c, m, userName);

        userInfoBeanResult.fill(netRes);
        if (netRes.isSucc) {
            userInfoBeanResult.userInfoBean = (UserInfoEvent.UserInfoBean) netRes.result;
        }
        return userInfoBeanResult;
    }

    /**
     * ServerName selects the "BuilderCommonBusinessdata" service that resolves the relative query
     * path.
     */
    public interface Rest {
        @ServerName("BuilderCommonBusinessdata")
        @GET("rs/userInfo/query")
        Call<UserInfoEvent.UserInfoBean> queryUserInfo(@Query("username") String userName) throws Exception;
    }
}
