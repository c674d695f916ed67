/*
 * Base activity that the other screens extend. On creation it makes the status bar translucent or
 * gives it a solid color, runs a permission check and a function guide, and creates an empty
 * per-view click-time map. Subclasses opt in to a network-state receiver through
 * registerNetworkStateChange, and onDestroy unregisters it and clears the click map. Touch
 * dispatch hides the soft keyboard when a press lands outside the focused EditText. Helpers report
 * keyboard show and hide from layout height changes, fill a shared error view, debounce clicks,
 * and close graph screens before opening another.
 */
package com.selroria.mylubancommon.ui.activity;

import com.selroria.mylubancommon.R;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selroria.lbcommon.permission.ListenerManager;
import com.selroria.lubanmobile.application.ApplicationHolder;
import com.selroria.lubanmobile.receiver.NetworkStateChangeReceiver;
import com.selroria.lubanmobile.utilities.LogUtil;
import com.selroria.lubanmobile.utilities.ScreenUtil;
import com.selroria.mylubancommon.common.FunctionGuide;
import com.selroria.mylubancommon.common.FunctionPermissionCheck;
import com.selroria.mylubancommon.tools.SystemUtils;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public abstract class MyLubanBaseActivity extends LubanActivity {
    /**
     * Maps a caller-chosen view key to the time in milliseconds of its last click. It is created
     * in onCreate, so isFastClick must not run before then.
     */
    protected Map<String, Long> mViewLastClickTimeMap; // 用于oninclick事件防快速点击
    /**
     * Debounce window in milliseconds that isFastClick compares against.
     */
    protected static final long FAST_CLICK_DELAY_TIME = 1000; // 快速点击的间隔

    /**
     * Created lazily by registerNetworkStateChange and set back to null on unregister, so a
     * non-null value means it is currently in use.
     */
    protected NetworkStateChangeReceiver mNetworkStateChangeReceiver;

    public interface OnKeyboardListener {
        void onShowStateChange(boolean isShow);
    }

    @Override
    @SuppressLint("SourceLockedOrientationActivity")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Subclasses return false from needFlagTranslucentStatus to get a solid status bar in
        // common_top_color instead of content drawn behind a translucent bar.
        if (needFlagTranslucentStatus()) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else {
            // 修改状态栏颜色
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);//取消状态栏透明
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);//添加Flag把状态栏设为可绘制模式
            getWindow().setStatusBarColor(getResources().getColor(R.color.common_top_color));//设置状态栏颜色
        }

        // The permission check and the function guide run for every subclass on each creation,
        // after the window flags are set.
        FunctionPermissionCheck.getInstance().checkPermission(this, new ListenerManager.Builder());

        FunctionGuide.getInstance().functionGuide(this);

        mViewLastClickTimeMap = new HashMap<String, Long>();
    }

    @Override
    protected void initView() {
        super.initView();
        // Fills ARouter-annotated fields of this activity; a subclass overriding initView reaches
        // this only by calling super.initView.
        ARouter.getInstance().inject(this);
    }

    protected void registerNetworkStateChange(NetworkStateChangeReceiver.NetworkStateChangeListener onNetworkStateChangeListener) {
        // The same receiver is reused across calls, so a second call registers it again and
        // replaces the listener rather than adding a second one.
        if (mNetworkStateChangeReceiver == null) {
            mNetworkStateChangeReceiver = new NetworkStateChangeReceiver();
        }
        //网络变化
        mNetworkStateChangeReceiver.register(this);
        mNetworkStateChangeReceiver.setNetworkStateChangeListener(onNetworkStateChangeListener);
    }

    protected void unregisterNetworkStateChange() {
        // The null check makes the call do nothing when no receiver exists; onDestroy calls it for
        // every subclass.
        if (mNetworkStateChangeReceiver != null) {
            mNetworkStateChangeReceiver.unregister(this);
            mNetworkStateChangeReceiver = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterNetworkStateChange();
        mViewLastClickTimeMap.clear();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // When the system restores state after killing the activity in the background, the whole
        // app is restarted instead of rebuilding this screen from the bundle.
        LogUtil.e("zt", "Activity在后台被销毁，回到前台立即重启！");
        SystemUtils.restartApp(getApplication());
    }

    /**
     * 打开页面 用于区分 图资页面不让重复打开
     *
     * @param intent
     */
    public void startGraphActivity(Intent intent) {
        // Graph screens are finished first so that an earlier one is not left beneath the newly
        // started one.
        removeAllGraphActivity();
        startActivity(intent);


    }

    /**
     * 关闭所有的图界面界面
     */
    protected void removeAllGraphActivity() {
        Collection<Activity> allActivity = ApplicationHolder.Instance().getAllActivity();
        for (Activity activity : allActivity) {
            String localClassName = activity.getLocalClassName();
            // Matching is by substring of the local class name, so any activity whose name
            // contains one of the four names is finished, including the caller when it matches.
            if (!TextUtils.isEmpty(localClassName) && localClassName.contains("SGDGraphActivity")
                    || localClassName.contains("GraphNodeDetailActivity")
                    || localClassName.contains("CompLocationActivity") || localClassName.contains("GraphViewportActivity")) {
                activity.finish();
            }

        }

    }

    /**
     * 子类可重写该方法，决定是否需要隐藏键盘（用于点击空白处主动收起键盘的功能）
     *
     * @return true需要隐藏键盘，false不需要隐藏键盘
     */
    protected boolean shouldHideKeyboard() {
        // Default keeps tap-outside-to-hide on; subclasses return false to keep the keyboard open.
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (shouldHideKeyboard()) {
            // Only ACTION_DOWN is checked, and the event always goes on to super, so hiding the
            // keyboard never consumes the touch.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                View v = getCurrentFocus();
                if (isShouldHideKeyboard(v, event)) {
                    ScreenUtil.hideKeyboard(this);
                }
            }
        }
        return super.dispatchTouchEvent(event);
    }

    protected boolean isShouldHideKeyboard(View v, MotionEvent event) {
        // Compares the touch point with the focused EditText's bounds in the window; focus on any
        // other view, or none, returns false. For a field at left 100, top 400, 300 wide and 80
        // high, x 50 gives true (hide) and x 200, y 450 gives false. The comparisons are strict,
        // so edge pixels count as outside.
        if (v instanceof EditText) {
            int[] leftTop = {0, 0};
            // 获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // 点击位置在输入框以外时隐藏键盘
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        // 如果焦点不是EditText则忽略
        return false;
    }

    protected void addKeyboardListener(final OnKeyboardListener listener) {
        // The threshold is a quarter of the second component of getScreenSize; with 2000 it is
        // 500. A content bottom that drops from 2000 to 1300 (a change of 700) reports shown, a
        // rise back reports hidden, and a change of 300 reports nothing.
        final int keyboardHeight = ScreenUtil.getScreenSize(this).second / 4;
        ViewGroup panelLayout = (ViewGroup) findViewById(android.R.id.content);
        panelLayout.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // A zero bottom on either side, as on a first layout pass, is skipped so that it
                // is not read as a large change.
                if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom) > keyboardHeight) {
                    if (listener != null) {
                        listener.onShowStateChange(true);
                    }
                } else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom) > keyboardHeight) {
                    if (listener != null) {
                        listener.onShowStateChange(false);
                    }
                }
            }
        });
    }

    /**
     * Does nothing unless the current layout contains error_view; each child is set only if it
     * exists.
     */
    protected void showErrorView(int picId, String errMsg, View.OnClickListener retryListener) {
        View errorView = findViewById(R.id.error_view);
        if (errorView == null) {
            return;
        }

        errorView.setVisibility(View.VISIBLE);
        ImageView errorIv = (ImageView) errorView.findViewById(R.id.error_view_image);
        TextView errorTv = (TextView) errorView.findViewById(R.id.error_view_text);
        Button retryBtn = (Button) errorView.findViewById(R.id.error_view_retry_btn);

        if (errorIv != null) {
            errorIv.setImageResource(picId);
        }
        if (errorTv != null) {
            errorTv.setText(errMsg);
        }
        if (retryBtn != null) {
            retryBtn.setOnClickListener(retryListener);
            // Without a listener the retry button is INVISIBLE, so it keeps its space in the
            // layout.
            if (retryListener != null) {
                retryBtn.setVisibility(View.VISIBLE);
            } else {
                retryBtn.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Records the current time on every call, even a fast one, so steady clicks stay blocked. For
     * example, the first click at 0 returns false, a click at 800 returns true (800 < 1000), and a
     * click at 1900 returns false because 1900 − 800 = 1100.
     */
    protected boolean isFastClick(String viewId) {
        long currentClickTime = System.currentTimeMillis();
        boolean isFastClick = false;
        if (mViewLastClickTimeMap.containsKey(viewId)) {
            Long lastClickTime = mViewLastClickTimeMap.get(viewId);
            if (lastClickTime != null) {
                isFastClick = (currentClickTime - lastClickTime < FAST_CLICK_DELAY_TIME);
            }
        }
        mViewLastClickTimeMap.put(viewId, currentClickTime);
        return isFastClick;
    }

    /**
     * Default true keeps the translucent status bar; override to get the colored bar.
     */
    protected boolean needFlagTranslucentStatus() {
        return true;
    }

    public void openActivity(Class<?> mClass) {
        Intent intent = new Intent(this, mClass);
        startActivity(intent);
    }
}
