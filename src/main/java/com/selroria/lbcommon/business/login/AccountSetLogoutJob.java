/*
 * Logs the user out with a GET to the auth server and announces it with a broadcast. doExecute
 * calls restLogout and fills a LogoutRes from the response. When the job finishes without being
 * cancelled, a successful result clears the current enterprise id, the stored login parameters and
 * the company list in SharedData. The base post-handling runs after that.
 */
package com.selroria.lbcommon.business.login;

import android.content.Intent;

import com.selroria.lbcommon.application.SharedData;
import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.constant.LbBroadcastAction;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;

import java.io.Serializable;
import java.lang.reflect.Method;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;

public class AccountSetLogoutJob extends LBBaseRestJob<AccountSetEvent.LogoutRes> {

    public AccountSetLogoutJob(AccountSetEvent.LogoutArg arg)
    {
        super(arg);
    }

    @Override
    protected AccountSetEvent.LogoutRes doExecute(Object arg) throws Throwable {
        AccountSetEvent.LogoutRes res = new AccountSetEvent.LogoutRes();
        LbRestMethod.MethodResponse netRes = restLogout();
        res.fill(netRes);
        return res;
    }

    @Override
    protected void onPostExecuteNotCancelled(AccountSetEvent.LogoutRes result) {
        // A null or failed result keeps all session data in SharedData.
        if (result != null && result.isSucc)
        {
            SharedData.Instance().setCurEnterpriseId(-1);
            SharedData.Instance().setLoginParam(null);
            SharedData.Instance().setCompanyInfoList(null);
        }

        super.onPostExecuteNotCancelled(result);
    }

    public static LbRestMethod.MethodResponse restLogout()
    {
        Method method = LbRestMethod.getMethod(
                ILogout.class,
                "logout",
                null);

        // The logout broadcast is sent whatever the response. Its company list is read from
        // SharedData before onPostExecuteNotCancelled clears it.
        LbRestMethod.MethodResponse rep = LbRestMethodProxy.callMethodWithoutHandleException(ILogout.class, method);

        Intent intent = new Intent();
        intent.putExtra("companyInfo", (Serializable) SharedData.Instance().getCompInfoList());
        intent.setAction("com.selroria.account.logout");
        LbBroadcastAction.sendBroadCast(intent);
        return rep;
    }

    public interface ILogout {

        @ServerName("auth-server")
        @GET("auth/logout")
        Call<ResponseBody> logout();
    }

}
