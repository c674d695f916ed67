/*
 * Runs the login sequence in the background. It clears the token, fetches subsystem URLs, checks
 * for an app update, then authenticates through CasAuthMgr. Each path ends by calling
 * SilentLoginMgr.setLoginRunning(false, ...) with the error text, which posts a login state event.
 * A forced update, or a 1013 status from the update check, ends the login before authentication.
 */
package com.selroria.lbcommon.business.login;

import android.text.TextUtils;

import com.selroria.lbcommon.application.LBCommonManager;
import com.selroria.lbcommon.application.ProductType;
import com.selroria.lbcommon.business.password.GetPasswordRegularJob;
import com.selroria.lbcommon.business.rest.Token;
import com.selroria.lbcommon.business.update.CheckAppUpdateJob;
import com.selroria.lbcommon.business.update.CheckAppUpdateParam;
import com.selroria.lbcommon.network.UnifiedAuth.CasAuthMgr;
import com.selroria.lubanmobile.constant.LbString;
import com.selroria.lubanmobile.job.LBBaseRestJob;

public class LoginJob extends LBBaseRestJob<LoginEvent.LoginRes> {

    public LoginJob(LoginEvent.LoginArg arg)
    {
        super(arg);
    }

    @Override
    protected LoginEvent.LoginRes doExecute(Object arg) throws Throwable {
        return login(arg);
    }

    protected LoginEvent.LoginRes login(Object arg)
    {
        LoginEvent.LoginArg loginArg = (LoginEvent.LoginArg)arg;
        return normalLogin(loginArg);
    }

    protected LoginEvent.LoginRes normalLogin(LoginEvent.LoginArg arg)
    {
        LoginEvent.LoginRes res = new LoginEvent.LoginRes();

        // Clearing the token first means every request below starts without the previous session's
        // token.
        Token.INSTANCE.setToken("");

        LoginEvent.GetSubSystemUrlsResult getSubSystemUrlsResult = GetSubSystemUrlsJob.execute();
        if (getSubSystemUrlsResult.isSucc == false)
        {
            res.errMsg = getSubSystemUrlsResult.getErrMsg();
            SilentLoginMgr.Instance().setLoginRunning(false, res.errMsg, null);
            return res;
        }

        // A non-null result means the update check has decided the outcome, and that result is
        // returned as is.
        LoginEvent.LoginRes checkRes = checkAppUpdate(arg, res);
        if (checkRes != null)
        {
            SilentLoginMgr.Instance().setLoginRunning(false, res.errMsg, res.checkAppUpdateRes);
            return checkRes;
        }

        // res is passed in, so bvLogin may already have set errMsg. The network_error fallback
        // below is used only when it is still empty.
        boolean isSuccess = CasAuthMgr.Instance().bvLogin(arg, this, true, res);
        if (isSuccess)
        {
            if (LBCommonManager.getInstance().productType == ProductType.ENTERPRISE)
            {
                // Password rules are fetched only for the ENTERPRISE product type, in the same
                // thread. Their outcome does not change res.
                GetPasswordRegularJob.getPasswordRegular();
            }
        }
        else
        {
            if (TextUtils.isEmpty(res.errMsg))
            {
                res.errMsg = LbString.network_error;
            }
        }

        SilentLoginMgr.Instance().setLoginRunning(false, res.errMsg, null);
        return res;
    }

    /**
     * Returns null to let login go on, or res to stop it. It stops on cancellation, on status
     * 1013, or on a successful check with a forced update; in that last case isSucc is set true.
     */
    private LoginEvent.LoginRes checkAppUpdate(LoginEvent.LoginArg arg, LoginEvent.LoginRes res)
    {
        if (isCancelled())
        {
            return res;
        }
        AccountSetEvent.CheckAppUpdateResV2 checkAppUpdateRes = CheckAppUpdateJob.checkAppUpdate(new CheckAppUpdateParam.CheckAppUpdatArg(arg), null);
        // errMsg is copied from the check even when login goes on, and bvLogin may overwrite it
        // later.
        res.errMsg = checkAppUpdateRes.errMsg;
        if (checkAppUpdateRes.httpStatusCode != 1013)
        {
            if (checkAppUpdateRes.success)
            {
                res.checkAppUpdateRes = checkAppUpdateRes.data;
                if (checkAppUpdateRes.data != null && checkAppUpdateRes.data.forced)
                {
                    res.isSucc = true;
                    return res;
                }
            }
        }
        else
        {
            return res;
        }

        return null;
    }
}
