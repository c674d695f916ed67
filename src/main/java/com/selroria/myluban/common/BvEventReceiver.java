/*
 * Handles app-wide broadcasts about login elsewhere, push arrival, logout, account change and
 * enterprise switch, and sends each intent action to its own protected handler. The handlers reset
 * shared state held in static caches, singletons and module services fetched from
 * GetModuleServiceTool, and stop the push service and IM session where a session ends. Each module
 * service may be absent, so each one is null-checked before its cache is cleared. Subclasses can
 * override the protected handlers.
 */
package com.selroria.myluban.common;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.selroria.lbcommon.application.SharedData;
import com.selroria.lbcommon.business.login.LoginEvent;
import com.selroria.lib_common.permission.AuthChecker;
import com.selroria.libim.cache.EntpOrgCache;
import com.selroria.libim.cache.IMCache;
import com.selroria.libmodulebridge.module.service.IBimService;
import com.selroria.libmodulebridge.module.service.IBossService;
import com.selroria.libmodulebridge.module.service.ICoService;
import com.selroria.libmodulebridge.module.service.IDrawingService;
import com.selroria.libmodulebridge.module.service.ISecurityService;
import com.selroria.libmodulebridge.tools.GetModuleServiceTool;
import com.selroria.lubanmobile.application.ApplicationHolder;
import com.selroria.mylubancommon.cache.CooperationCommonCache;
import com.selroria.mylubancommon.cache.DeptOrgCache;
import com.selroria.mylubancommon.cache.FilterConditionCache;
import com.selroria.mylubancommon.cache.MlShareData;
import com.selroria.mylubancommon.cache.ProDocPidCache;
import com.selroria.mylubancommon.common.FunctionPermissionCheck;
import com.selroria.mylubancommon.common.RefreshMgr;
import com.selroria.mylubancommon.network.PushNotification.PushService;
import com.selroria.mylubancommon.network.projdoc.download.ProjDocDownloadMgr;
import com.selroria.mylubancommon.tools.SharedPreferencesHelper;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.List;

public class BvEventReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Intents without an action give the switch nothing to match, so they are dropped here.
        if (action == null) return;

        int eId;
        LoginEvent.CompanyInfo cp;
        String epName;
        switch (action) {
            case "com.selroria.ACTION_USER_LOGIN_OTHER_PLACE":
                this.onUserLoginOtherPlace(context, intent);
                break;
            case "com.selroria.ACTION_PUSH_MESSAGE_COME":
                this.onPushMessageCome(context, intent);
                break;
            case "com.selroria.account.logout":
                this.onAccountLogout(intent);
                break;
            case "com.selroria.account.changed":
                final String newUserName = intent.getStringExtra("userName");
                this.onAccountChanged(newUserName);
                break;
            /**企业切换 (eId 为切换后的企业ID)*/
            case "com.selroria.enterprise.changed":
                // With no company info in the extra, the id falls back to 0 and the name to an
                // empty string, and those values are still saved and passed on.
                eId = 0;
                cp = (LoginEvent.CompanyInfo) intent.getSerializableExtra("current_enterprise");
                if (cp != null) {
                    eId = cp.epid;
                }
                epName = cp == null ? "" : cp.enterpriseName;

                // The last enterprise is saved before the caches are reset, so the stored id
                // matches the one passed to onEnterpriseChanged.
                SharedPreferencesHelper.setLastLoginEnterpriseId(eId);
                SharedPreferencesHelper.setLastLoginEnterpriseName(epName);
                this.onEnterpriseChanged(eId);
                break;
            default:
                break;
        }
    }

    protected void onPushMessageCome(Context context, Intent intent) {
        // Push messages are ignored until login parameters exist; a current enterprise id of -1
        // means none is selected, so no count update is requested.
        if (null == SharedData.Instance().getLoginParam()) return;

        final int curEId = SharedData.Instance().getCurEnterpriseId();

        if (curEId != -1) {
            final IBimService bimService = GetModuleServiceTool.getBimService();
            if (null != bimService) {
                bimService.updateCurEpCoNewsCount(curEId);
            }
        }
    }

    protected void onUserLoginOtherPlace(Context context, Intent intent) {
        // replace the IM client singleton with a fresh instance
        try {
            Class clCH = Class.forName("io.rong.imlib.RongIMClient$SingletonHolder");
            Field field = clCH.getDeclaredField("sInstance");
            Constructor con = RongIMClient.class.getDeclaredConstructor();
            con.setAccessible(true);
            field.setAccessible(true);
            // The field is static, so Field.set ignores its first argument; the private no-arg
            // constructor builds the new instance. Any reflection failure is printed and
            // swallowed, so the IM logout and cleanup below still run.
            field.set("sInstance", con.newInstance());

        } catch (Exception e) {
            e.printStackTrace();
        }
        final IMCache imCache = IMCache.INSTANCE;
        // RongIM logout is called only when the IM cache reports it was initialised; the cache is
        // freed either way and the push service is then stopped.
        if (imCache.init) {
            RongIM.getInstance().logout();
        }
        imCache.free();
        PushService.stop(ApplicationHolder.getContext());
    }

    protected void onAccountChanged(String newUserName) {
    }

    protected void onEnterpriseChanged(int eId) {
        // Every cache tied to the previous enterprise is cleared, both the static caches in this
        // app and those of the optional modules.
        final IBimService bimService = GetModuleServiceTool.getBimService();
        if (null != bimService) {
            bimService.clearBimModuleCache();
        }
        CooperationCommonCache.free();
        ProDocPidCache.free();
        RefreshMgr.free();
        FilterConditionCache.free();
        MlShareData.Instance().clear();
        MlShareData.Instance().clearBranchCompNodes();

        final IDrawingService drawingService = GetModuleServiceTool.getDrawingService();
        if (null != drawingService) drawingService.clearDrawingModuleCache();

        final IBossService bossService = GetModuleServiceTool.getBossService();
        if (null != bossService) bossService.clearBossCache();

        final ICoService coService = GetModuleServiceTool.getCoService();
        if (null != coService) coService.clearCache();

        //企业切换，更新权限码
        FunctionPermissionCheck.getInstance().setFunctionPermissionMap(SharedData.Instance().getPermisionCode());

        // AuthChecker receives the same code set as the function permission map above, so both
        // kinds of permission check agree after the switch; the codes in SharedData must already
        // belong to the new enterprise.
        AuthChecker.setAuthCodes(SharedData.Instance().getPermisionCode());
        EntpOrgCache.INSTANCE.free();
        DeptOrgCache.INSTANCE.free();

        final ISecurityService securityService = GetModuleServiceTool.getSecurityService();
        if (null != securityService) securityService.clearSecurityCache();
    }

    protected void onAccountLogout(Intent intent) {
        // Push notifications are cancelled and the push service stopped before the download
        // manager and IM session are released.
        this.stopPushService(intent);

        ProjDocDownloadMgr.free();

        final IMCache imCache = IMCache.INSTANCE;
        if (imCache.init) {
            RongIM.getInstance().logout();
        }
        imCache.free();
    }

    protected void stopPushService(Intent intent) {
        final NotificationManager mgr = (NotificationManager) ApplicationHolder.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        // Each company's epid is used as the notification id to cancel; a missing or empty list
        // skips cancelling, but the push service is still stopped.
        final List<LoginEvent.CompanyInfo> cpList = (List<LoginEvent.CompanyInfo>) intent.getSerializableExtra("companyInfo");
        if (null != cpList && !cpList.isEmpty()) {
            for (LoginEvent.CompanyInfo cp : cpList) {
                mgr.cancel(cp.epid);
            }
        }
        PushService.stop(ApplicationHolder.getContext());
    }
}
