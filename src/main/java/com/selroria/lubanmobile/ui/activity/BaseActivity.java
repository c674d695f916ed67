/*
 * Base activity that registers itself with ApplicationHolder while it lives and, if a subclass
 * opts in, creates its own EventBus and registers on it. onCreate then runs initUI, which calls
 * bindView and then initView. It also gives toast helpers that reuse one Toast, and an optional
 * exit on a second back press. A random tag per instance marks the create and destroy log lines.
 */
package com.selroria.lubanmobile.ui.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.selroria.lubanmobile.application.ApplicationHolder;
import com.selroria.lubanmobile.constant.LbString;
import com.selroria.lubanmobile.utilities.LogUtil;

import de.greenrobot.event.EventBus;

import java.util.UUID;

public class BaseActivity extends AppCompatActivity {
    protected static final String TAG = BaseActivity.class.getSimpleName();

    protected Toast toast;

    protected long mkeyTime;

    protected EventBus eventBus;

    /**
     * A fresh UUID for each instance, so a recreated activity logs under a different tag.
     */
    protected String mTag = UUID.randomUUID().toString();

    public final String getTag() {
        return mTag;
    }

    protected <T extends View> T getViewById(final int id) {
        // Unchecked cast; asking for the wrong view type fails with ClassCastException where the
        // result is assigned.
        return (T) findViewById(id);
    }

    /**
     * A gravity of -1 keeps the toast's current gravity. Changing the duration, for example
     * LENGTH_LONG after a LENGTH_SHORT toast, creates a new Toast instead of reusing the old one.
     */
    public void showToast(final String text, final int duration, final int gravity) {
        // 复用同一个toast，仅在尚未创建或时长不同时重新创建
        if (toast == null || toast.getDuration() != duration) {
            toast = Toast.makeText(this, text, duration);
        }

        // 复用的toast需根据需要重新设置gravity属性
        if (gravity != -1 && toast.getGravity() != gravity) {
            toast.setGravity(gravity, 0, 0);
        }

        // 这个时候改变了toast的内容
        toast.setText(text);
        toast.show();
    }

    public void showToast(final String text) {
        showToast(text, Toast.LENGTH_SHORT, -1);
    }

    public void showToast(final int resid) {
        showToast(this.getString(resid));
    }

    public void showCenterToast(final String text) {
        showToast(text, Toast.LENGTH_SHORT, Gravity.CENTER);
    }

    public void showCenterToast(final int resid) {
        showToast(this.getString(resid), Toast.LENGTH_SHORT, Gravity.CENTER);
    }

    /**
     * 需要在子类中覆写此方法来注册EventBus，如果为true则表示注册，否则不注册，需要开发者自行管理
     */
    protected boolean shouldRegisterEventBus() {
        return false;
    }

    /**
     * Return true to turn on the double back press exit handled in onKeyDown.
     */
    protected boolean isEnableDbClickBack2Exit() {
        return false;
    }

    /**
     * 初始化页面，当shouldRegisterEventBus==true时，注册EventBus之后立即就调用
     * <ul>
     * <li>一般把setContentView也写在这里
     * <li>调用bindView和initView，方便不同形式的初始化分类
     * <li>如要修改，请注意bindView和initView的作用范围
     * </ul>
     */
    protected void initUI() {
        this.bindView();
        this.initView();
    }

    protected void bindView() {

    }

    protected void initView() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with removeActivityFromApp in onDestroy.
        ApplicationHolder.Instance().addActivityToApp(this);

        /* 注册EventBus */
        if (this.shouldRegisterEventBus()) {
            try {
                // Builds a new bus for this activity, not the shared default one, so only events
                // posted to this instance reach it.
                eventBus = EventBus.builder().build();
                eventBus.register(this);
            } catch (Exception e) {
                // A failed registration is only logged, and initUI still runs.
                LogUtil.e(TAG, e);
            }
        }

        this.initUI();

        LogUtil.d(TAG, getClass().getSimpleName() + " onCreate mTag = " + mTag);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApplicationHolder.Instance().removeActivityFromApp(this);

        /* 注销EventBus */
        if (this.shouldRegisterEventBus()) {
            try {
                if (eventBus != null) {
                    eventBus.unregister(this);
                }
            } catch (Exception e) {
                LogUtil.e(TAG, e);
            }
        }

        LogUtil.d(TAG, getClass().getSimpleName() + " onDestroy mTag = " + mTag);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && isEnableDbClickBack2Exit()) {
            // A press at 0 ms shows the prompt, a press at 1500 ms calls destroyApp, and a press
            // at 2500 ms would only show the prompt again.
            if ((System.currentTimeMillis() - mkeyTime) > 2000) {
                mkeyTime = System.currentTimeMillis();
                Toast.makeText(this, LbString.exit_confirm, Toast.LENGTH_LONG).show();
            } else {
                ApplicationHolder.Instance().destroyApp();
            }
            // The back key is used up in both branches, so the default back action never runs
            // while this is on.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
