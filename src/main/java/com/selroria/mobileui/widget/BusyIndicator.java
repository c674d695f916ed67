/*
 * Shows one modal waiting dialog at a time: a spinning indicator above a white 18sp message on a
 * rounded dark background. Each show call first closes the dialog it still holds, then builds a
 * fresh ProgressDialog with that content. The dialog is kept until dismiss is called.
 */
package com.selroria.mobileui.widget;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.selroria.lubanmobile.ui.R;

/**
 * 自定义黑底等待小提示框
 */

public class BusyIndicator {
    private final Context mCtx;

    private Dialog mBusyIndicator;

    public BusyIndicator(Context context) {
        this.mCtx = context;
    }

    /**
     * Resolves the string resource and delegates to the text overload; an id with no string throws
     * from the resource lookup.
     */
    public void show(int resId, final DialogInterface.OnCancelListener onCancelListener) {
        show(mCtx.getResources().getString(resId), onCancelListener);
    }

    public void show(String str, final DialogInterface.OnCancelListener onCancelListener) {
        // Null or empty text falls back to the default loading string, so an empty message still
        // gets the loading text.
        if(TextUtils.isEmpty(str))
        {
            str = mCtx.getResources().getString(R.string.loading);
        }

        // Closes any dialog still showing, so each instance puts at most one indicator on screen.
        dismiss();

        mBusyIndicator = new ProgressDialog(mCtx, R.style.BusyIndicator);

        LinearLayout contentView = new LinearLayout(mCtx);
        contentView.setOrientation(LinearLayout.VERTICAL);
        // 设置提示框的圆角背景
        contentView.setBackgroundResource(R.drawable.busy_win);
        ProgressBar progressBar = new ProgressBar(mCtx);
        progressBar.setIndeterminate(true);
        TextView text = new TextView(mCtx);
        text.setText(str);
        text.setTextColor(Color.WHITE);
        text.setTextSize(18);

        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        param.gravity = Gravity.CENTER_HORIZONTAL;

        contentView.addView(progressBar, param);
        contentView.addView(text, param);

        // Touches outside never close it; without a listener the back key cannot close it either,
        // so the caller must call dismiss.
        mBusyIndicator.setCanceledOnTouchOutside(false);
        if (null == onCancelListener) {
            mBusyIndicator.setCancelable(false);
        } else {
            // 点击返回键可以关闭提示框,并添加监听
            mBusyIndicator.setOnCancelListener(onCancelListener);
        }

        mBusyIndicator.show();
        // The content is set after show because showing a ProgressDialog builds its own layout,
        // which would replace a view set earlier.
        mBusyIndicator.setContentView(contentView);
    }

    public Dialog getBusyIndicator() {
        return mBusyIndicator;
    }

    /**
     * Does nothing when no dialog is held or it is already hidden; the reference is cleared only
     * after a visible dialog is closed.
     */
    public void dismiss() {
        if (mBusyIndicator != null && mBusyIndicator.isShowing()) {
            mBusyIndicator.dismiss();
            mBusyIndicator = null;
        }
    }
}
