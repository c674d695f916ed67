/*
 * Runs the app-update check as a REST job and folds the outcome into a CheckAppUpdateResV2.
 * doExecute passes the argument to the static checkAppUpdate with no endpoint. checkAppUpdate
 * resolves the endpoint from the IRestAPI method when none is given, then runs the call and copies
 * success, message and status into the result. On failure, details from the rest method's last
 * exception replace the response's message and status.
 */
package com.selroria.lbcommon.business.update;

import com.selroria.lbcommon.business.login.AccountSetEvent;
import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.exception.LbExceptionHandler;
import com.selroria.lbcommon.network.UnifiedAuth.ServerAddrMgr;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;

import java.lang.reflect.Method;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public class CheckAppUpdateJob extends LBBaseRestJob<AccountSetEvent.CheckAppUpdateResV2> {

    public CheckAppUpdateJob(CheckAppUpdateParam.CheckAppUpdatArg arg) {
        super(arg);
    }

    public interface IRestAPI {
        /**
         * 获取应用版本信息
         */
        @ServerName("pdscommon")
        @POST("rs/common/clientupdate/checkAppUpdate")
        Call<CheckAppUpdateParam.CheckAppUpdateRes> checkAppUpdate(@Body CheckAppUpdateParam.CheckAppUpdatArg arg);
    }

    public static AccountSetEvent.CheckAppUpdateResV2 checkAppUpdate(CheckAppUpdateParam.CheckAppUpdatArg arg, String endpoint) {
        final AccountSetEvent.CheckAppUpdateResV2 result = new AccountSetEvent.CheckAppUpdateResV2();

        // The same reflected Method both picks the server endpoint and drives the call, so its
        // name must match the IRestAPI declaration.
        Method restServiceMethod = LbRestMethod.getMethod(IRestAPI.class, "checkAppUpdate", arg);
        if (endpoint == null) {
            endpoint = ServerAddrMgr.Instance().getRestEndpoint(restServiceMethod);
        }
        LbRestMethod restMethod = new LbRestMethodProxy.BVRestMethod(endpoint, new LbExceptionHandler());
        restMethod.enableHandleException(false);
        LbRestMethod.MethodResponse netRes = restMethod.run(IRestAPI.class, arg, restServiceMethod);
        result.success = netRes.isSucc;
        result.errMsg = netRes.errMsg;
        result.httpStatusCode = netRes.httpStatusCode;
        // A failure with no recorded exception keeps the message and status taken from the
        // response itself.
        if (result.success)
            result.data = (CheckAppUpdateParam.CheckAppUpdateRes) netRes.result;
        else if (restMethod.getLastException() != null) {
            result.httpStatusCode = restMethod.getLastException().infoCode;
            result.errMsg = restMethod.getLastException().message;

            // Forcing success here leaves data null, so callers that see success must still check
            // data before reading it.
            if (restMethod.getLastException().infoCode == 1004) {
                // 无新版本更新不用弹错误提示Toast
                result.success = true;
            }
        }

        return result;
    }

    @Override
    protected AccountSetEvent.CheckAppUpdateResV2 doExecute(Object param) throws Throwable {
        // Passing null makes checkAppUpdate look the endpoint up through ServerAddrMgr.
        return checkAppUpdate((CheckAppUpdateParam.CheckAppUpdatArg) param, null);
    }

}
