/*
 * Routes each launch of this activity to StartupActivity, choosing a startup_type extra from the
 * incoming intent, and finishes itself so it does not stay on the back stack. A URI matching the
 * app's scheme and host is read as a skip-login link and gives type 3 with the decoded server
 * address, user name and password; a startup_type of 1 gives push type 1 with its msg_info bundle;
 * a valid web URI gives type 2 with a WebStartupParams; anything else starts StartupActivity with
 * no extras. checkStartupParams fills the params field that the type 2 branch reads.
 */
package com.selroria.myluban.login;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;

import com.selroria.lubanmobile.utilities.LogUtil;
import com.selroria.myluban.common.WebStartupParams;

/**
 * 页面切换作用
 */
public class JumpLinkActivity extends Activity {
    /**
     * web启动参数，保存跳转到启动逻辑页面的参数
     */
    private WebStartupParams params;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri uri = this.getIntent().getData();

        // The skip-login check runs first, so a link matching both scheme and host never reaches
        // the push or web branches, whatever extras it carries.
        if (this.isSkipLogin(uri)) {
            // 免登
            handleSkipLoginParams(uri);
        } else {
            int startType = getIntent().getIntExtra("startup_type", 0);
            if (startType == 1) {
                // 推送
                Intent startupIntent = new Intent(this, StartupActivity.class);
                startupIntent.putExtra("startup_type", 1);
                startupIntent.putExtra("msg_info", getIntent().getBundleExtra("msg_info"));
                startActivity(startupIntent);
                finish();
            } else {
                if (checkStartupParams()) {
                    // web带参
                    Intent startupIntent = new Intent(this, StartupActivity.class);
                    startupIntent.putExtra("startup_type", 2);
                    startupIntent.putExtra("key_web_param", params);
                    startActivity(startupIntent);
                    finish();
                } else {
                    // 本地icon直接启动
                    Intent startupIntent = new Intent(this, StartupActivity.class);
                    startActivity(startupIntent);
                    finish();
                }
            }
        }
    }

    /**
     * 判断是否免登录
     */
    private boolean isSkipLogin(Uri uri) {
        // Scheme and host must both equal the configured strings exactly and case-sensitively; a
        // null URI returns false before anything is compared.
        return uri != null
                && getString(2131952945).equals(uri.getScheme())
                && getString(2131952723).equals(uri.getHost());
    }

    /**
     * 免登录
     */
    private void handleSkipLoginParams(Uri uri) {
        String serverAddr;
        String userName;
        String password;
        // All three parameters are required; a missing one makes base64ToString throw, as does
        // undecodable Base64, and the catch falls back to a plain launch with no skip-login data.
        try {
            // Server address
            String serverAddrBase64 = uri.getQueryParameter("sa");
            serverAddr = base64ToString(serverAddrBase64);

            // UserName
            String userNameBase64 = uri.getQueryParameter("un");
            userName = base64ToString(userNameBase64);

            // Password
            String passwordBase64 = uri.getQueryParameter("pw");
            password = base64ToString(passwordBase64);
        } catch (IllegalArgumentException e) {
            LogUtil.e(JumpLinkActivity.class.getSimpleName(), "invalid skip login params");
            Intent startupIntent = new Intent(this, StartupActivity.class);
            startActivity(startupIntent);
            finish();
            return;
        }

        SkipLoginQueryParam skipLoginQueryParam = new SkipLoginQueryParam(serverAddr, userName, password);

        Intent startupIntent = new Intent(this, StartupActivity.class);
        startupIntent.putExtra("skiplogin_param", skipLoginQueryParam);
        startupIntent.putExtra("startup_type", 3);
        startActivity(startupIntent);
        finish();
    }

    /**
     * 检查启动参数
     */
    protected boolean checkStartupParams() {
        Uri uri = getIntent().getData();
        String schemeUrl = getString(2131952945);
        // Unlike isSkipLogin, this scheme match ignores case and the host is not checked at all.
        if (uri == null || schemeUrl.compareToIgnoreCase(uri.getScheme()) != 0) {
            LogUtil.e(JumpLinkActivity.class.getSimpleName(), "\u65e0\u6548URL\u5730\u5740");
            return false;
        }
        // At least two query parameters must be present before any is read, so a URI carrying only
        // opt is rejected.
        if (uri.getQueryParameterNames().size() < 2) {
            LogUtil.e("LOG_TAG", "\u542f\u52a8\u53c2\u6570\u4e0d\u8db3");
            return false;
        }

        int isOpt;
        try {
            // A missing or non-numeric opt throws here and is caught, so the URI is rejected.
            isOpt = Integer.valueOf(uri.getQueryParameter("opt"));
        } catch (Exception ex) {
            LogUtil.e(JumpLinkActivity.class.getSimpleName(), "\u65e0\u6548\u64cd\u4f5c\u7c7b\u578b\u53c2\u6570");
            return false;
        }
        WebStartupParams.OPT_TYPE opt = WebStartupParams.OPT_TYPE.valueOf(isOpt);

        // Only CO_DETAIL is accepted, and it needs a numeric eid, a non-empty ename and a
        // non-empty coid; for example eid=12, ename=A and coid=c1 fill all four fields and return
        // true.
        switch (opt) {
        case CO_DETAIL:
            Integer eid = null;
            String ename = "";
            try {
                eid = Integer.valueOf(uri.getQueryParameter("eid"));
            } catch (Exception ex) {
                LogUtil.e(JumpLinkActivity.class.getSimpleName(), "\u65e0\u6548\u4f01\u4e1aid");
                return false;
            }
            String rawEname = uri.getQueryParameter("ename");
            if (rawEname != null) {
                ename = rawEname;
            }
            if (null == ename || ename.isEmpty()) {
                LogUtil.e(JumpLinkActivity.class.getSimpleName(), "\u4f01\u4e1a\u540d\u79f0\u4e0d\u80fd\u4e3a\u7a7a");
                return false;
            }
            String coid = uri.getQueryParameter("coid");
            if (null == coid || coid.isEmpty()) {
                LogUtil.e(JumpLinkActivity.class.getSimpleName(), "\u534f\u4f5cID\u4e0d\u80fd\u4e3a\u7a7a");
                return false;
            }
            // params is assigned only after every check passes, so a false return leaves the field
            // as it was.
            params = new WebStartupParams();
            params.type = opt;
            params.corpId = eid;
            params.eName = ename;
            params.coid = coid;
            return true;
        default:
            LogUtil.e(JumpLinkActivity.class.getSimpleName(), "\u672a\u77e5\u64cd\u4f5c\u7c7b\u578b\u53c2\u6570");
            return false;
        }

    }

    /**
     * base64转字符串
     */
    private String base64ToString(String base64Str) {
        if (base64Str == null) {
            throw new IllegalArgumentException("missing base64 value");
        }
        // URL_SAFE decoding expects '-' and '_' in place of '+' and '/', and the decoded bytes
        // become a String in the platform default charset.
        return new String(Base64.decode(base64Str, Base64.URL_SAFE));
    }
}
