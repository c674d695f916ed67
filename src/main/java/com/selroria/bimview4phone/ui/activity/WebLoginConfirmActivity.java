/*
 * Lets the user confirm or cancel a web login identified by a token that enter passes in the
 * intent. Confirm starts a job carrying the stored login password and the token. The back key, the
 * top-bar back button and the cancel button all start a cancel job instead. Each job runs behind a
 * busy indicator, and its result comes back as an event bus event handled on the main thread,
 * which is why shouldRegisterEventBus returns true. A cancel result always closes the screen; a
 * confirm result closes it only on success.
 */
package com.selroria.bimview4phone.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import com.selroria.bimview4phone.R;
import com.selroria.bimview4phone.events.WebLoginEntity;
import com.selroria.bimview4phone.jobs.WebLoginCancelJob;
import com.selroria.bimview4phone.jobs.WebLoginConfirmJob;
import com.selroria.lbcommon.application.SharedData;
import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;

public class WebLoginConfirmActivity extends MyLubanBaseActivity {

    /**
     * Intent extra key that enter writes the token under and bindView reads it back from.
     */
    private final static String TOKEN = "WebLoginConfirmActivity.token";

    public static void enter(final Activity activity, String token) {

        Intent intent = new Intent(activity, WebLoginConfirmActivity.class);
        intent.putExtra(TOKEN, token);

        activity.startActivity(intent);
    }

    @Override
    protected boolean shouldRegisterEventBus() {
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK: {
                // Back never finishes the activity directly; the screen closes only once the
                // cancel job posts WebLoginCancelResult.
                back();
                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    private TopBar topBar;
    private Button confirmBtn;
    private Button cancelBtn;

    private String token;

    @Override
    protected void bindView() {
        super.bindView();

        // The layout is set here, before the getViewById calls below, so that those lookups find
        // the views.
        setContentView(R.layout.activity_web_login_confirm);
        // The token is null if the activity was started without it, for example not through enter.
        token = this.getIntent().getStringExtra(TOKEN);

        topBar = getViewById(R.id.topbar_web_login);
        confirmBtn = getViewById(R.id.btn_web_login_confirm);
        cancelBtn = getViewById(R.id.btn_web_login_cancel);

    }

    @Override
    protected void initView() {
        super.initView();

        topBar.initViews(R.drawable.topbar_back_selector, -1, -1, "扫码登录", R.drawable.topbar_bg2);
        topBar.setOnFirstBtnClickListener(new TopBar.OnFirstBtnClickListener() {
            @Override
            public void onFirstBtnClick() {
                back();
            }
        });

        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The password is read from SharedData at click time, not when the screen opens.
                startJobWithBusyIndicator(new WebLoginConfirmJob(new WebLoginEntity.AuthorizeInfo(SharedData.Instance().getLoginParam().password, token)), "请稍候...");
            }
        });

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                back();
            }
        });
    }

    private void back() {
        startJobWithBusyIndicator(new WebLoginCancelJob(token), "请稍候...");
    }

    public void onEventMainThread(WebLoginEntity.WebLoginConfirmResult webLoginConfirmResult) {
        // Dismissed for both outcomes so the indicator never outlives the job.
        dismissBusyIndicator();

        if (webLoginConfirmResult.isSucc) {
            finish();
        } else if (!webLoginConfirmResult.isExceptionHandled) {
            showToast(webLoginConfirmResult.getErrMsg());
        }
    }

    public void onEventMainThread(WebLoginEntity.WebLoginCancelResult webLoginCancelResult) {
        dismissBusyIndicator();

        // Finishes whatever the cancel outcome; the result's fields are not checked.
        finish();
    }

}
