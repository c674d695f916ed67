/*
 * Shows a web page in a WebView under a top bar. enter passes the URL and title as extras, and
 * bindView reads them and finds the views. initView uses those views, so it must run after
 * bindView; it wires the back button, the page-title update and the load.
 */
package com.selroria.mylubancommon.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.WebView;

import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.lbcommon.ui.webview.LubanWebView;
import com.selroria.mylubancommon.R;
import com.selroria.mylubancommon.ui.view.MylubanWebView;

import java.util.HashMap;
import java.util.Map;

public class WebActivity extends MyLubanBaseActivity {
	public static void enter(Activity activity, String url, String title) {
		Intent intent = new Intent(activity, WebActivity.class);
		intent.putExtra("WebActivity.url", url);
		intent.putExtra("WebActivity.title", title);
		activity.startActivity(intent);
	}

	private MylubanWebView webView;
	private TopBar topBar;
	private String url;
	private String title;

	protected void bindView() {
		super.bindView();
		setContentView(R.layout.activity_preview_qrcode);
		url = getIntent().getStringExtra("WebActivity.url");
		title = getIntent().getStringExtra("WebActivity.title");
		// A missing title becomes an empty string, so the top bar starts with a non-null title
		// until the page supplies its own.
		if (title == null) {
			title = "";
		}
		topBar = (TopBar) getViewById(R.id.topbar_preview_qrcode);
		webView = (MylubanWebView) getViewById(R.id.wv_preview_qrcode);
	}

	@Override
	protected void initView() {
		super.initView();
		topBar.initViews(R.drawable.topbar_back_selector, -1, -1, title, R.drawable.topbar_bg2);
		topBar.setOnFirstBtnClickListener(new TopBar.OnFirstBtnClickListener() {
			@Override
			public void onFirstBtnClick() {
				finish();
			}
		});
		webView.setWebViewClient(new LubanWebView.LubanWebViewClient() {
			// Replaces the bar title with the loaded page's title only when that title is
			// non-empty; otherwise the title passed to enter stays.
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				String title = view.getTitle();
				if (!TextUtils.isEmpty(title)) {
					topBar.setTitle(title);
				}
			}
		});
		// The request carries the extra header lbtag: lubanmobile.
		Map<String, String> header = new HashMap<>();
		header.put("lbtag", "lubanmobile");
		webView.loadUrlWithHeaders(url, header);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Destroys the WebView and drops the reference; the null check keeps a second pass or a
		// never-bound view from failing.
		if (webView != null) {
			webView.destroy();
			webView = null;
		}
	}
}
