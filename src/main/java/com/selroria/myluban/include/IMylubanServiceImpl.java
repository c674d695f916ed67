/*
 * Bridge service that lets other modules drive this app's screens: init keeps the application
 * context, and the other methods work from the activity that ApplicationHolder reports as on top.
 * Login opens from that activity or, failing that, from the stored context, while the message-tab
 * restart and filter-button refresh do nothing when no suitable top activity exists.
 */
package com.selroria.myluban.include;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.selroria.libmodulebridge.module.service.IMylubanService;
import com.selroria.lubanmobile.application.ApplicationHolder;
import com.selroria.myluban.commonui.view.HomeBottomNavBar;
import com.selroria.myluban.home.HomeActivity;
import com.selroria.myluban.login.LoginActivity;
import com.selroria.myluban.main.MainActivity;

/*  com.selroria.myluban.include.IMylubanServiceImpl
 *
 *  入口
 *
 */
public class IMylubanServiceImpl implements IMylubanService {

    private Context mAppContext;


    public IMylubanServiceImpl() {
    }

    @Override
    public void init(Context ctx) {
        // Keeps the application context rather than the one passed in, so holding it does not pin
        // an activity; a null argument leaves the field null.
        mAppContext = ctx == null ? null : ctx.getApplicationContext();

    }

    @Override
    public void enterLogin() {
        Context act  = ApplicationHolder.Instance().getTopActivity();
        if (act == null) {
            act = mAppContext;
        }
        // Both sources are null when init was never called and no activity is on top; the request
        // is then dropped silently.
        if (act == null) {
            return;
        }
        Intent intent = new Intent(act, LoginActivity.class);
        // NEW_TASK is required because act may be the application context, which cannot start an
        // activity without it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("isForceRelogin", 1);
        act.startActivity(intent);
    }

    /**
     * 刷新筛选按钮状态，被外部模块调用
     */
    @Override
    public void updateFilterBtnUI() {
        Activity act = ApplicationHolder.Instance().getTopActivity();
        if (act instanceof MainActivity) {
            ((MainActivity) act).updateTopbarSecondBtnUI();
        }
    }

    /**
     * 重启首页的消息模块
     */
    @Override
    public void restartHomeActivityMessageFragment() {
        Activity act = ApplicationHolder.Instance().getTopActivity();
        if (act == null) {
            return;
        }

        Intent intent = new Intent(act, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("key_fragment_type",
                HomeBottomNavBar.FRAGMENT_TYPE.FRAGMENT_MESSAGE);
        act.startActivity(intent);
    }
}
