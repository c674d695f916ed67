/*
 * A WebView that draws its own thin progress bar along the top edge, ignores long presses, exposes
 * a JSInterface bridge to page scripts under the name "NativeMethod", and keeps an error flag for
 * the current load. Construction runs init, which builds the bar, installs both clients and sets
 * the web settings. loadUrlV2 clears the flag and sends the token as an "access-token" header.
 * LubanWebViewClient sets the flag and hides the view when a load fails, and shows the view again
 * on finish only while the flag is clear. LubanWebChromeClient drives the bar from load progress,
 * and onScrollChanged keeps the bar at the visible top.
 */
package com.selroria.lbcommon.ui.webview;

import com.selroria.lbcommon.R;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.selroria.lbcommon.business.rest.Token;

import java.util.HashMap;
import java.util.Locale;

/**
 * 基于WebView的扩展控件<code>LubanWebView</code>类。
 * <br>1. 头部会有一个进度条。
 * <br>2. 带有注入bridge对象，用于交互。
 * <br>3. 屏蔽长按事件
 * 
 */
@Deprecated
public class LubanWebView extends WebView {

    protected Context mContext;

    protected ProgressBar progressBar;
    protected int progressColor;
    /**
     * Set to true by onReceivedError and reset by loadUrlV2; while it is true, onPageFinished
     * leaves the view hidden.
     */
    protected boolean isError;

    /**
     * removeRetryErrorView detaches this view from the parent layout and sets the field back to
     * null.
     */
    protected View errorView;

    public LubanWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    public LubanWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }


    public void loadUrlWithTS(String url) {
        StringBuilder sb = new StringBuilder();
        sb.append(url);
        sb.append(String.format(Locale.CHINA, "%sts=%d", (url.contains("?") ? "&" : "?"), System.currentTimeMillis()));
        String newUrl = sb.toString();
        newUrl += "&app-sdk-ver=1";
        loadUrlV2(newUrl);
    }

    public void loadUrlV2(String url) {
        // Cleared before loading so that an earlier failure does not keep the new page hidden when
        // it finishes.
        setError(false);
        HashMap<String, String> headers = new HashMap<>();
        headers.put("access-token", Token.INSTANCE.getToken());
        loadUrl(url, headers);
    }

    public void setError(boolean error) {
        isError = error;
    }

    public boolean isError() {
        return isError;
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init(Context context, AttributeSet attrs) {
		// 获取WebViewProgress中的progressColor属性的值。
		if (attrs != null) {
			// The color is read only when attributes are given; with null attrs progressColor
			// stays 0.
			TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WebViewProgress);
			progressColor = a.getColor(R.styleable.WebViewProgress_progressColor, getResources().getColor(R.color.lb_webview_progressbar_color));
			a.recycle();
		}

		mContext = context;

		progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);

		// Full width, 8 pixels tall, at x 0 and y 0 inside the WebView's absolute layout;
		// onScrollChanged later updates x and y.
		AbsoluteLayout.LayoutParams absoluteLayoutParams = new AbsoluteLayout.LayoutParams(AbsoluteLayout.LayoutParams.MATCH_PARENT, 8, 0, 0);
		progressBar.setLayoutParams(absoluteLayoutParams);
		// The ClipDrawable reveals the color from the left in proportion to the bar's level, so
		// the colored width follows the progress.
		ClipDrawable d = new ClipDrawable(new ColorDrawable(progressColor), Gravity.LEFT, ClipDrawable.HORIZONTAL);

		progressBar.setProgressDrawable(d);

		addView(progressBar);
        // 长按事件不处理
        setOnLongClickListener(new OnLongClickListener() {

            @Override
            public boolean onLongClick(View view) {
                // Returning true consumes the long press, so the WebView's default long-press
                // handling never runs.
                return true;
            }
        });

        setWebViewClient(new LubanWebViewClient());

		setWebChromeClient(new LubanWebChromeClient());

		// 增加js支持
		addJavascriptInterface(new JSInterface(this), "NativeMethod");

		WebSettings ws = this.getSettings();
		ws.setDefaultTextEncodingName("utf-8");
		ws.setJavaScriptEnabled(true);
		ws.setAllowFileAccess(true);
        ws.setDatabaseEnabled(true);
        ws.setDomStorageEnabled(true);
		ws.setCacheMode(WebSettings.LOAD_DEFAULT);
    }

    /**
     * onReceivedError calls this hook with the failing URL. It is empty in this class, so a failed
     * load only hides the view.
     */
    protected void addRetryErrorView(String url) {

    }

    protected void removeRetryErrorView() {
        if (errorView != null) {
            // Assumes the parent is a RelativeLayout; any other parent type throws
            // ClassCastException here.
            RelativeLayout parentView = (RelativeLayout) this.getParent();
            parentView.removeView(errorView);
            errorView = null;
        }
    }

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {

		// Setting x and y to the scroll offsets moves the bar, which lives in content coordinates,
		// so it stays at the top of the visible area while the page scrolls.
		LayoutParams layoutParams = (LayoutParams) progressBar.getLayoutParams();
		layoutParams.x = l;
		layoutParams.y = t;
		progressBar.setLayoutParams(layoutParams);

        super.onScrollChanged(l, t, oldl, oldt);
    }

    /**
     * Static, so it reaches the view only through the callback argument. The instanceof checks let
     * it be attached to a plain WebView without failing.
     */
    public static class LubanWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            if (view instanceof LubanWebView) {
                if (!((LubanWebView) view).isError()) {
                    ((LubanWebView) view).removeRetryErrorView();
                    view.setVisibility(VISIBLE);
                }
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            if (view instanceof LubanWebView) {
                ((LubanWebView) view).setError(true);
                ((LubanWebView) view).addRetryErrorView(failingUrl);
                // INVISIBLE keeps the view's layout space while hiding a page that failed to load.
                view.setVisibility(INVISIBLE);
            }
        }

    }

    /**
     * 进度条控制。
     */
    public class LubanWebChromeClient extends WebChromeClient {
        /**
         * At 100 the bar is removed with GONE. Any lower value shows it again, so a later load
         * brings the bar back. The bar's default maximum is 100, so newProgress is used as is.
         */
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (newProgress == 100) {
                progressBar.setVisibility(GONE);
            } else {
                if (progressBar.getVisibility() == GONE) {
                    progressBar.setVisibility(VISIBLE);
                }
                progressBar.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }
    }

    public void setProgressColor(int color) {
        progressColor = color;
        // A new drawable is built because the existing one holds the old color.
        ClipDrawable d = new ClipDrawable(new ColorDrawable(progressColor), Gravity.LEFT, ClipDrawable.HORIZONTAL);

        progressBar.setProgressDrawable(d);
    }

    public int getProgressColor() {
        return progressColor;
    }
}
