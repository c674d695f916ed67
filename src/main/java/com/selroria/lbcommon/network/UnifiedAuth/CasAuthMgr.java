/*
 * Performs a full sign-in against the auth server and keeps its result as the process-wide
 * session. It fetches sub-system addresses if none are stored and exchanges the credentials for a
 * token. It then loads the enterprise list, picks one and switches into it, falling back to other
 * enterprises when the switch fails with code 1001. A successful login may save the login data and
 * broadcast account and enterprise changes. It always posts a RefreshTokenEvent and hands its
 * arguments to SilentLoginMgr, which refreshToken later reuses. The single instance shares the
 * global token and the time of the last success, which refreshToken uses to skip logins within
 * five minutes.
 */
package com.selroria.lbcommon.network.UnifiedAuth;

import android.content.Intent;
import android.text.TextUtils;

import com.selroria.lbcommon.application.SharedData;
import com.selroria.lbcommon.business.enterprise.ChangeEnterpriseEvent;
import com.selroria.lbcommon.business.enterprise.ChangeEnterpriseJob;
import com.selroria.lbcommon.business.login.GetSubSystemUrlsJob;
import com.selroria.lbcommon.business.login.LoginEvent;
import com.selroria.lbcommon.business.login.SilentLoginMgr;
import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.business.rest.Token;
import com.selroria.lbcommon.constant.LbBroadcastAction;
import com.selroria.lubanmobile.job.LbRestMethod;
import com.path.android.jobqueue.Job;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Method;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public class CasAuthMgr {

    /**
     * Posted on the default event bus after every successful login; carries no data.
     */
    public static class RefreshTokenEvent
    {
    }

    private static final CasAuthMgr _instance = new CasAuthMgr();
    
    private CasAuthMgr()
    {
    }
    
    public static CasAuthMgr Instance()
    {
        return _instance;
    }

    /**
     * Invoked by reflection through LbRestMethodProxy after bvLogin looks the methods up by name
     * and parameter type, so renaming them or changing their parameters breaks those lookups.
     */
    protected interface RestAPI
    {
        @ServerName("auth-server")
        @GET("auth/enterprises/productId/{productId}")
        Call<List<LoginEvent.CompanyInfo>> getEnterpriseList(@Path("productId") Integer productId);

        @ServerName("auth-server")
        @POST("auth/token")
        Call<String> login(@Body LoginEvent.GetTokenParam getTokenParam) throws Exception;
    }

    /**
     * Time in milliseconds of the last successful login, 0 before the first; volatile because
     * bvLogin writes it without the lock that refreshToken holds.
     */
    private volatile Long refreshTokenTime = 0L;

    /**
     * Returns loginRes.isSucc. Failure paths with a message store it in loginRes.errMsg, while
     * null arguments or a cancelled ownerJob return false without touching loginRes.
     */
    public boolean bvLogin(final LoginEvent.LoginArg loginArg, final Job ownerJob, final boolean isSaveData,
            final LoginEvent.LoginRes loginRes)
    {
        if (loginArg == null || loginRes == null)
        {
            return false;
        }
        // 假如已经登录过，先退出
        Token.INSTANCE.setToken("");
        LoginEvent.GetSubSystemUrlsResult getSubSystemUrlsRes;
        if (!TextUtils.isEmpty(ServerAddrMgr.Instance().get("res-baseurl")))
        {
            // 如果之前已经获取过一次子系统的url，则不再重复获取
        }
        else
        {
            getSubSystemUrlsRes = GetSubSystemUrlsJob.execute();
            if (!getSubSystemUrlsRes.isSucc)
            {
                loginRes.isSucc = false;
                loginRes.errMsg = getSubSystemUrlsRes.getErrMsg();
                return false;
            }
        }

        LoginEvent.GetTokenParam getTokenParam = new LoginEvent.GetTokenParam();
        getTokenParam.username = loginArg.username;
        getTokenParam.password = loginArg.password;
        // The product id doubles as the login type, sent as text.
        getTokenParam.loginType = loginArg.productId.toString();

        Method method = LbRestMethod.getMethod(RestAPI.class, "login", LoginEvent.GetTokenParam.class);
        LbRestMethod.MethodResponse methodResponse = LbRestMethodProxy.callDataMethod(RestAPI.class, method, getTokenParam);
        if (!methodResponse.isSucc)
        {
            loginRes.isSucc = false;
            loginRes.errMsg = methodResponse.errMsg;
            return false;
        }
        else
        {
            // Stored before the enterprise requests are made, and it stays set even if one of them
            // fails.
            Token.INSTANCE.setToken((String) methodResponse.result);
        }


        // Cancellation is checked between network steps; returning here leaves loginRes unchanged.
        if (ownerJob != null && ownerJob.isCancelled())
        {
            return false;
        }
        Method enterprise_method = LbRestMethod.getMethod(RestAPI.class, "getEnterpriseList", Integer.class);
        LbRestMethod.MethodResponse enterprise_response = LbRestMethodProxy.callDataMethod(RestAPI.class, enterprise_method,
                loginArg.productId);
        if (!enterprise_response.isSucc)
        {
            loginRes.isSucc = false;
            loginRes.errMsg = enterprise_response.errMsg;
            return false;

        }
        @SuppressWarnings("unchecked")
        List<LoginEvent.CompanyInfo> lstCompany = (List<LoginEvent.CompanyInfo>) enterprise_response.result;
        // An empty list is treated as an error, which also guarantees that getDirectLoginEid can
        // read the first entry.
        if (lstCompany == null || lstCompany.size() == 0)
        {
            loginRes.isSucc = false;
            loginRes.errMsg = "企业列表信息为空！";
            return false;
        }

        if (ownerJob != null && ownerJob.isCancelled())
        {
            return false;
        }

        // Can return null and mark loginRes when a link-startup target is not in the list. The
        // login then ends with that error and no switch is made.
        LoginEvent.CompanyInfo loginEntp = getFinalEntpId(loginArg, loginRes, lstCompany);
        if (loginEntp == null && loginArg.isLinkStartup)
        {
            return false;
        }
        LbRestMethod.MethodResponse changeEpResponse = ChangeEnterpriseJob.restChangeEnterprise(loginEntp, false);

        // 切换企业失败时，依次尝试列表中的其他企业
        if (!changeEpResponse.isSucc && changeEpResponse.errCode == 1001 &&
                lstCompany.size() > 1)
        {
            // Passes the id that just failed so retryChangeEntp skips it, or 0 when none was
            // chosen.
            ChangeEntpResult changeEntpResult = retryChangeEntp(lstCompany, loginEntp == null ? 0 : loginEntp.epid);
            changeEpResponse = changeEntpResult.response;
            loginEntp = changeEntpResult.companyInfo;
        }

        loginRes.isSucc = changeEpResponse.isSucc;
        if (changeEpResponse.isSucc)
        {
            // 保存当前登陆信息
            if (isSaveData)
            {
                LoginEvent.LoginParam loginParam = new LoginEvent.LoginParam();
                loginParam.convert(loginArg);
                SharedData.Instance().setLoginParam(loginParam);
                SharedData.Instance().setCompanyInfoList(lstCompany);
                // 0 is stored when no enterprise is known.
                SharedData.Instance().setCurEnterpriseId(loginEntp != null ? loginEntp.epid : 0);


                Intent intent = new Intent();
                intent.setAction("com.selroria.account.changed");
                intent.putExtra("userName", loginArg.username);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                LbBroadcastAction.sendBroadCast(intent);

                final Intent enterpriseIntent = new Intent();
                enterpriseIntent.setAction("com.selroria.enterprise.changed");
                enterpriseIntent.putExtra("current_enterprise", loginEntp);
                enterpriseIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                LbBroadcastAction.sendBroadCast(enterpriseIntent);
            }

            ChangeEnterpriseEvent.ChangeEnterpriseResult changeEnterpriseResult = (ChangeEnterpriseEvent.ChangeEnterpriseResult) changeEpResponse.result;
            LoginEvent.LoginInfo loginInfo = new LoginEvent.LoginInfo();
            loginRes.result = loginInfo;
            loginInfo.companyList = lstCompany;

            ChangeEnterpriseEvent.EnterpriseUserInfo info = changeEnterpriseResult.user;
            if (info != null)
            {
                loginInfo.rolename = info.roleName;
                loginInfo.userName = info.username;
            }
            // Set to a fixed 20 instead of being taken from the switch response.
            loginInfo.sessionTimeout = 20;

            loginRes.isTargetCropExist = true;

            EventBus.getDefault().post(new RefreshTokenEvent());

            SilentLoginMgr.Instance().setLoginArg(loginArg);

        }
        else
        {
            loginRes.errMsg = changeEpResponse.errMsg;
        }

        if (loginRes.isSucc)
        {
            SilentLoginMgr.Instance().setLoginFinished(true);
            // Recorded only on success, so refreshToken keeps trying to log in again after
            // failures.
            refreshTokenTime = System.currentTimeMillis();
        }

        return loginRes.isSucc;
    }


    /**
     * Synchronized so that concurrent callers wait for one re-login, then see the new timestamp
     * and return early.
     */
    public synchronized boolean refreshToken() {

        // 5分钟内已刷新过则不再重复登录
        if (System.currentTimeMillis() - refreshTokenTime < 5 *60 *1000) {

            return true;
        }
        // Reuses the arguments saved by the last successful bvLogin, with saving off, so no shared
        // data is written and no broadcast is sent; a null argument makes bvLogin return false at
        // once.
        LoginEvent.LoginArg loginArg = SilentLoginMgr.Instance().getLoginArg();
        LoginEvent.LoginRes loginRes = new LoginEvent.LoginRes();
        return bvLogin(loginArg, null, false, loginRes);
    }

    /**
     * Pairs the last switch response with the enterprise it was for.
     */
    private static class ChangeEntpResult
    {
        public LbRestMethod.MethodResponse response;
        public LoginEvent.CompanyInfo companyInfo;
    }


    /**
     * Tries each enterprise except corpId in list order and stops at the first success or the
     * first error other than 1001. Example: ids [5, 7, 9] with corpId 5 try 7, and if it fails
     * with 1001 they try 9, whose response is returned whatever it is.
     */
    private ChangeEntpResult retryChangeEntp(List<LoginEvent.CompanyInfo> lstCompany, int corpId)
    {
        LbRestMethod.MethodResponse response = null;
        LoginEvent.CompanyInfo companyInfo = null;
        if (lstCompany != null && lstCompany.size() > 1)
        {
            for (int i = 0; i < lstCompany.size(); ++i)
            {
                int entpId = lstCompany.get(i).epid;

                companyInfo = lstCompany.get(i);
                if (entpId != corpId)
                {
                    response = ChangeEnterpriseJob.restChangeEnterprise(companyInfo, false);
                    if (response.isSucc || !response.isSucc && response.errCode
                            != 1001)
                    {
                        break;
                    }
                }
            }
        }
        ChangeEntpResult result = new ChangeEntpResult();
        result.response = response;
        result.companyInfo = companyInfo;

        return result;
    }

    /**
     * Picks the target enterprise when its id is in the list and otherwise falls back to
     * getDirectLoginEid. The exception is link startup, where a missing target marks result as
     * failed with isTargetCropExist false and null is returned.
     */
    private LoginEvent.CompanyInfo getFinalEntpId(LoginEvent.LoginArg loginArg, LoginEvent.LoginRes result,
            List<LoginEvent.CompanyInfo> lstCompany)
    {
        if (loginArg.targetCropId != null)
        {
            LoginEvent.CompanyInfo loginEntp = null;

            for (LoginEvent.CompanyInfo companyInfo : lstCompany)
            {
                if (companyInfo.epid == loginArg.targetCropId)
                {
                    loginEntp = companyInfo;
                    break;
                }
            }

            if (loginEntp == null)
            {
                if (!loginArg.isLinkStartup)
                {
                    loginEntp = getDirectLoginEid(lstCompany);
                }
                else
                {
                    result.isSucc = false;
                    result.isTargetCropExist = false;
                    result.errMsg = "invalid target enterprise id";
                    return loginEntp;
                }
            }
            return loginEntp;
        }
        else
        {
            return getDirectLoginEid(lstCompany);
        }
    }

    /**
     * Defaults to the first entry; only a two-entry list containing the demo id -1 picks the other
     * entry instead. Example: [-1, 42] gives 42, [42, -1] gives 42, and [3, 4, 5] gives 3.
     */
    protected LoginEvent.CompanyInfo getDirectLoginEid(List<LoginEvent.CompanyInfo> lstCompany)
    {
        LoginEvent.CompanyInfo directCompanyInfo = lstCompany.get(0);
        if (lstCompany.size() == 2)
        {
            if (hasDemoDept(lstCompany))
            {
                for (int i = 0; i < 2; i++)
                {
                    if (lstCompany.get(i).epid != -1)
                    {
                        directCompanyInfo = lstCompany.get(i);
                        return directCompanyInfo;
                    }
                }
            }
        }
        return directCompanyInfo;
    }

    /**
     * True only for a list of exactly two entries in which at least one id is -1.
     */
    protected boolean hasDemoDept(List<LoginEvent.CompanyInfo> lstCompany)
    {
        boolean hasDemoDept = false;
        if (lstCompany.size() == 2)
        {
            for (LoginEvent.CompanyInfo companyInfo : lstCompany)
            {
                if (companyInfo.epid == -1)
                {
                    hasDemoDept = true;
                    break;
                }
            }
        }
        return hasDemoDept;
    }

}
