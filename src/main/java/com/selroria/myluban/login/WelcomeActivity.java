/*
 * Runs the launch splash screen. It restores the last saved account into the shared session
 * singletons and shows the app name and description images, using downloaded PNGs when present and
 * bundled drawables otherwise. On cloud builds it can first require privacy-policy consent, then
 * fades the layout in over three seconds. After the entrance callback it routes to the first-use
 * guide, the login screen or the home screen. The startup_type extra is read once in bindView and
 * decides both whether saved credentials are loaded and whether routing goes straight to login.
 */
package com.selroria.myluban.login;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.GsonUtils;
import com.selroria.lbcommon.application.ProductType;
import com.selroria.lbcommon.application.SharedData;
import com.selroria.lbcommon.business.enterprise.ChangeEnterpriseEvent;
import com.selroria.lbcommon.business.login.LoginEvent;
import com.selroria.lbcommon.business.login.SilentLoginMgr;
import com.selroria.lbcommon.network.UnifiedAuth.ServerAddrMgr;
import com.selroria.lbcommon.tools.SecuritySp;
import com.selroria.lib_basic.ktx.PermissionKt;
import com.selroria.libsecurity.R;
import com.selroria.lubanmobile.utilities.FileUtil;
import com.selroria.myluban.application.ThirdPolicyUtil;
import com.selroria.myluban.common.WebStartupParams;
import com.selroria.myluban.home.HomeActivity;
import com.selroria.myluban.tools.IWorksTool;
import com.selroria.myluban.ui.fragment.PrivacyPolicyDialogFragment;
import com.selroria.mylubancommon.commondata.UserInfoExt;
import com.selroria.mylubancommon.diff.AppConfigure;
import com.selroria.mylubancommon.storage.StorageHelper;
import com.selroria.mylubancommon.tools.IOUtils;
import com.selroria.mylubancommon.tools.ProductUtil;
import com.selroria.mylubancommon.tools.SharedPreferencesHelper;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class WelcomeActivity extends MyLubanBaseActivity {

    /**
     * Holds the startup_type intent extra, which defaults to 0. The value 3 skips credential
     * restore and silent login, and sends the user to LoginActivity once the first-use check has
     * passed.
     */
    private int startupType;

    /**
     * Overwritten in bindView from startupType. checkAccountValid reads it to decide whether to
     * start a silent login.
     */
    private boolean isSilentLogin = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The translucent flag is cleared so the white status bar colour takes effect. The
        // light-status flag then draws dark icons, which stay visible on white.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().setStatusBarColor(Color.WHITE);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    protected void bindView() {
        setContentView(com.selroria.libsecurity.R.layout.activity_welcome);
        startupType = getIntent().getIntExtra("startup_type", 0);
        // For example, startup_type 3 gives false, so no saved account data is loaded. Any other
        // value, including the missing-extra default 0, gives true.
        isSilentLogin = startupType != 3;
        if(isSilentLogin){
            silentLoginSetInitData();
        }
        //初始化两个app图片显示
        String[] pics = IWorksTool.getAppPics();
        ImageView appNameIv = getViewById(R.id.appNameIv);
        // Index 1 of the app picture array names the name image and index 2 names the description
        // image. The literal text "null" is handled the same as an empty value.
        String appNamePicUuid = pics[1];
        if (TextUtils.isEmpty(appNamePicUuid) || "null".equals(appNamePicUuid)) {
            appNameIv.setImageResource(R.drawable._app_name);
        } else {
            // For a uuid "abc" this looks for userDir/abc.png. If that file is absent, the bundled
            // drawable is used instead.
            String filePath = StorageHelper.getUserDir() + File.separator + appNamePicUuid + ".png";
            if (FileUtil.isFileExist(filePath)) {
                Bitmap bitmap = BitmapFactory.decodeFile(filePath);
                appNameIv.setImageBitmap(bitmap);
            } else {
                appNameIv.setImageResource(R.drawable._app_name);
            }
        }
        appNameIv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        ImageView appDescIv = getViewById(R.id.appDescIv);
        String appDescPicUuid = pics[2];
        if (TextUtils.isEmpty(appDescPicUuid) || "null".equals(appDescPicUuid)) {
            appDescIv.setImageResource(R.drawable._app_desc_myluban);
        } else {
            String filePath = StorageHelper.getUserDir() + File.separator + appDescPicUuid + ".png";
            if (FileUtil.isFileExist(filePath)) {
                Bitmap bitmap = BitmapFactory.decodeFile(filePath);
                appDescIv.setImageBitmap(bitmap);
            } else {
                appDescIv.setImageResource(R.drawable._app_desc_myluban);
            }
        }
        appDescIv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
    }

    @Override
    protected void initView() {
        /* app first startup privacy policy */
        if (ProductUtil.isCloudType() && !SharedPreferencesHelper.isShowUserAgreementAndPrivacyPolicy()) {
            PrivacyPolicyDialogFragment dialogFragment = PrivacyPolicyDialogFragment.newInstance();
            dialogFragment.show(getSupportFragmentManager(), "");

            dialogFragment.setOnAgreeListener(() -> {
                // The consent flag is saved before dismissing, so the next cloud launch goes
                // straight to the else branch.
                SharedPreferencesHelper.setShowUserAgreementAndPrivacyPolicy(true);
                dialogFragment.dismiss();
                startAnimation();
            });
        } else {
            startAnimation();
        }
    }

    private void startAnimation(){
        // The account check runs before the fade begins, so any silent login it starts overlaps
        // the three-second animation. The listener below captures the result for routing.
        boolean hasLastAccountLogined = checkAccountValid();
        AlphaAnimation anim = new AlphaAnimation(0f, 1.0f);
        anim.setDuration(3000);
        LinearLayout startupIV = getViewById(R.id.startup_ll);
        // Animation alpha is multiplied by the view's own alpha. The view is set fully opaque so
        // the 0-to-1 animation produces a visible fade.
        startupIV.setAlpha(1.0f);
        startupIV.startAnimation(anim);

        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Third-party setup and enterprise configuration run when the fade starts, not
                // after it ends.
                ThirdPolicyUtil.INSTANCE.init(WelcomeActivity.this);
                initEnterprise();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Both lambdas return null because the Kotlin function types expect a Unit result.
                // The first one finishes this activity; the second one runs the routing with the
                // captured account result.
                PermissionKt.appEntrance(WelcomeActivity.this, () -> {
                    finish();
                    return null;
                }, () -> {
                    initUserInfo(hasLastAccountLogined);
                    return null;
                });
            }
        });
    }

    private void initEnterprise() {
        // Only enterprise builds read configuration.json. If reading or parsing throws, the error
        // is printed and ProductUtil's static fields keep their previous values.
        if (ProductType.ENTERPRISE == ProductUtil.getProductType()) {
            try {
                String file = "configuration.json";
                String jsonStr = IOUtils.getJson(this, file);
                AppConfigure appConfigure = GsonUtils.fromJson(jsonStr, AppConfigure.class);
                ProductUtil.isCustom = appConfigure.isCustom();
                ProductUtil.defaultServerAddress = appConfigure.getDefaultServerAddress();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Destinations are checked in order: the first-use guide, then forced login for startup type
     * 3, then home for a valid saved account, and login otherwise. Every branch finishes this
     * activity after starting the next one.
     */
    private void initUserInfo(boolean hasLastAccountLogined) {
        /**
         * 第一次安装app,需要进入引导界面
         */
        if (SharedPreferencesHelper.getIsFirstUsingApp()) {
            SharedPreferencesHelper.setIsFirstInstallApp(false);
            // 第一次安装app入口
            NewFunctionNavigationActivity.setJumpActivity(LoginActivity.class);
            Intent intent = new Intent(WelcomeActivity.this, NewFunctionNavigationActivity.class);
            intent.putExtra("skiplogin_param", getIntent().getSerializableExtra("skiplogin_param"));
            startActivity(intent);
            finish();
            return;
        }

        if (startupType == 3) {
            Intent intent = new Intent(WelcomeActivity.this, LoginActivity.class);
            intent.putExtra("skiplogin_param", getIntent().getSerializableExtra("skiplogin_param"));
            startActivity(intent);
            finish();
            return;
        }

        // Any key_web_param or msg_info extra sends even a saved account to the login branch,
        // which forwards those payloads. A failed server-side silent login does the same.
        if (hasLastAccountLogined && !getIntent().hasExtra("key_web_param") && !getIntent().hasExtra("msg_info") && !SilentLoginMgr.Instance().isLoginServerFailed()) {
            //有上次登录的账号
            Intent intent = new Intent(WelcomeActivity.this, HomeActivity.class);
            WebStartupParams webStartupParams = (WebStartupParams)getIntent().getSerializableExtra("key_web_param");
            if(null != webStartupParams){
                intent.putExtra("key_web_param",webStartupParams);
            }
            intent.putExtra("msg_info", getIntent().getBundleExtra("msg_info"));
            // hasLastAccountLogined being true means getLastUserInfo returned a non-null record
            // when it was checked.
            intent.putExtra("last_user", SharedPreferencesHelper.getLastUserInfo().getUserName());
            startActivity(intent);
            finish();
        } else {
            //没有上次登录的账号
            Intent intent = new Intent(WelcomeActivity.this, LoginActivity.class);
            WebStartupParams webStartupParams = (WebStartupParams)getIntent().getSerializableExtra("key_web_param");
            if(null != webStartupParams){
                intent.putExtra("key_web_param",webStartupParams);
            }
            intent.putExtra("msg_info", getIntent().getBundleExtra("msg_info"));
            intent.putExtra("push_startup_flag", getIntent().getBooleanExtra("push_startup_flag", false));
            // When silent login failed, the login screen receives isForceRelogin set to 1 together
            // with the failure state event.
            if (SilentLoginMgr.Instance().isLoginServerFailed()) {
                intent.putExtra("isForceRelogin", 1);
                intent.putExtra("loginStateEvent", SilentLoginMgr.Instance().getStateEvent());
            }

            startActivity(intent);
            finish();
        }
    }

    /**
     * Copies the last saved account into the SharedData singleton and prepares the silent-login
     * argument. It returns before changing anything when no account is saved or its password is
     * empty. Unlike checkAccountValid, it does not check the security password, so data can be
     * seeded even when that check later returns false.
     */
    private void silentLoginSetInitData() {
        UserInfoExt userInfo = SharedPreferencesHelper.getLastUserInfo();
        if (userInfo == null || TextUtils.isEmpty(userInfo.getPassword())) {
            return;
        }

        //noinspection ConstantConditions
        SharedData.Instance().setCurUserRoleId(userInfo.roleName);
        //noinspection ConstantConditions
        SharedData.Instance().setRealName(userInfo.realName);

        // Only the password is filled in on the login parameter stored here.
        LoginEvent.LoginParam loginParam = new LoginEvent.LoginParam();
        loginParam.password = userInfo.getPassword();
        SharedData.Instance().setLoginParam(loginParam);

        //noinspection ConstantConditions
        String serviceAddr = userInfo.getServerAddr();
        //noinspection ConstantConditions
        String userName = userInfo.getUserName();

        SharedData.Instance().setServerAddr(serviceAddr);

        if (!TextUtils.isEmpty(userInfo.h5Url)) {
            // The H5 base URL is registered under "res-baseurl" only when the saved account has
            // one.
            ServerAddrMgr.Instance().add("res-baseurl", userInfo.h5Url);
        }
        SharedData.Instance().setUserName(userName);

        ChangeEnterpriseEvent.EnterpriseUserInfo singleInfo = new ChangeEnterpriseEvent.EnterpriseUserInfo();
        singleInfo.username = userName;
        //noinspection ConstantConditions
        singleInfo.realName = userInfo.realName;
        //noinspection ConstantConditions
        singleInfo.roleName = userInfo.roleName;
        SharedData.Instance().setUserInfo(singleInfo);
        //各登录状态适配
        int epId;
        String epName;

        // The enterprise id and name are looked up by the pair of server address and user name.
        // They form a company list with exactly one entry.
        epId = SharedPreferencesHelper.getLastLoginEnterpriseId(serviceAddr, userName);
        SharedData.Instance().setCurEnterpriseId(epId);

        epName = SharedPreferencesHelper.getLastLoginEnterpriseName(serviceAddr, userName);
        List<LoginEvent.CompanyInfo> companyInfoList = new ArrayList<>();
        LoginEvent.CompanyInfo companyInfo = new LoginEvent.CompanyInfo();
        companyInfo.epid = epId;
        companyInfo.enterpriseName = epName;
        companyInfoList.add(companyInfo);
        SharedData.Instance().setCompanyInfoList(companyInfoList);

        //重新设置自动登录参数
        SilentLoginMgr.Instance().setLoginArg(IWorksTool.makeLoginArg(serviceAddr, userName, userInfo.getPassword(), SecuritySp.INSTANCE.getSecurityPwd()));
        /* 加载用户信息到缓存 */
        IWorksTool.initUserData(userInfo.getUserName());
    }

    /**
     * 是否有上次登录的用户信息
     **/
    private boolean checkAccountValid() {
        // An account counts as valid only when a saved record exists and both its password and the
        // security password are non-empty. As a side effect, a silent login is started here unless
        // startup type 3 disabled it.
        UserInfoExt lastUserInfo = SharedPreferencesHelper.getLastUserInfo();
        if (lastUserInfo != null
                && !TextUtils.isEmpty(lastUserInfo.getPassword())
                && !TextUtils.isEmpty(SecuritySp.INSTANCE.getSecurityPwd())) {
            if (isSilentLogin) {
                SilentLoginMgr.Instance().silentLogin();
            }
            return true;
        } else {
            return false;
        }
    }

}
