package com.selroria.libldn;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.selroria.libldn.native_sdk.ISdkService;
import com.selroria.libldn.native_sdk.NativeSDKMgr;
import com.selroria.libldn.native_sdk.Protocol;
import com.selroria.libldn.view.LDNWebView;
import com.selroria.libldn.view.WebTopBar;
import com.selroria.lubanmobile.application.ApplicationHolder;
import com.selroria.mobileui.activity.LbBaseActivity;

/**
 * A web page that a page opened through the bridge (openWebPage): loads pageParam.url under a top
 * bar, and hands the page's bridge requests to the SDK service registered for this web view.
 * closeWebPage returns the page data with cCode/cSN of the opening call to the opener.
 */
public class LBWebDevActivity extends LbBaseActivity {

    private static final String EXTRA_PAGE_PARAM = "pageParam";
    private static final int REQUEST_OPEN_WEB_PAGE = 1;

    private Protocol.OpenWebPageParam pageParam;
    private LDNWebView webView;
    private final String sdkKey = "LBWebDevActivity@" + System.identityHashCode(this);

    /**
     * Opens the page from the top activity, which receives the result of closeWebPage.
     */
    public static void enter(Protocol.OpenWebPageParam pageParam) {
        Activity top = ApplicationHolder.Instance().getTopActivity();
        if (top == null) {
            return;
        }
        Intent intent = new Intent(top, LBWebDevActivity.class);
        intent.putExtra(EXTRA_PAGE_PARAM, pageParam);
        top.startActivityForResult(intent, REQUEST_OPEN_WEB_PAGE);
    }

    public Protocol.OpenWebPageParam getPageParam() {
        return pageParam;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pageParam = (Protocol.OpenWebPageParam) getIntent().getSerializableExtra(EXTRA_PAGE_PARAM);

        // LDNWebView places its error view below the first child of its RelativeLayout parent.
        RelativeLayout root = new RelativeLayout(this);
        WebTopBar topBar = new WebTopBar(this, null);
        topBar.setId(View.generateViewId());
        topBar.setOnLeftBtnClickListener(this::finish);
        root.addView(topBar, new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        webView = new LDNWebView(this, null);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lp.addRule(RelativeLayout.BELOW, topBar.getId());
        root.addView(webView, lp);
        setContentView(root);

        NativeSDKMgr.instance().register(sdkKey, webView);
        webView.setWebViewClient(webView.new LDNWebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                ISdkService sdkService = NativeSDKMgr.instance().getSdkService(sdkKey);
                if (sdkService != null && sdkService.onHandleRequest(url)) {
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        if (pageParam != null) {
            webView.loadUrlV2(pageParam.url);
        } else if (getIntent().getStringExtra("url") != null) {
            // opened as a custom H5 module from the home grid (route extra "url")
            webView.loadUrlV2(getIntent().getStringExtra("url"));
        }
    }

    @Override
    protected void onDestroy() {
        // The service's cleanup also destroys the web view.
        NativeSDKMgr.instance().unRegister(sdkKey);
        super.onDestroy();
    }
}
