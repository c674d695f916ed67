/*
 * Runs phone-number sign-up. The code button validates the number, makes sure a cookie exists for
 * the captcha URL, and asks the server to generate a user name for that number. It then shows a
 * validation dialog and, once that succeeds, has an SMS code sent and starts the countdown. The
 * next button sends the phone, the generated user name and the SMS code together; on success it
 * hands the user name to SetPasswordActivity and closes. Every network callback hops back with
 * runOnUiThread before touching views, and the userName and timerRunning fields carry state
 * between these steps.
 */
package com.selroria.myluban.register;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.selroria.lbcommon.business.rest.MlCommonRes;
import com.selroria.lbcommon.network.UnifiedAuth.ServerAddrMgr;
import com.selroria.libsecurity.R;
import com.selroria.lubanmobile.application.ApplicationHolder;
import com.selroria.lubanmobile.network.OkHttpClientMgr;
import com.selroria.lubanmobile.utilities.CountdownTimer;
import com.selroria.myluban.commonui.view.ValidateDialog;
import com.selroria.mylubancommon.policy.PrivacyPolicyActivity;
import com.selroria.mylubancommon.policy.UserAgreementActivity;
import com.selroria.mylubancommon.tools.ValidateUtil;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;
import com.selroria.mylubancommon.ui.view.ClearEditText;

import java.io.IOException;
import java.net.HttpCookie;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class RegisterActivity extends MyLubanBaseActivity {

    private TextView backTv;
    private ClearEditText phoneEdt;
    private ClearEditText verificationEdt;
    private TextView phoneHintTv;
    private TextView verificationHintTv;
    private TextView getValidateCodeTv;
    private TextView nextTv;
    private AppCompatCheckBox agreeCb;
    private TextView userAgreementTv;
    private TextView privacyPolicyTv;

    /**
     * Created in initView with 60 and started only by a successful sendMessage; its listener
     * drives the countdown label on getValidateCodeTv.
     */
    private CountdownTimer timer;
    /**
     * True from a successful SMS send until one second after the countdown reports 1; the phone
     * watcher reads it so editing the number cannot re-enable the code button mid-countdown.
     */
    private boolean timerRunning;

    /**
     * Filled from the data of a code-1 genUsername reply; register puts it into its URL and passes
     * it on to SetPasswordActivity, so register relies on validatePhoneNumber having run first.
     */
    private String userName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clearing the translucent flag lets the white status bar colour take effect, and the
        // light-status-bar flag makes the system draw dark icons on it.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().setStatusBarColor(Color.WHITE);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    protected void bindView() {
        // initView uses every field assigned here, so this binding has to happen before initView
        // runs.
        setContentView(R.layout.activity_register);

        backTv = (TextView) getViewById(R.id.tv_back);
        phoneEdt = (ClearEditText) getViewById(R.id.edt_phone);
        verificationEdt = (ClearEditText) getViewById(R.id.edt_verification_code);
        phoneHintTv = (TextView) getViewById(R.id.tv_phone_hint);
        verificationHintTv = (TextView) getViewById(R.id.tv_verification_code_hint);
        getValidateCodeTv = (TextView) getViewById(R.id.tv_get_validate_code);
        nextTv = (TextView) getViewById(R.id.tv_next);
        agreeCb = (AppCompatCheckBox) getViewById(R.id.cb_agree);
        userAgreementTv = (TextView) getViewById(R.id.tv_user_agreement);
        privacyPolicyTv = (TextView) getViewById(R.id.tv_privacy_policy);
    }

    @Override
    protected void initView() {
        backTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        phoneEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The code button is usable only at exactly 11 characters and while no countdown
                // is running; e.g. 10 characters, or 11 during a countdown, leave it disabled.
                getValidateCodeTv.setEnabled(s.toString().length() == 11 && !timerRunning);
            }
        });

        verificationEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Next needs both the agreement box ticked and a 6-character code; the checkbox
                // listener below checks the same pair, so whichever of the two changes last
                // decides the state.
                nextTv.setEnabled(agreeCb.isChecked() && s.toString().length() == 6);
            }
        });

        getValidateCodeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On a failed check validatePhone has already shown the hint, so nothing else
                // happens; on success the busy indicator stays up until a failing request or the
                // validatePhoneNumber reply dismisses it.
                if (validatePhone()) {
                    showBusyIndicator("请稍候...");
                    requestCookie();
                }
            }
        });

        nextTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the phone is rechecked here; the 6-character code and the ticked box are
                // enforced through nextTv's enabled state.
                if (validatePhone()) {
                    showBusyIndicator("请稍候...");
                    register();
                }
            }
        });

        agreeCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                nextTv.setEnabled(isChecked && verificationEdt.getText().toString().length() == 6);
            }
        });

        userAgreementTv.setOnClickListener(v -> {
            startActivity(new Intent(RegisterActivity.this, UserAgreementActivity.class));
        });
        privacyPolicyTv.setOnClickListener(v -> {
            startActivity(new Intent(RegisterActivity.this, PrivacyPolicyActivity.class));
        });

        // Built once and reused for each resend; sendMessage sets the label to "60s" itself before
        // starting it.
        timer = new CountdownTimer(60);
        timer.setCountdownListener(new CountdownTimer.OnCountdownListener() {
            @Override
            public void onCountdown(int value) {
                // The reported value becomes the label, e.g. 42 shows as "42s".
                getValidateCodeTv.setText(String.valueOf(value).concat("s"));

                // At value 1 the label would stay "1s", so a one-second delayed post on the UI
                // handler switches it to the resend text, enables the button and clears
                // timerRunning; enabling happens here because the phone watcher only reacts to
                // text edits.
                if (value == 1) {
                    ApplicationHolder.getUIHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getValidateCodeTv.setText("重新发送");
                            getValidateCodeTv.setEnabled(true);
                            timerRunning = false;
                        }
                    }, 1000);
                }
            }
        });
    }

    /**
     * Makes sure the OkHttp client has a cookie for the captcha URL before the user-name request;
     * when one is already stored it goes straight to validatePhoneNumber with no request.
     */
    private void requestCookie() {
        String uri = ServerAddrMgr.Instance().get("ac") + "/rs/rest/user/captcha/fastReg/process?action=getcode";

        HttpCookie cookie = OkHttpClientMgr.Instance().getHttpCookieByUrl(uri);
        if (cookie == null) {
            // The form asks for a captcha spec of "300*200", but only the HTTP status of the reply
            // is used.
            RequestBody requestBody = new FormBody.Builder()
                    .add("spec", "300*200")
                    .build();
            Request request = new Request.Builder()
                    .url(uri)
                    .post(requestBody)
                    .build();

            OkHttpClientMgr.Instance().getOkHttpClient().newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    RegisterActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissBusyIndicator();
                            Toast.makeText(RegisterActivity.this, "网络连接不可用", Toast.LENGTH_SHORT).show();
                        }
                    });
                }

                @Override
                public void onResponse(Call call, Response response) {
                    // Only the success flag is kept and the response is closed on this thread
                    // before the UI work; the body is never read.
                    final boolean successful = response.isSuccessful();
                    response.close();
                    RegisterActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (successful) {
                                validatePhoneNumber();
                            } else {
                                dismissBusyIndicator();
                                Toast.makeText(RegisterActivity.this, "网络错误", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }
            });
        } else {
            validatePhoneNumber();
        }
    }

    private void validatePhoneNumber() {
        // The typed number goes into the path, and the millisecond timestamp in the query makes
        // every URL different so no cached reply is reused.
        String uri = ServerAddrMgr.Instance().get("ac") + "/rs/rest/user/reg/genUsername/" + phoneEdt.getText().toString() + "?_=" + System.currentTimeMillis();

        Request request = new Request.Builder()
                .url(uri)
                .get()
                .build();

        OkHttpClientMgr.Instance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                RegisterActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissBusyIndicator();
                        Toast.makeText(RegisterActivity.this, "网络连接不可用", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final MlCommonRes res = commonRes(response);

                RegisterActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The indicator is dismissed on every outcome here, so sendMessage,
                        // reached later from the dialog, runs without it.
                        dismissBusyIndicator();

                        if (res == null) {
                            Toast.makeText(RegisterActivity.this, "网络错误", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        // Code 1 means the number was accepted; data is cast to String and kept as
                        // userName for register.
                        if (res.code == 1) {
                            phoneHintTv.setVisibility(View.INVISIBLE);
                            userName = (String) res.data;

                            // The dialog loads a page bundled in the app's assets, and sendMessage
                            // is called only from its validateSuccess callback.
                            ValidateDialog.newInstance("file:///android_asset/regist/html/regist.html", new ValidateDialog.OnValidateListener() {
                                @Override
                                public void validateSuccess() {
                                    sendMessage();
                                }
                            }).show(getSupportFragmentManager(), "validateDialog");
                        } else {
                            // Any other code shows the server's message under the phone field.
                            phoneHintTv.setVisibility(View.VISIBLE);
                            phoneHintTv.setText(res.msg);
                        }
                    }
                });
            }
        });
    }

    /**
     * Reached only from the dialog's success callback, with no busy indicator up, so a failure
     * just shows a toast.
     */
    private void sendMessage() {
        String uri = ServerAddrMgr.Instance().get("ac") + "/rs/rest/user/reg/sms/fastReg/" + phoneEdt.getText().toString();
        Request request = new Request.Builder()
                .url(uri)
                .get()
                .build();
        OkHttpClientMgr.Instance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                RegisterActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(RegisterActivity.this, "网络连接不可用", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final MlCommonRes res = commonRes(response);
                RegisterActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (res == null) {
                            Toast.makeText(RegisterActivity.this, "网络错误", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // timerRunning is set together with timer.start so the phone watcher keeps
                        // the button disabled until the delayed reset in the countdown listener
                        // clears it.
                        if (res.code == 1) {
                            verificationHintTv.setVisibility(View.INVISIBLE);
                            getValidateCodeTv.setText("60s");
                            getValidateCodeTv.setEnabled(false);
                            timer.start();
                            timerRunning = true;
                        } else {
                            verificationHintTv.setText(res.msg);
                            verificationHintTv.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
        });
    }

    private void register() {
        // Phone, userName and code are sent as path segments of a GET.
        String uri = ServerAddrMgr.Instance().get("ac") + "/rs/rest/user/reg/fastReg/" + phoneEdt.getText().toString() + "/" + userName + "/" + verificationEdt.getText().toString();
        Request request = new Request.Builder()
                .url(uri)
                .get()
                .build();
        OkHttpClientMgr.Instance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                RegisterActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissBusyIndicator();
                        Toast.makeText(RegisterActivity.this, "网络连接不可用", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final MlCommonRes res = commonRes(response);

                RegisterActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissBusyIndicator();

                        if (res == null) {
                            Toast.makeText(RegisterActivity.this, "网络错误", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        // On code 1 the user name goes to SetPasswordActivity and this screen
                        // finishes, so back does not return to it; other codes toast the server's
                        // message.
                        if (res.code == 1) {
                            SetPasswordActivity.enter(RegisterActivity.this, userName);
                            finish();
                        } else {
                            Toast.makeText(RegisterActivity.this, res.msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        });
    }

    /**
     * Checks emptiness first, then format via ValidateUtil.isMobile, showing the matching hint and
     * returning false at the first failure; it never hides the hint, which the validatePhoneNumber
     * reply does on code 1.
     */
    private boolean validatePhone() {
        if (null == phoneEdt || TextUtils.isEmpty(phoneEdt.getText())) {
            phoneHintTv.setText("手机号不能为空");
            phoneHintTv.setVisibility(View.VISIBLE);
            return false;
        }

        if (!ValidateUtil.isMobile(phoneEdt.getText().toString())) {
            phoneHintTv.setText("手机号格式错误");
            phoneHintTv.setVisibility(View.VISIBLE);
            return false;
        }

        return true;
    }

    /** The body as MlCommonRes, or null when it is none (an error page, an empty body). */
    private static MlCommonRes commonRes(Response response) throws IOException {
        try {
            return new Gson().fromJson(response.body().string(), MlCommonRes.class);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
