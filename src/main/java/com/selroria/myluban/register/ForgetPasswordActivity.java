/*
 * Runs the forgot-password screen as a chain of asynchronous steps. Tapping the code button checks
 * the phone number, makes sure a captcha cookie exists, and shows a captcha dialog. Passing the
 * captcha looks up the user ID for that number, then asks the server to text a code, which starts
 * a 60-second countdown. Entering the six-digit code and tapping next trades it for a token, and
 * ResetPasswordActivity is opened with that token. Each OkHttp callback runs off the main thread
 * and hands its result back through runOnUiThread. initView dereferences the fields that bindView
 * assigns, so bindView has to run first.
 */
package com.selroria.myluban.register;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.internal.LinkedTreeMap;
import com.selroria.lbcommon.business.rest.MlCommonRes;
import com.selroria.lbcommon.network.UnifiedAuth.ServerAddrMgr;
import com.selroria.libsecurity.R;
import com.selroria.lubanmobile.application.ApplicationHolder;
import com.selroria.lubanmobile.network.OkHttpClientMgr;
import com.selroria.lubanmobile.utilities.CountdownTimer;
import com.selroria.myluban.commonui.view.ValidateDialog;
import com.selroria.mylubancommon.tools.ValidateUtil;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;
import com.selroria.mylubancommon.ui.view.ClearEditText;

import java.io.IOException;
import java.net.HttpCookie;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class ForgetPasswordActivity extends MyLubanBaseActivity {

    private TextView backTv;
    private ClearEditText phoneEdt;
    private ClearEditText verificationEdt;
    private TextView phoneHintTv;
    private TextView verificationHintTv;
    private TextView getValidateCodeTv;
    private TextView nextTv;

    /**
     * Built in initView with a 60-second length. Its listener updates the code button's label on
     * every tick.
     */
    private CountdownTimer timer;
    /**
     * Set true only after the SMS request succeeds, and cleared one second after the countdown
     * reports 1. While true it keeps the code button disabled, even when the phone text changes
     * back to 11 characters.
     */
    private boolean timerRunning;

    /**
     * Gives the window a white status bar with dark icons.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        // The translucent-status flag is cleared so that the solid colour set on the next line is
        // what shows.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(Color.WHITE);
        // With the light-status-bar flag the icons are drawn dark, so they stay visible on the
        // white bar.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    protected void bindView() {
        setContentView(2131558526);

        backTv = getViewById(R.id.tv_back);
        phoneEdt = getViewById(R.id.edt_phone);
        verificationEdt = getViewById(R.id.edt_verification);
        phoneHintTv = getViewById(R.id.tv_phone_hint);
        verificationHintTv = getViewById(R.id.tv_verification_hint);
        getValidateCodeTv = getViewById(R.id.tv_get_validate_code);
        nextTv = getViewById(R.id.tv_next);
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
                // This is a length gate only, so format is still checked by validatePhone on
                // click. Example: 10 characters gives disabled; 11 characters while the countdown
                // runs also gives disabled.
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
                // The length must be exactly 6, so 5 or 7 characters disable next. The phone field
                // does not affect this button.
                nextTv.setEnabled(s.toString().length() == 6);
            }
        });
        getValidateCodeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // validatePhone shows its own hint when it fails. In that case no busy indicator
                // is shown and no request is made.
                if (validatePhone()) {
                    showBusyIndicator("请稍候...");
                    requestCookie();
                }
            }
        });
        nextTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The phone number is validated again here, although getToken sends only the code
                // from verificationEdt.
                if (validatePhone()) {
                    showBusyIndicator("请稍候...");
                    getToken();
                }
            }
        });

        timer = new CountdownTimer(60);
        timer.setCountdownListener(new CountdownTimer.OnCountdownListener() {
            @Override
            public void onCountdown(int remainingSeconds) {
                // The label shows the remaining seconds, for example "42s".
                getValidateCodeTv.setText(String.valueOf(remainingSeconds).concat("s"));
                // At 1 second left the reset is posted 1000 ms later, so "1s" stays on screen for
                // a full second. Then the button reads as a resend action, is enabled again, and
                // timerRunning is cleared.
                if (remainingSeconds == 1) {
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
     * Finds the "ac" endpoint and the captcha URL, and checks whether the client already holds a
     * cookie for that URL. With a cookie it skips the network and goes straight to the dialog.
     * Either branch dismisses the busy indicator that the caller showed.
     */
    private void requestCookie() {
        String endPoint = ServerAddrMgr.Instance().get("ac");
        String url = endPoint + "/rs/rest/user/captcha/resetPassword/process?action=getcode";
        HttpCookie cookie = OkHttpClientMgr.Instance().getHttpCookieByUrl(url);
        // Without a captcha session cookie, request one before showing the captcha dialog
        if (cookie == null) {
            // The form asks for a captcha image with a spec of "300*200". Only the cookie the
            // server sets matters here, not the body.
            RequestBody body = new FormBody.Builder()
                    .add("spec", "300*200")
                    .build();
            Request request = new Request.Builder()
                    .url(url)
                    .post(body)
                    .build();
            OkHttpClientMgr.Instance()
                    .getOkHttpClient()
                    .newCall(request)
                    .enqueue(new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    dismissBusyIndicator();
                                    Toast.makeText(ForgetPasswordActivity.this, "网络连接不可用", Toast.LENGTH_SHORT).show();
                                }
                            });
                        }

                        @Override
                        public void onResponse(Call call, final Response response) {
                            // The body is never read, so the response is closed at once. Only the
                            // status code is used after this, and an HTTP status of 200 to 299
                            // counts as success.
                            response.close();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    dismissBusyIndicator();
                                    if (response.isSuccessful()) {
                                        showValidateDialog();
                                    } else {
                                        Toast.makeText(ForgetPasswordActivity.this, "网络错误", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                        }
                    });
        } else {
            dismissBusyIndicator();
            showValidateDialog();
        }
    }

    private void showValidateDialog() {
        // A bundled asset page, loaded by ValidateDialog. Its validateSuccess callback is the only
        // way the flow goes on to the user lookup.
        String url = "file:///android_asset/regist/html/verifyForget.html";
        ValidateDialog.newInstance(url, new ValidateDialog.OnValidateListener() {
            @Override
            public void validateSuccess() {
                showBusyIndicator("请稍候...");
                validatePhoneNumber();
            }
        }).show(getSupportFragmentManager(), "validateDialog");
    }

    /**
     * Looks up the account for the typed number. It reads the user ID from the first entry in the
     * response data, then passes that ID to sendMessage.
     */
    private void validatePhoneNumber() {
        String endPoint = ServerAddrMgr.Instance().get("ac");
        String url = endPoint + "/rs/rest/user/userinfos/mobile/"
                + phoneEdt.getText().toString()
                + "?_="
                + System.currentTimeMillis();
        Request request = new Request.Builder()
                .url(url)
                .get()
                .build();
        OkHttpClientMgr.Instance()
                .getOkHttpClient()
                .newCall(request)
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dismissBusyIndicator();
                                Toast.makeText(ForgetPasswordActivity.this, "网络连接不可用", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // The body is read and parsed here, on the OkHttp thread, because reading
                        // it is blocking I/O. Only the parsed object is handed to the UI thread.
                        final MlCommonRes res = commonRes(response);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dismissBusyIndicator();
                                if (res == null) {
                                    Toast.makeText(ForgetPasswordActivity.this, "网络错误", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                // A code of 1 means the number was accepted. data is expected to
                                // be a list of JSON objects, which Gson gives as ArrayList and
                                // LinkedTreeMap. Example: data [{"userId": 1024}] yields userId
                                // 1024.
                                if (res.code == 1) {
                                    phoneHintTv.setVisibility(View.INVISIBLE);
                                    ArrayList list = (ArrayList) res.data;
                                    if (list != null && !list.isEmpty()) {
                                        LinkedTreeMap map = (LinkedTreeMap) list.get(0);
                                        if (map.containsKey("userId")) {
                                            // Gson parses untyped JSON numbers as Double
                                            int userId = ((Double) map.get("userId")).intValue();
                                            sendMessage(userId);
                                            return;
                                        }
                                    }
                                    // This is reached on success when the list is missing or
                                    // empty, or when its first entry has no userId. The server
                                    // message is shown as a toast.
                                    Toast.makeText(ForgetPasswordActivity.this, res.msg + "", Toast.LENGTH_SHORT).show();

                                } else {
                                    // A code other than 1 puts the server's message under the
                                    // phone field instead of in a toast.
                                    phoneHintTv.setText(res.msg);
                                    phoneHintTv.setVisibility(View.VISIBLE);
                                }
                            }
                        });

                    }
                });
    }

    /**
     * Asks the server to text a reset code to the account. The request body is just the bare ID as
     * JSON text, for example 1024 becomes the body "1024".
     */
    private void sendMessage(int userId) {
        String endPoint = ServerAddrMgr.Instance().get("ac");
        String url = endPoint + "/rs/rest/user/pwd/sms";
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(userId));
        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .build();
        OkHttpClientMgr.Instance()
                .getOkHttpClient()
                .newCall(request)
                .enqueue(new okhttp3.Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(ForgetPasswordActivity.this, "网络连接不可用", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        final MlCommonRes res = commonRes(response);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (res == null) {
                                    Toast.makeText(ForgetPasswordActivity.this, "网络错误", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                if (res.code == 1) {
                                    verificationHintTv.setVisibility(View.INVISIBLE);
                                    // "60s" is shown at once, so the label changes before the
                                    // timer's first tick.
                                    getValidateCodeTv.setText("60s");
                                    getValidateCodeTv.setEnabled(false);
                                    // timerRunning is set together with starting the timer, and it
                                    // blocks the phone watcher from enabling the button again.
                                    timer.start();
                                    timerRunning = true;
                                } else {
                                    // On failure the message appears under the code field, and the
                                    // countdown is not started.
                                    verificationHintTv.setText(res.msg);
                                    verificationHintTv.setVisibility(View.VISIBLE);
                                }
                            }
                        });
                    }
                });
    }

    /**
     * Sends the typed six-digit code in the URL path, with a timestamp so the URL is never the
     * same twice. On code 1, data is read as the token String.
     */
    private void getToken() {
        String endPoint = ServerAddrMgr.Instance().get("ac");
        String url = endPoint + "/rs/rest/user/pwd/token/"
                + verificationEdt.getText().toString()
                + "?_="
                + System.currentTimeMillis();
        Request request = new Request.Builder()
                .url(url)
                .get()
                .build();
        OkHttpClientMgr.Instance()
                .getOkHttpClient()
                .newCall(request)
                .enqueue(new okhttp3.Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dismissBusyIndicator();
                                Toast.makeText(ForgetPasswordActivity.this, "网络连接不可用", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        final MlCommonRes res = commonRes(response);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dismissBusyIndicator();
                                if (res == null) {
                                    Toast.makeText(ForgetPasswordActivity.this, "网络错误", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                if (res.code == 1) {
                                    // The token is passed to the reset screen. Calling finish then
                                    // takes this screen off the back stack.
                                    ResetPasswordActivity.enter(ForgetPasswordActivity.this, (String) res.data);
                                    finish();
                                } else {
                                    Toast.makeText(ForgetPasswordActivity.this, res.msg, Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                    }
                });
    }

    /**
     * Returns true only for a non-empty number that ValidateUtil.isMobile accepts. Empty text and
     * a bad format each show their own hint under the phone field. On success it leaves the hint
     * as it was, and the hint is hidden later only when the user lookup returns code 1.
     */
    private boolean validatePhone() {
        if (phoneEdt != null && !TextUtils.isEmpty(phoneEdt.getText())) {
            if (!ValidateUtil.isMobile(phoneEdt.getText().toString())) {
                phoneHintTv.setText("手机号格式错误");
                phoneHintTv.setVisibility(View.VISIBLE);
                return false;
            }
        } else {
            phoneHintTv.setText("手机号不能为空");
            phoneHintTv.setVisibility(View.VISIBLE);
            return false;
        }
        return true;
    }

    /** The body as MlCommonRes, or null when it is none (an error page, an empty body). */
    private static MlCommonRes commonRes(Response response) throws IOException {
        try {
            // The response body can be read only once, so each response passes through here a
            // single time. A JSON syntax error is a kind of JsonParseException and becomes null,
            // which callers show as a network-error toast.
            return new Gson().fromJson(response.body().string(), MlCommonRes.class);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
