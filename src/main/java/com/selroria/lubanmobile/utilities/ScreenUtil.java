/*
 * Static helpers that read display metrics and system services from a Context. They convert
 * between dp, sp and px with rounding, report screen, status-bar and navigation-bar sizes in
 * pixels, and show or hide the soft keyboard. None of them keeps state or needs a call order. The
 * one-argument hideKeyboard only finds a view and hands it to the two-argument form.
 */
package com.selroria.lubanmobile.utilities;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

/**
 * Screen sizes, unit conversions and the soft keyboard.
 */
public class ScreenUtil {

    /**
     * dp转px，四舍五入
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds half up for non-negative input: 10 dp at density 2.75
        // is 27.5, plus 0.5 casts to 28. Negative input truncates toward zero after the shift, so
        // -10 dp gives (int)(-27.0) = -27.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * px转dp，四舍五入
     */
    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Same rounding in reverse: 28 px at density 2.75 is 10.18, plus 0.5 casts to 10.
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * px转sp，四舍五入
     */
    public static int px2sp(Context context, float pxValue) {
        // scaledDensity includes the user's font-size setting, so unlike px2dip the result changes
        // when that setting changes.
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / fontScale + 0.5f);
    }

    /**
     * sp转px，四舍五入
     */
    public static int sp2px(Context context, float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    /**
     * 屏幕宽高(px)：first为宽，second为高，不含导航栏
     */
    public static Pair<Integer, Integer> getScreenSize(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            // getMetrics fills dm in place. Without a WindowManager, the resource metrics object
            // is used instead.
            wm.getDefaultDisplay().getMetrics(dm);
        } else {
            dm = context.getResources().getDisplayMetrics();
        }
        return new Pair<>(dm.widthPixels, dm.heightPixels);
    }

    /**
     * 状态栏高度(px)，取不到时为0
     */
    public static int getStatusBarHeight(Context context) {
        Resources res = context.getResources();
        // getIdentifier returns 0 when the platform declares no such dimension, and the check
        // turns that into a height of 0 instead of looking up an invalid id.
        int resourceId = res.getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? res.getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * 导航栏高度(px)，取不到时为0
     */
    public static int getNavigationHeight(Context context) {
        Resources res = context.getResources();
        int resourceId = res.getIdentifier("navigation_bar_height", "dimen", "android");
        // The value comes from a resource, so it can be nonzero while the bar is hidden.
        // isNavigationBarVisible checks whether the bar is shown.
        return resourceId > 0 ? res.getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * 导航栏是否显示：整个屏幕比应用可用区域高或宽时即有导航栏
     */
    public static boolean isNavigationBarVisible(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        Point realSize = new Point();
        display.getSize(size);
        display.getRealSize(realSize);
        // getSize gives the area available to the app and getRealSize gives the whole display. A
        // difference on either axis, for example 1080x2160 against 1080x2340, counts as a visible
        // bar.
        return realSize.y != size.y || realSize.x != size.x;
    }

    /**
     * 隐藏软键盘：context为Activity时收起其当前焦点所在窗口的键盘
     */
    public static void hideKeyboard(Context context) {
        if (!(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        View view = activity.getCurrentFocus();
        if (view == null) {
            // When nothing has focus, the decor view still supplies a window token for the hide
            // call.
            view = activity.getWindow().getDecorView();
        }
        hideKeyboard(activity, view);
    }

    /**
     * 隐藏view所在窗口的软键盘
     */
    public static void hideKeyboard(Context context, View view) {
        // Null input returns quietly, so callers may pass a view that is not there yet.
        if (context == null || view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Flag 0 hides the keyboard whether it was opened explicitly or implicitly.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 让view获得焦点并弹出软键盘
     */
    public static void showKeyboard(Context context, View view) {
        if (context == null || view == null) {
            return;
        }
        // Focus comes first so the keyboard targets this view. SHOW_IMPLICIT asks for the keyboard
        // without forcing it.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
