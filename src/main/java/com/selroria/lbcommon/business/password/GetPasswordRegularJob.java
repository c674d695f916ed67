/*
 * Fetches the password rules from the auth server with a no-argument GET and caches them in
 * SharedData. doExecute only delegates to the static getPasswordRegular, so callers can also run
 * the fetch directly on their own thread.
 */
package com.selroria.lbcommon.business.password;

import com.selroria.lbcommon.application.SharedData;
import com.selroria.lbcommon.business.login.LoginEvent;
import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;

import java.lang.reflect.Method;

import retrofit2.Call;
import retrofit2.http.GET;

/** 获取密码规则 */
public class GetPasswordRegularJob extends LBBaseRestJob<LoginEvent.PasswordRegularResult> {

    public GetPasswordRegularJob() {
        super(null);
    }

    @Override
    protected LoginEvent.PasswordRegularResult doExecute(Object task) {
        return getPasswordRegular();
    }

    public static LoginEvent.PasswordRegularResult getPasswordRegular() {
        LoginEvent.PasswordRegularResult result = new LoginEvent.PasswordRegularResult();

        // The method is found by its name on GetRegular, so renaming getRegular means changing
        // this string as well.
        Method m = LbRestMethod.getMethodEx(GetRegular.class, "getRegular");
        LbRestMethod.MethodResponse netRes = LbRestMethodProxy.callDataMethod(GetRegular.class, m);
        // fill copies the status from the network response, including isSucc, which decides the
        // branch below.
        result.fill(netRes);
        if (result.isSucc) {
            result.regular = (LoginEvent.PasswordRegular) netRes.result;
            SharedData.Instance().setPasswordRegular(result.regular);
        } else {
            // Clearing the cache on failure means a failed fetch never leaves a rule from an
            // earlier success in SharedData.
            SharedData.Instance().setPasswordRegular(null);
        }

        return result;

    }

    /** 获取密码规则接口 */
    public interface GetRegular {

        @ServerName("auth-server")
        @GET("operation/login_password_regular")
        Call<LoginEvent.PasswordRegular> getRegular() throws Exception;

    }

}
