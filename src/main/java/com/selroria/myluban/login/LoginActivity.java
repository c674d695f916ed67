/*
 * Runs the account/password login screen: it binds the views, prefills them from the last saved
 * user record, and starts a login job. That login comes from skip-login intent parameters, from an
 * automatic attempt with the saved hash, or from the button. The job's LoginRes arrives through
 * the event bus in onEventMainThread, which shows a prompt, forces an upgrade, or saves the user
 * to the database and preferences and opens HomeActivity. pwdMd5, bundle and webStartupParams are
 * shared state: the saved hash stands in for the masked password, and the two intent payloads
 * choose the target enterprise. initView uses the list and adapter created in bindView, so
 * bindView must run first.
 */
package com.selroria.myluban.login;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.selroria.bimview4phone.logaspectj.CollaborationGroup;
import com.selroria.lbcommon.application.SharedData;
import com.selroria.lbcommon.business.login.LoginEvent;
import com.selroria.lbcommon.business.update.CheckAppUpdateParam;
import com.selroria.lbcommon.network.UnifiedAuth.ServerAddrMgr;
import com.selroria.lbcommon.tools.SecuritySp;
import com.selroria.libsecurity.R;
import com.selroria.lubanmobile.application.ApplicationHolder;
import com.selroria.lubanmobile.utilities.FileUtil;
import com.selroria.lubanmobile.utilities.LogUtil;
import com.selroria.lubanmobile.utilities.MD5;
import com.selroria.lubanmobile.utilities.ScreenUtil;
import com.selroria.myluban.common.WebStartupParams;
import com.selroria.myluban.home.HomeActivity;
import com.selroria.myluban.register.ForgetPasswordActivity;
import com.selroria.myluban.register.RegisterActivity;
import com.selroria.myluban.tools.IWorksTool;
import com.selroria.mylubancommon.commondata.UserInfoExt;
import com.selroria.mylubancommon.database.BVPhoneDBHelper;
import com.selroria.mylubancommon.database.UserInfo;
import com.selroria.mylubancommon.database.UserInfoDao;
import com.selroria.mylubancommon.storage.StorageHelper;
import com.selroria.mylubancommon.tools.MylubanTool;
import com.selroria.mylubancommon.tools.ProductUtil;
import com.selroria.mylubancommon.tools.SharedPreferencesHelper;
import com.selroria.mylubancommon.tools.SoftKeyboardListener;
import com.selroria.mylubancommon.tools.ViewUtil;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * A login screen that offers login via account/password.
 */
public class LoginActivity extends MyLubanBaseActivity {

    /**
     * collectLog 的切入点描述，供日志切面使用
     */
    private static final JoinPoint.StaticPart COLLECT_LOG_STATIC_PART;

    static {
        // Builds the static join point for collectLog's method execution once, at class load;
        // collectLog combines it with this instance to make the runtime join point it hands to the
        // logging aspect.
        Factory factory = new Factory("LoginActivity.java", LoginActivity.class);
        COLLECT_LOG_STATIC_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "collectLog", "com.selroria.myluban.login.LoginActivity", "", "", "",
                        "void"), 870);
    }

    /**
     * 登陆
     */
    private Button loginBtn;

    /**
     * 忘记密码
     */
    private TextView forgetPwdTv;

    /**
     * 去注册
     */
    private TextView gotoRegisterTv;

    /**
     * 登陆账户
     */
    private EditText accountTxt;

    /**
     * 登陆密码
     */
    private EditText passwordTxt;

    /**
     * 服务器地址
     */
    private EditText serverAddressTxt;

    /**
     * 设置
     */
    private ImageView settingIv;

    /**
     * 全部清除
     */
    private ImageView clearAccountIV, clearPwdIV, clearServerAddrIV;

    /**
     * 服务器地址列表
     */
    private ListView serverListView;

    /**
     * LOGO
     */
    private ImageView logoIv;
    private LinearLayout serverLnly;

    private TextView appCopyrightTv;

    /**
     * Read from the "key_web_param" extra in initView and again in onNewIntent. A non-null corpId
     * makes attemptLogin target that enterprise, and eName is used in the non-member messages. The
     * cancel button of the non-member dialog sets it back to null.
     */
    private WebStartupParams webStartupParams;
    /**
     * The "msg_info" extra. Its "enterprise_id", "NO_target_id", "receiver_name" and "en_name"
     * keys steer login. While it is non-null, attemptLogin gives up silently when the password
     * field is empty.
     */
    private Bundle bundle;

    /**
     * 0 means a normal start. Any other value skips auto login, and fillLastInput wipes the stored
     * login info and then resets this to 0.
     */
    private int mIsForceRelogin = 0;
    /**
     * Error text from the "errmsg" extra; fillLastInput shows it once in a dialog and then empties
     * it.
     */
    private String mAutologinErr = "";

    /**
     * 历史登陆地址
     */
    private List<String> historyAddressList;

    /**
     * 密码的 MD5 值
     */
    private String pwdMd5;

    /**
     * Re-read from the "push_startup_flag" extra on every attemptLogin; when true, a successful
     * login calls collectLog.
     */
    private boolean isPushStartUp;

    /**
     * Each caller must set this just before calling enterPwdActivity, which starts whatever class
     * it holds.
     */
    public Class targetClass;

    /**
     * isSetTagetId copies the bundle's "NO_target_id" flag; while it is true, the non-member
     * dialog is not shown. isFristEnter turns true once the user cancels that dialog, so the
     * bundle's "enterprise_id" is no longer used as a target.
     */
    private boolean isSetTagetId = false, isFristEnter = false;

    /**
     * Taken from the "loginStateEvent" extra in bindView; handleSilentLoginStateEvent reports it
     * when it describes a failed login.
     */
    public LoginEvent.LoginStateEvent loginStateEvent;

    /**
     * Created in bindView over historyAddressList; initView refills that same list object before
     * attaching the adapter to the list view.
     */
    private HistoryAddressAdapter addressAdapter;
    /**
     * Only styles the system bars. The white status bar needs dark icons to stay readable, so the
     * light-status-bar flag is set after the colour.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
        getWindow().setStatusBarColor(Color.WHITE);
        //状态栏使用深色图标
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Refreshes only the two target payloads from the re-delivered intent, so the next
        // attemptLogin uses the new target; auto login is not re-run here.
        webStartupParams = (WebStartupParams) intent.getSerializableExtra("key_web_param");
        bundle = intent.getBundleExtra("msg_info");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SoftKeyboardListener.instance().removeListener(this);
    }


    @Override
    protected void bindView() {
        loginBtn = getViewById(R.id.signin_button);
        forgetPwdTv = getViewById(R.id.tv_forget_pwd);
        gotoRegisterTv = getViewById(R.id.tv_goto_register);
        accountTxt = getViewById(R.id.account);
        passwordTxt = getViewById(R.id.password);
        serverAddressTxt = getViewById(R.id.address_char);
        settingIv = getViewById(R.id.iv_setting);
        clearAccountIV = getViewById(R.id.iv_clear_account);
        clearPwdIV = getViewById(R.id.iv_clear_pwd);
        clearServerAddrIV = getViewById(R.id.iv_clear_server);
        logoIv = getViewById(R.id.iv_logo);
        serverListView = getViewById(R.id.address_list);
        appCopyrightTv = getViewById(R.id.tv_copyright);
        serverLnly = getViewById(R.id.ln_server);

        // These extras are read here, before initView, because fillLastInput, attemptAutoLogin and
        // handleSilentLoginStateEvent all depend on them.
        mIsForceRelogin = getIntent().getIntExtra("isForceRelogin", 0);
        mAutologinErr = getIntent().getStringExtra("errmsg");
        loginStateEvent = (LoginEvent.LoginStateEvent) getIntent().getSerializableExtra("loginStateEvent");

        // Starts empty; initView loads the saved addresses into it.
        historyAddressList = new ArrayList<>();
        addressAdapter = new HistoryAddressAdapter(this, historyAddressList);

    }

    @Override
    protected void initView() {
        //加载历史地址
        historyAddressList.clear();
        // Loads the saved addresses. On a cloud product the built-in cloud address is appended
        // when missing, so that entry is offered even on first use.
        historyAddressList.addAll(SharedPreferencesHelper.getHistoryAddress());
        if (ProductUtil.isCloudType() && !historyAddressList.contains("http://service.cloud.example")) {
            historyAddressList.add("http://service.cloud.example");
        }
        serverListView.setAdapter(addressAdapter);
        serverListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Writes the display name from getLoginServerName rather than the raw address;
                // attemptLogin turns it back into an address through getLoginServer.
                serverAddressTxt.setText(ProductUtil.getLoginServerName(historyAddressList.get(i)));

            }
        });
        // With two or more entries, the layout height is doubled to show two rows. Past two
        // entries the list has to scroll, so the scroll bar fade duration is set to 0 only in that
        // case.
        if (historyAddressList.size() >= 2) {
            ViewGroup.LayoutParams params = serverListView.getLayoutParams();
            if (params != null) {
                params.height *= 2;
                serverListView.setLayoutParams(params);

            }
            if (historyAddressList.size() > 2) {
                serverListView.setScrollBarFadeDuration(0);
            }
        }
        // The first app picture id picks the logo. An empty id, or the literal text "null", falls
        // back to the bundled drawable. Otherwise the file "<id>.png" in the user directory is
        // used when it exists, so an id "abc" loads userDir/abc.png.
        String[] imageUuid = IWorksTool.getAppPics();
        if (TextUtils.isEmpty(imageUuid[0]) || "null".equals(imageUuid[0])) {
            logoIv.setImageResource(R.drawable._ic_iworks_login_bg);
        } else {
            String path = StorageHelper.getUserDir() + File.separator + imageUuid[0] + ".png";
            if (FileUtil.isFileExist(path)) {
                Bitmap bitmap = BitmapFactory.decodeFile(path);
                logoIv.setImageBitmap(bitmap);
            } else {
                logoIv.setImageResource(R.drawable._ic_iworks_login_bg);
            }
        }
        logoIv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        loginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The login is started first and the keyboard is hidden afterwards, while the busy
                // indicator comes up.
                attemptLogin();

                ScreenUtil.hideKeyboard(LoginActivity.this);
            }
        });

        forgetPwdTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                targetClass = ForgetPasswordActivity.class;
                enterPwdActivity();
            }
        });

        gotoRegisterTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                targetClass = RegisterActivity.class;
                enterPwdActivity();
            }
        });


        settingIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ScreenUtil.hideKeyboard(LoginActivity.this);
                // Toggles the address list, but only opens it when there is at least one saved
                // address; an empty history keeps it hidden.
                if (serverListView.getVisibility() == View.GONE) {
                    if (historyAddressList.size() > 0) {
                        serverListView.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (serverListView.getVisibility() == View.VISIBLE) {
                        serverListView.setVisibility(View.GONE);
                    }
                }

            }
        });
        accountTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String accountStr = editable.toString();
                clearAccountIV.setVisibility(TextUtils.isEmpty(accountStr) ? View.INVISIBLE : View.VISIBLE);

            }
        });
        passwordTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String pwdStr = editable.toString();
                clearPwdIV.setVisibility(TextUtils.isEmpty(pwdStr) ? View.INVISIBLE : View.VISIBLE);
                // Any edit to the password drops the saved hash, so attemptLogin hashes the newly
                // typed text instead of reusing the stored one. This watcher also fires for
                // programmatic setText calls.
                pwdMd5 = "";
            }
        });
        serverAddressTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String serverAddrStr = editable.toString();
                clearServerAddrIV.setVisibility(TextUtils.isEmpty(serverAddrStr) ? View.INVISIBLE : View.VISIBLE);
            }
        });
        accountTxt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFucus) {
                // On focus, the clear icon shows only for a non-empty field; the text watchers
                // above show it whenever the text is non-empty, whatever the focus.
                if (hasFucus && !accountTxt.getText().toString().isEmpty()) {
                    clearAccountIV.setVisibility(View.VISIBLE);
                } else {
                    clearAccountIV.setVisibility(View.INVISIBLE);
                }
            }
        });
        passwordTxt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFucus) {
                if (hasFucus && !passwordTxt.getText().toString().isEmpty()) {
                    clearPwdIV.setVisibility(View.VISIBLE);
                } else {
                    clearPwdIV.setVisibility(View.INVISIBLE);
                }
            }
        });
        serverAddressTxt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFucus) {
                if (hasFucus && !serverAddressTxt.getText().toString().isEmpty()) {
                    clearServerAddrIV.setVisibility(View.VISIBLE);
                } else {
                    clearServerAddrIV.setVisibility(View.INVISIBLE);
                }
            }
        });
        clearAccountIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (accountTxt != null) {
                    accountTxt.setText("");
                    // After clearing the field, focus and the soft keyboard return to it after a
                    // short delay.
                    requestFocusAndShowInput(accountTxt);
                }
            }
        });
        clearPwdIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (passwordTxt != null) {
                    passwordTxt.setText("");
                    requestFocusAndShowInput(passwordTxt);
                }

            }
        });
        clearServerAddrIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (serverAddressTxt != null) {
                    serverAddressTxt.setText("");
                    requestFocusAndShowInput(serverAddressTxt);
                }
            }
        });
        SoftKeyboardListener.instance().setOnSoftKeyboardChangeListener(this,
                new SoftKeyboardListener.OnSoftKeyboardChangeListener() {
                    @Override
                    public void onKeyboardShow(int keyboardHeight) {
                        logoIv.setVisibility(View.GONE);
                        appCopyrightTv.setVisibility(View.GONE);
                    }

                    @Override
                    public void onKeyboardHide(int keyboardHeight) {
                        logoIv.setVisibility(View.VISIBLE);
                        appCopyrightTv.setVisibility(View.VISIBLE);
                    }
                });
        // fillLastInput runs before bundle and webStartupParams are read from the intent, so it
        // never sees them; attemptAutoLogin, called further down, does.
        fillLastInput();
        bundle = getIntent().getBundleExtra("msg_info");
        webStartupParams = (WebStartupParams) getIntent().getSerializableExtra("key_web_param");
        appCopyrightTv.setText(ProductUtil.getAppCopyrightText());
        accountTxt.setHint(ProductUtil.getLoginAccountHintText());
        // Cloud builds hide the server row and keep register and forgot-password. Other builds
        // show the server row and hide both links.
        if (ProductUtil.isCloudType()) {
            serverLnly.setVisibility(View.GONE);
        } else {
            serverLnly.setVisibility(View.VISIBLE);
            gotoRegisterTv.setVisibility(View.GONE);
            forgetPwdTv.setVisibility(View.GONE);
        }
        // Skip-login parameters win: the fields are filled and a login is attempted at once.
        // Otherwise auto login runs only when no forced relogin was requested.
        SkipLoginQueryParam skipLoginQueryParam = (SkipLoginQueryParam) getIntent().getSerializableExtra("skiplogin_param");
        if (skipLoginQueryParam != null) {
            skipLogin(skipLoginQueryParam);
        } else {
            if (0 == mIsForceRelogin) {
                // 尝试自动登录
                attemptAutoLogin();
            }
        }
        // The text watchers made the clear icons visible while the fields were prefilled, so they
        // are hidden again once prefilling is done.
        clearAccountIV.setVisibility(View.INVISIBLE);
        clearPwdIV.setVisibility(View.INVISIBLE);
        clearServerAddrIV.setVisibility(View.INVISIBLE);
        createChannel();
        handleSilentLoginStateEvent();
        // Closes every other activity, so this screen is left as the only one.
        ActivityUtils.finishAllActivitiesExceptNewest();
    }
    /**
     * The password arrives as plain text. Setting it fires the password watcher, which empties
     * pwdMd5, so attemptLogin hashes this value.
     */
    private void skipLogin(SkipLoginQueryParam queryParam) {
        accountTxt.setText(queryParam.userName);
        passwordTxt.setText(queryParam.password);
        serverAddressTxt.setText(queryParam.serverAddr);
        attemptLogin();
    }
    /**
     * Prefills server, account and the masked password from the last saved user, or shows the
     * default server when no user is saved. A forced relogin instead clears everything stored
     * about the session.
     */
    private void fillLastInput() {
        UserInfoExt lastLogin = SharedPreferencesHelper.getLastUserInfo();
        if (lastLogin != null) {
            String server = lastLogin.getServerAddr();
            if (server == null || server.isEmpty()) {
                // A saved record with no server falls back to the built-in cloud address.
                server = "http://service.cloud.example";
            }
            serverAddressTxt.setText(ProductUtil.getLoginServerName(server));
            if (!TextUtils.isEmpty(lastLogin.loginKey))
                accountTxt.setText(lastLogin.loginKey);
            if (0 == mIsForceRelogin) {
                String pwd = lastLogin.getPassword();
                if (pwd != null && !pwd.isEmpty()) {
                    // The order matters: setting the mask fires the password watcher, which
                    // empties pwdMd5. The stored hash is only assigned afterwards, so swapping
                    // these two lines would lose it.
                    passwordTxt.setText("******");
                    pwdMd5 = pwd;
                }
                if (!TextUtils.isEmpty(mAutologinErr)) {
                    // Posted with 0 delay on the UI handler, so the dialog opens after the current
                    // initView pass has finished.
                    ApplicationHolder.getUIHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            LogUtil.d("garin", "auto login in startup activity failed!errmsg:" + mAutologinErr);
                            showErrMsg(mAutologinErr);
                            mAutologinErr = "";
                        }
                    }, 0);
                }
            } else {
                // A forced relogin clears the stored login info, the secure password, the shared
                // login parameter and the password field. The flag is then reset to 0, so later
                // code treats the screen as a normal start.
                SharedPreferencesHelper.clearLoginInfo();
                SecuritySp.INSTANCE.setSecurityPwd("");
                SharedData.Instance().setLoginParam(null);
                pwdMd5 = "";
                passwordTxt.setText("");
                mIsForceRelogin = 0;
            }
        } else {
            // No saved user: the product's default server name is shown.
            serverAddressTxt.setText(ProductUtil.getLoginDefaultServerName());
        }
    }
    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_login_mylubansdk);
    }


    @Override
    protected boolean shouldRegisterEventBus() {
        // Registration is needed for onEventMainThread to receive the login job's LoginRes.
        return true;
    }

    @Override
    protected boolean shouldHideKeyboard() {
        return false;
    }

    /**
     * Logs in with the saved hash, but only when the saved login key, user name, password and
     * server are all non-empty; otherwise nothing happens.
     */
    private void attemptAutoLogin() {
        UserInfoExt lastLogin = SharedPreferencesHelper.getLastUserInfo();
        if (lastLogin != null) {
            if (!TextUtils.isEmpty(lastLogin.loginKey) && !TextUtils.isEmpty(lastLogin.getUserName()) && !TextUtils.isEmpty(lastLogin.getPassword()) && !TextUtils.isEmpty(lastLogin.getServerAddr())) {
                String name = SharedPreferencesHelper.getLastUserInfo().getUserName();
                // When the bundle names a different receiver (compared ignoring case), the
                // password field is emptied. Because bundle is non-null and the password is now
                // empty, attemptLogin returns at once, so auto login is skipped and the user must
                // type the password.
                if (bundle != null && null != bundle.getString("receiver_name")) {
                    if (!name.equalsIgnoreCase(bundle.getString("receiver_name"))) {
                        accountTxt.setText(lastLogin.loginKey);
                        passwordTxt.setText("");
                    }
                }
                serverAddressTxt.setText(ProductUtil.getLoginServerName(lastLogin.getServerAddr()));
                pwdMd5 = lastLogin.getPassword();
                attemptLogin();
            }
        }
    }

    private void attemptLogin() {

        // The account is trimmed and lowercased, so "Abc " is sent as "abc"; onEventMainThread
        // stores the user under the same form.
        String userid = accountTxt.getText().toString().trim().toLowerCase();
        String pwd = passwordTxt.getText().toString().trim();

        // Only when a bundle is present does an empty password end the attempt silently; without a
        // bundle the dialog below reports it.
        if (bundle != null && TextUtils.isEmpty(pwd)) {
            return;
        }

        // The field text is lowercased and turned into a login address by getLoginServer;
        // checkServerAddr can reject it and show its own dialog.
        String serverUrl = ProductUtil.getLoginServer(serverAddressTxt.getText().toString().trim().toLowerCase());
        if (!checkServerAddr(serverUrl)) {
            return;
        }

        if (TextUtils.isEmpty(userid) || TextUtils.isEmpty(pwd)) {
            AlertDialog dlg = new AlertDialog.Builder(this).setTitle(getResources().getString(R.string.prompt_title)).setMessage(R.string.userid_pwd_unfill_txt).setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            }).create();
            dlg.setCanceledOnTouchOutside(true);
            dlg.show();
        } else {
            if (serverUrl.isEmpty()) {
                Toast.makeText(this, R.string.invalid_domain, Toast.LENGTH_SHORT).show();
                return;
            } else if (serverUrl.contains(".") && !serverUrl.contains("http")) {
                serverUrl = ProductUtil.getLoginServerName("http://" + serverUrl);
            }
            // Every occurrence of "pds" in the value is replaced with "gateway", and the result is
            // written back to the field before being stored.
            serverUrl = serverUrl.replace("pds", "gateway");
            serverAddressTxt.setText(serverUrl);
            if (serverUrl.endsWith("/")) {
                SharedData.Instance().setServerAddr(serverUrl.substring(0, serverUrl.length() - 1));
            } else {
                SharedData.Instance().setServerAddr(serverUrl);
            }

            // get login param
            if (null == pwdMd5 || pwdMd5.isEmpty()) {
                pwdMd5 = MD5.stringMD5(pwd);
            }

            // The endpoint is read after the server address was stored just above, so the login
            // argument uses the address just entered.
            LoginEvent.LoginArg arg = IWorksTool.makeLoginArg(SharedData.Instance().getRestEndpoint(), userid, pwdMd5, pwd);

            // A web start with a corporation id makes the login target that enterprise.
            if (webStartupParams != null && webStartupParams.corpId != null) {
                arg.targetCropId = webStartupParams.corpId;
                arg.isLinkStartup = true;
            }
            isPushStartUp = getIntent().getBooleanExtra("push_startup_flag", false);
            if (null != bundle) {
                isSetTagetId = bundle.getBoolean("NO_target_id");
            }
            // The bundle's enterprise id is targeted only when "NO_target_id" is false and the
            // user has not cancelled the non-member dialog. A non-numeric id makes
            // Integer.parseInt throw NumberFormatException.
            if (bundle != null && null != bundle.getString("enterprise_id") && !bundle.getBoolean("NO_target_id") && !isFristEnter) {
                arg.targetCropId = Integer.parseInt(bundle.getString("enterprise_id"));
                arg.isLinkStartup = true;
            }

            // create login job
            startJobWithBusyIndicator(new MylubanLoginJob(arg), R.string.login_activity_login_inprogress_txt);
        }

    }

    /**
     * Handles the login job's result. The branches are checked in order: non-member prompt, forced
     * upgrade, success (save the user and open home), then failure messages.
     */
    public void onEventMainThread(LoginEvent.LoginRes result) {
        dismissBusyIndicator();

        // The enterprise name comes from the web start parameters and is overridden by the
        // bundle's "en_name" when present.
        String name = "";
        if (webStartupParams != null) {
            name = webStartupParams.eName;
        }

        if (bundle != null && null != bundle.getString("en_name")) {
            name = bundle.getString("en_name");
        }
        // A failed login whose target enterprise does not exist gets a non-member prompt naming
        // that enterprise, unless the bundle set "NO_target_id".
        if (!result.isTargetCropExist && !result.isSucc && !isSetTagetId) {
            final AlertDialog dlg = new AlertDialog.Builder(this).create();
            dlg.setCancelable(false);
            dlg.setTitle(getResources().getString(R.string.prompt_title));
            dlg.setMessage(String.format("当前账号不是\"%s\"的成员，请切换账号或重新设置服务器地址？", name));
            // "Switch account" only closes the dialog and keeps the target, so the next attempt
            // targets the same enterprise.
            dlg.setButton(AlertDialog.BUTTON_POSITIVE, "切换账号", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dlg.dismiss();
                }
            });

            dlg.setButton(AlertDialog.BUTTON_NEGATIVE, "取消查看", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dlg.dismiss();
                    // The cancel button drops both target payloads and sets isFristEnter, so later
                    // attempts target no enterprise. It also stores -100 as the current enterprise
                    // id and as the last-login enterprise for this endpoint and account.
                    webStartupParams = null;
                    bundle = null;
                    isFristEnter = true;
                    SharedData.Instance().setCurEnterpriseId(-100);
                    SharedPreferencesHelper.setLastLoginEnterpriseId(SharedData.Instance().getRestEndpoint(), accountTxt.getText().toString().trim(), -100);
                }
            });
            dlg.show();
            return;
        }
        //特殊处理：登录成功,但需要强制升级
        if (result.isSucc && result.checkAppUpdateRes != null && result.checkAppUpdateRes.forced) {
            MylubanTool.doUpgrade(result.checkAppUpdateRes);
            return;
        }
        if (result.isSucc && result.result != null) {
            //记录是否有可用的新版本
            SharedData.Instance().setAppUpGrade((result.checkAppUpdateRes != null));
            if (isPushStartUp) {
                collectLog();
            }
            // not empty, save into db
            final String userid = accountTxt.getText().toString().trim().toLowerCase();
            final String pwd = passwordTxt.getText().toString().trim();

            try {
                UserInfoDao userInfoDao = BVPhoneDBHelper.getInstance().getUserInfoDao();
                UserInfo currUserInfo = userInfoDao.queryBuilder().where(UserInfoDao.Properties.UserName.eq(userid)).unique();
                // 存储 LoginKey 而非登录名
                if (currUserInfo == null) {
                    currUserInfo = new UserInfo();
                    currUserInfo.setUserName(userid);
                    // While the field shows the "******" mask, hashing it would replace the stored
                    // hash with the mask's hash, so the password is only written after a real one
                    // was typed.
                    if (!isMaskedPwd()) {
                        currUserInfo.setPassword(MD5.stringMD5(pwd));
                    }
                    currUserInfo.setServerAddr(SharedData.Instance().getRestEndpoint());
                    userInfoDao.insert(currUserInfo);
                } else {
                    if (!isMaskedPwd()) {
                        currUserInfo.setPassword(MD5.stringMD5(pwd));
                    }
                    currUserInfo.setServerAddr(SharedData.Instance().getRestEndpoint());
                    userInfoDao.update(currUserInfo);
                }
            } catch (Exception e) {
                // A database failure is only logged; the login flow goes on to open home.
                LogUtil.e("LoginActivity", LogUtil.exception2String(e));
            }
            // Only non-cloud builds check password strength, and only when a rule is configured
            // and the password was typed, not masked.
            if (!ProductUtil.isCloudType()) {
                String regular;
                if (SharedData.Instance().getPasswordRegular() == null) {
                    regular = "";
                } else {
                    regular = SharedData.Instance().getPasswordRegular().regularExpression;
                }

                if (!TextUtils.isEmpty(regular) && !isMaskedPwd()) {
                    boolean match = RegexUtils.isMatch(regular, passwordTxt.getText().toString().trim());
                    if (!match) {
                        // A weak password leads to the modify-password route and clears the field
                        // and the saved login info. The return below keeps home closed and skips
                        // updateLastUserInfo.
                        new AlertDialog.Builder(this).setMessage("密码强度弱，请修改密码").setPositiveButton("去修改", (dialog, which) -> {
                            ARouter.getInstance().build("/Main/ModifyPasswordActivity").navigation(this);
                            passwordTxt.setText("");
                            SharedPreferencesHelper.clearLoginInfo();
                        }).show().setCanceledOnTouchOutside(true);
                        return;
                    }
                }
            }
            // The previous user's name is read before updateLastUserInfo overwrites the record and
            // is passed to home as "last_user".
            String userId = "";
            UserInfoExt userInfoExt = SharedPreferencesHelper.getLastUserInfo();
            if (userInfoExt != null)
                userId = userInfoExt.getUserName();

            updateLastUserInfo(result);
            // Home receives the same bundle and web parameters, so it sees the same enterprise
            // target.
            Intent intent = new Intent(LoginActivity.this, HomeActivity.class);
            intent.putExtra("last_user", userId);
            intent.putExtra("msg_info", bundle);
            intent.putExtra("key_web_param", webStartupParams);
            startActivity(intent);
            finish();
        } else if (!result.isSucc) {
            //自定义提示框
            if (result.errMsg.equals("您的通行证账号状态异常，请及时修改账号密码")) {
                new AlertDialog.Builder(this).setTitle(getResources().getString(R.string.prompt_title)).setMessage(result.errMsg).setPositiveButton("修改", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        targetClass = ForgetPasswordActivity.class;
                        enterPwdActivity();
                    }
                }).setNegativeButton("取消", null).show().setCanceledOnTouchOutside(true);
            } else {
                String errMsg = result.errMsg;
                // For a web start whose target enterprise is missing, the server message is
                // replaced with a non-member message naming that enterprise.
                if (webStartupParams != null && !result.isTargetCropExist)
                    errMsg = String.format("当前账号不是“%s”的成员，请输入其它账号重试！", webStartupParams.eName);
                showErrMsg(errMsg);
            }

        }

    }

    /**
     * Saves the last-user record: the server's user name, the typed account as login key, the
     * current pwdMd5, the time and role, and the server address from the rest endpoint without a
     * trailing slash. That address is added to the history list once.
     */
    private void updateLastUserInfo(LoginEvent.LoginRes res) {
        String userName = accountTxt.getText().toString().trim().toLowerCase();
        String password = passwordTxt.getText().toString().trim();
        String serverAddr = ProductUtil.getLoginServer(SharedData.Instance().getRestEndpoint());
        String h5Url = ServerAddrMgr.Instance().get("res-baseurl");
        String portServerAddr;
        if (serverAddr.endsWith("/")) {
            portServerAddr = serverAddr.substring(0, serverAddr.length() - 1);
        } else {
            portServerAddr = serverAddr;
        }

        UserInfoExt userInfoExt = new UserInfoExt();
        userInfoExt.setUserName(res.result.userName);
        userInfoExt.setPassword(pwdMd5);
        userInfoExt.setServerAddr(portServerAddr);
        userInfoExt.loginKey = userName;
        userInfoExt.lastLoginTimestamp = System.currentTimeMillis();
        userInfoExt.roleName = res.result.rolename;
        userInfoExt.h5Url = h5Url;

        if (!historyAddressList.contains(portServerAddr)) {
            historyAddressList.add(portServerAddr);
        }
        SharedPreferencesHelper.setHistoryAddress(historyAddressList);
        SharedPreferencesHelper.setLastUserInfo(userInfoExt);
        if (!isMaskedPwd()) {
            // The plain password is stored only when it was typed; a masked field would store the
            // mask itself.
            SecuritySp.INSTANCE.setSecurityPwd(password);
        }
    }

    private boolean isMaskedPwd() {
        // Compares against the placeholder that fillLastInput writes when a saved hash exists.
        return "******".equals(passwordTxt.getText().toString().trim());
    }

    private void showErrMsg(String errMsg) {
        AlertDialog dlg = new AlertDialog.Builder(this).setTitle(getResources().getString(R.string.prompt_title)).setMessage(errMsg).setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).create();
        dlg.setCanceledOnTouchOutside(true);
        dlg.show();
    }

    private void requestFocusAndShowInput(final EditText view) {
        // Posted 100 ms later on a new Handler tied to the current thread's looper; focus is
        // requested before the keyboard is asked to show for the view.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                view.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(view, 0);
            }
        }, 100);
    }

    /**
     * Cloud builds accept any address. Other builds reject the built-in cloud address, or its
     * display name, with a dialog and return false, so attemptLogin stops.
     */
    private boolean checkServerAddr(String serverUrl) {
        if (ProductUtil.isCloudType()) {
            return true;
        }

        if (serverUrl.contains("http://service.cloud.example") || serverUrl.equals("鲁班云服务")) {
            // If the other package is installed, the dialog offers to launch it; a missing launch
            // intent shows a short message instead.
            if (AppUtils.isAppInstalled("com.selroria.iworks")) {
                AlertDialog dlg = new AlertDialog.Builder(this).setTitle("提示").setMessage("企业版不支持登录鲁班云服务，是否启用本地云部署版本应用？").setPositiveButton("启用", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = getPackageManager().getLaunchIntentForPackage("com.selroria.iworks");
                        if (intent != null) {
                            startActivity(intent);
                        } else {
                            ViewUtil.showText(LoginActivity.this, "未找到相关应用");
                        }

                    }
                }).setNegativeButton("取消", null).create();
                dlg.setCanceledOnTouchOutside(true);
                dlg.show();
            } else {
                AlertDialog dlg = new AlertDialog.Builder(this).setTitle("提示").setMessage("企业版不支持登录鲁班云服务，请前往应用市场下载云部署版本").setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Otherwise the confirm button opens that package's store page through a
                        // VIEW intent.
                        Intent intent = new Intent("android.intent.action.VIEW");
                        Uri content_url = Uri.parse("https://android.myapp.com/myapp/detail.htm?apkName=com.selroria.iworks");
                        intent.setData(content_url);
                        startActivity(intent);

                    }
                }).setNegativeButton("取消", null).create();
                dlg.setCanceledOnTouchOutside(true);
                dlg.show();
            }
            return false;

        }
        return true;
    }


    private void enterPwdActivity() {
        // Starts whatever targetClass holds, so each caller must assign it first.
        Intent intent = new Intent(this, targetClass);
        startActivity(intent);
    }
    private void createChannel() {
        // Notification channels only exist from API 26; the app name serves as both id and name,
        // with high importance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) getApplication().getApplicationContext().getSystemService(NOTIFICATION_SERVICE);
            String id = ProductUtil.getAppName();
            String name = ProductUtil.getAppName();
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel(id, name, importance);

            manager.createNotificationChannel(mChannel);

        }
    }


    /**
     * 推送启动时交由协作日志切面记录
     */
    private void collectLog() {
        // Combines the static join point with this instance as both "this" and target, then hands
        // it to the collaboration aspect's logging method.
        JoinPoint point = Factory.makeJP(COLLECT_LOG_STATIC_PART, this, this);
        CollaborationGroup.aspectOf().log2_1(point);
    }

    /**
     * 处理静默登录失败问题
     */
    private void handleSilentLoginStateEvent() {
        // Reports a failed silent login from the intent. A forced upgrade comes first, then the
        // account-status message with its "modify" path, then a plain error dialog; a successful
        // or absent event does nothing.
        if (loginStateEvent != null && !loginStateEvent.loginSuccess) {
            CheckAppUpdateParam.CheckAppUpdateRes checkAppUpdateRes = loginStateEvent.checkAppUpdateRes;
            if (checkAppUpdateRes != null && checkAppUpdateRes.forced) {
                MylubanTool.doUpgrade(checkAppUpdateRes);
            } else if (TextUtils.equals(loginStateEvent.errMsg, "您的通行证账号状态异常，请及时修改账号密码")) {
                new AlertDialog.Builder(this).setTitle(getResources().getString(R.string.prompt_title)).setMessage(loginStateEvent.errMsg).setPositiveButton("修改", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        targetClass = ForgetPasswordActivity.class;
                        enterPwdActivity();
                    }
                }).setNegativeButton("取消", null).show().setCanceledOnTouchOutside(true);
            } else {
                showErrMsg(loginStateEvent.errMsg);
            }
        }
    }
}
