/*
 * Lets the user set a new password for a token passed in by the launching activity. enter stores
 * the token under an extra key that bindView reads back. The confirm button enables once eight
 * characters are typed, validatePassword applies the full rules, and resetPassword posts the token
 * and the hashed password as JSON, finishing the screen when the server answers code 1.
 */
package com.selroria.myluban.register;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.selroria.lbcommon.business.rest.MlCommonRes;
import com.selroria.lbcommon.network.UnifiedAuth.ServerAddrMgr;
import com.selroria.libsecurity.R;
import com.selroria.lubanmobile.network.OkHttpClientMgr;
import com.selroria.lubanmobile.utilities.MD5;
import com.selroria.mylubancommon.tools.ValidateUtil;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;
import com.selroria.mylubancommon.ui.view.ClearEditText;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class ResetPasswordActivity extends MyLubanBaseActivity {

    private TextView backTv;
    private ClearEditText pwdEdt;
    private TextView confirmTv;

    private String token;

    /**
     * This method and bindView use the same extra key string; changing one without the other
     * leaves token null.
     */
    public static void enter(Activity activity, String token) {
        final Intent intent = new Intent(activity, ResetPasswordActivity.class);
        intent.putExtra("SetPasswordActivity.token", token);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().setStatusBarColor(Color.WHITE);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    protected void bindView() {
        setContentView(R.layout.activity_reset_password);

        token = getIntent().getStringExtra("SetPasswordActivity.token");

        backTv = (TextView) getViewById(R.id.tv_back);
        pwdEdt = (ClearEditText) getViewById(R.id.edt_password);
        confirmTv = (TextView) getViewById(R.id.tv_confirm);
    }

    @Override
    protected void initView() {
        // The back view doubles as the page title, so its text is set here.
        backTv.setText("重置密码");

        backTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        pwdEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This gates on length only; e.g. a 20-character entry enables the button, but
                // validatePassword rejects it for exceeding 16.
                confirmTv.setEnabled(s.toString().length() >= 8);
            }
        });

        confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (validatePassword()) {
                    resetPassword();
                }
            }
        });
    }

    private void resetPassword() {
        String uri = ServerAddrMgr.Instance().get("ac") + "/rs/rest/user/pwd";

        // The body is the Gson JSON of ResetPasswordParam built from the token, the MD5.stringMD5
        // result of the typed password, and an empty string as the third argument.
        Request request = new Request.Builder()
                .url(uri)
                .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(new RegisterEntity.ResetPasswordParam(token, MD5.stringMD5(pwdEdt.getText().toString()), ""))))
                .build();

        OkHttpClientMgr.Instance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ResetPasswordActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissBusyIndicator();
                        Toast.makeText(ResetPasswordActivity.this, "网络连接不可用", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                dismissBusyIndicator();
                // A body that is not valid JSON is caught and treated like a missing result, which
                // the UI branch reports as a reset failure.
                MlCommonRes parsed;
                try {
                    parsed = new Gson().fromJson(response.body().string(), MlCommonRes.class);
                } catch (JsonParseException e) {
                    parsed = null;
                }
                final MlCommonRes res = parsed;

                ResetPasswordActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (res == null) {
                            Toast.makeText(ResetPasswordActivity.this, "重置密码失败", Toast.LENGTH_SHORT).show();
                        } else if (res.code == 1) {
                            Toast.makeText(ResetPasswordActivity.this, "重置密码成功", Toast.LENGTH_SHORT).show();
                            // Only code 1 closes the screen; other codes show the server's message
                            // and leave the entry in place for another try.
                            finish();
                        } else {
                            Toast.makeText(ResetPasswordActivity.this, res.msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        });
    }

    /**
     * Checks run in order and stop at the first failure with a toast: empty, letters and digits
     * via ValidateUtil.containLetterAndNum, a space anywhere, then a length outside 8 to 16.
     */
    private boolean validatePassword() {
        if (null == pwdEdt || TextUtils.isEmpty(pwdEdt.getText())) {
            showToast("密码不能为空");
            return false;
        }

        String pwd = pwdEdt.getText().toString();
        if (!ValidateUtil.containLetterAndNum(pwd)) {
            showToast("必须包含数字、字母，可以有特殊字符");
            return false;
        }

        final String pwdSpace = " ";

        if (pwd.contains(pwdSpace)) {
            showToast("不能包含空格");
            return false;
        }

        // Example: "abc 1234" stops at the space check before length is looked at, while
        // "abc12345" (8 characters) passes all four checks if containLetterAndNum accepts it.
        if (pwd.length() < 8 || pwd.length() > 16) {
            showToast("只能输入8-16个字符");
            return false;
        }

        return true;
    }
}
