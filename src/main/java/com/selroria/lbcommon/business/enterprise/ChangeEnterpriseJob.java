/*
 * Switches the signed-in account to another enterprise with a PUT to the auth server, then applies
 * the reply to the app-wide SharedData. doExecute runs the static restChangeEnterprise with
 * notification on. It records the new current enterprise id only when the call succeeded.
 * restChangeEnterprise can also be called on its own. On success it refreshes permission codes,
 * user details, deploy type and the local/server time pair, and it can broadcast the change.
 */
package com.selroria.lbcommon.business.enterprise;

import android.content.Intent;

import com.selroria.lbcommon.application.SharedData;
import com.selroria.lbcommon.business.login.LoginEvent;
import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.constant.LbBroadcastAction;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.PUT;

public class ChangeEnterpriseJob extends LBBaseRestJob<ChangeEnterpriseEvent> {

    public ChangeEnterpriseJob(Object arg) {
        super(arg);
    }

    @Override
    protected ChangeEnterpriseEvent doExecute(Object arg) {
        ChangeEnterpriseEvent event = new ChangeEnterpriseEvent();

        // The job argument must be a LoginEvent.CompanyInfo or null; any other type throws
        // ClassCastException here.
        LoginEvent.CompanyInfo companyInfo = (LoginEvent.CompanyInfo) arg;
        LbRestMethod.MethodResponse res = restChangeEnterprise(companyInfo, true);
        event.fill(res);
        // A null target still sends the request, with a null epid, but leaves the stored current
        // enterprise id unchanged.
        if (res.isSucc && companyInfo != null) {
            SharedData.Instance().setCurEnterpriseId(companyInfo.epid);

        }
        return event;
    }

    public static LbRestMethod.MethodResponse restChangeEnterprise(LoginEvent.CompanyInfo target, boolean isNotify){
        Integer targetEpId = target==null?null:target.epid;
        ChangeEnterpriseEvent.ChangeEnterpriseParam param = new ChangeEnterpriseEvent.ChangeEnterpriseParam();
        param.epid = targetEpId;
        Method method = LbRestMethod.getMethod(Rest.class, "changeEnterprise",
                ChangeEnterpriseEvent.ChangeEnterpriseParam.class);
        LbRestMethod.MethodResponse res = LbRestMethodProxy.callDataMethod(Rest.class, method, param);
        if (res.isSucc){
            if (res.result != null) {
                ChangeEnterpriseEvent.ChangeEnterpriseResult _res = (ChangeEnterpriseEvent.ChangeEnterpriseResult)res.result;
                // User, deploy type and time are applied only when authCodes is present, so a
                // reply without it leaves SharedData untouched. The set removes duplicates:
                // "a;b;a" becomes {a, b}.
                if (_res.authCodes != null){
                    String[] authCodeArray = _res.authCodes.split(";");
                    List<String> authCodeList = Arrays.asList(authCodeArray);
                    SharedData.Instance().setPermisionCode(new HashSet<>(authCodeList));
                    SharedData.Instance().setUserInfo(_res.user);
                    if (_res.user != null) {
                        SharedData.Instance().setCurUserRoleId(_res.user.roleName);
                        SharedData.Instance().setRealName(_res.user.realName);
                        SharedData.Instance().setUserName(_res.user.username);

                    }
                    SharedData.Instance().setDeployType(_res.deployType);
                    // Local time is read at the moment the reply is handled and stored beside the
                    // server time. Neither value is updated when the server omits
                    // systemCurrentTime.
                    if(_res.systemCurrentTime != null){
                        SharedData.Instance().setLoginTimeLocal(Calendar.getInstance().getTimeInMillis());
                        SharedData.Instance().setLoginTimeServer(_res.systemCurrentTime);
                    }
                }
            }

            // The broadcast goes out on any success, even with an empty reply body. It carries the
            // original target, which may be null.
            if (isNotify){
                Intent intent = new Intent();
                intent.setAction("com.selroria.enterprise.changed");
                intent.putExtra("current_enterprise",target);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                LbBroadcastAction.sendBroadCast(intent);
            }
        }
        return res;
    }

    public interface Rest{
        @ServerName("auth-server")
        @PUT("auth/enterprise")
        Call<ChangeEnterpriseEvent.ChangeEnterpriseResult> changeEnterprise(@Body ChangeEnterpriseEvent.ChangeEnterpriseParam param);
    }
}
