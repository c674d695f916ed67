/*
 * Lets a user set a password for the account name passed in the launch intent, then sends it to
 * the server. The confirm button stays disabled until the field holds at least 8 characters.
 * Tapping it runs the local checks, shows a busy indicator and sends an asynchronous PUT. The
 * callbacks report the outcome on the UI thread and close the screen on success. Start it through
 * enter(), which writes the username under the same extra key that bindView reads.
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

public class SetPasswordActivity extends MyLubanBaseActivity {

  /**
   * The extra key written here must match the one read in bindView, or userName arrives as null.
   */
  public static void enter(Activity context, String userName) {
    Intent intent = new Intent(context, SetPasswordActivity.class);
    intent.putExtra("SetPasswordActivity.username", userName);
    context.startActivity(intent);
  }

  private String userName;
  private TextView backTv;

  private ClearEditText pwdEdt;
  private TextView confirmTv;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // 取消半透明状态栏
    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    // 状态栏颜色，不能与状态栏上的字体颜色重合
    getWindow().setStatusBarColor(Color.WHITE);
    // 状态栏使用深色图标
    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
  }

  @Override
  protected void bindView() {
    setContentView(R.layout.activity_set_pwd_v2);

    // This is null when the activity was started without the extra, and it is then placed into the
    // request body unchanged.
    userName = getIntent().getStringExtra("SetPasswordActivity.username");

    backTv = getViewById(R.id.tv_back);
    pwdEdt = getViewById(R.id.cedt_set_pwd);
    confirmTv = getViewById(R.id.tv_sure);
  }

  @Override
  protected void initView() {

    backTv.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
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
        // Only length gates the button here, so "abcdefgh" enables it; the content rules and the
        // 16-character upper limit are checked on tap by validatePassword.
        confirmTv.setEnabled(s.toString().length() >= 8);
      }
    });

    confirmTv.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // A failed check shows its own toast and sends nothing, so the busy indicator is shown
        // only when a request is actually issued.
        if (validatePassword()) {
          showBusyIndicator("请稍候...");
          setPassword();
        }
      }
    });
  }

  private void setPassword() {
    // The endpoint is the address ServerAddrMgr holds under "ac" with the password path appended.
    String url = ServerAddrMgr.Instance().get("ac") + "/rs/rest/user/pwd";
    MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    // The body is Gson JSON of SetPasswordParam, carrying the user name, the MD5 digest of the
    // typed text rather than the text itself, and empty strings in the other two slots.
    Request request = new Request
      .Builder()
      .url(url)
      .put(RequestBody.create(JSON, new Gson().toJson(new RegisterEntity.SetPasswordParam(userName, "", MD5.stringMD5(pwdEdt.getText().toString()), ""))))
      .build();
    // enqueue returns at once and OkHttp calls back on a background thread, which is why the
    // toasts and finish() are wrapped in runOnUiThread.
    OkHttpClientMgr.Instance().getOkHttpClient().newCall(request).enqueue(new Callback() {
      @Override
      public void onFailure(Call call, IOException e) {
        runOnUiThread(new Runnable() {
          @Override
          public void run() {
            dismissBusyIndicator();
            Toast.makeText(SetPasswordActivity.this, "网络连接不可用", Toast.LENGTH_SHORT).show();
          }
        });
      }

      @Override
      public void onResponse(Call call, Response response) throws IOException {
        dismissBusyIndicator();
        // string() consumes the response body, so it is read exactly once here and reused for
        // parsing.
        String body = response.body().string();
        MlCommonRes parsed;
        // Gson reports malformed JSON with a RuntimeException subclass, and that is mapped to null
        // so the user sees the generic failure toast instead of a crash.
        try {
          parsed = new Gson().fromJson(body, MlCommonRes.class);
        } catch (RuntimeException e) {
          parsed = null;
        }
        final MlCommonRes res = parsed;

        runOnUiThread(new Runnable() {
          @Override
          public void run() {
            if (res == null) {
              Toast.makeText(SetPasswordActivity.this, "设置密码失败", Toast.LENGTH_SHORT).show();
            } else if (res.code == 1) {
              Toast.makeText(SetPasswordActivity.this, "设置密码成功", Toast.LENGTH_SHORT).show();
              finish();
            } else {
              Toast.makeText(SetPasswordActivity.this, res.msg, Toast.LENGTH_SHORT).show();
            }
          }
        });
      }
    });
  }

  /**
   * The checks run in a fixed order: empty, letters and digits, spaces, then length 8–16. Only the
   * first failure is shown; for example, "abc 1234" reaches the space check and is rejected there.
   */
  private boolean validatePassword() {
    if (pwdEdt == null || TextUtils.isEmpty(pwdEdt.getText())) {
      showToast("密码不能为空");
      return false;
    }
    String password = pwdEdt.getText().toString();
    if (!ValidateUtil.containLetterAndNum(password)) {
      showToast("必须包含数字、字母，可以有特殊字符");
      return false;
    }
    if (password.contains(" ")) {
      showToast("不能包含空格");
      return false;
    }
    if (password.length() < 8 || password.length() > 16) {
      showToast("只能输入8-16个字符");
      return false;
    }
    return true;
  }
}
