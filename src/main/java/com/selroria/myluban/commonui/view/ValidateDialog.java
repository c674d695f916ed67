/*
 * Shows a centered, cancelable dialog holding a web view that loads a verification page, and
 * reports success when that page calls back through a JavaScript bridge. newInstance stores the
 * page URL in the fragment arguments, and onCreate reads it back. onCreateView loads the page
 * after copying the session cookie from the OkHttp cookie store into the WebView cookie store. On
 * success the dialog shows a toast, notifies the listener and dismisses itself, and onDestroy then
 * tears the web view down.
 */
package com.selroria.myluban.commonui.view;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDialogFragment;

import com.selroria.lbcommon.ui.webview.LubanWebView;
import com.selroria.lubanmobile.network.OkHttpClientMgr;
import com.selroria.libsecurity.R;

import java.net.CookieStore;
import java.net.HttpCookie;
import java.util.List;

public class ValidateDialog extends AppCompatDialogFragment {

    private LubanWebView webView;

    private String htmlUrl;

    private OnValidateListener listener;

    /**
     * Only the URL goes into the arguments bundle. The listener is kept in a plain field, so it is
     * not part of the saved arguments.
     */
    public static ValidateDialog newInstance(String htmlUrl, OnValidateListener dialogListener) {
        ValidateDialog dialog = new ValidateDialog();
        Bundle bundle = new Bundle();
        bundle.putString("ValidateDialog.htmlUrl", htmlUrl);
        dialog.setArguments(bundle);
        dialog.setOnValidateListener(dialogListener);
        return dialog;
    }

    public void setOnValidateListener(OnValidateListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
        Bundle mArguments = getArguments();
        if (mArguments != null) {
            htmlUrl = mArguments.getString("ValidateDialog.htmlUrl");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131558711, container, false);
        webView = view.findViewById(R.id.web_view);
        // The bridge is exposed to page script under the name "ValidateDialog". The success work
        // is posted to the UI thread because it shows a toast and dismisses the dialog.
        webView.addJavascriptInterface(
                new RegisterActivityWebHost(new RegisterActivityWebHost.CallBack() {
                    @Override
                    public void validateSuccess() {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(getContext(), "验证成功！", Toast.LENGTH_SHORT).show();
                                if (listener != null) {
                                    listener.validateSuccess();
                                }
                                dismiss();
                            }
                        });
                    }
                }),
                "ValidateDialog");

        // A null or empty URL leaves the web view blank until loadHtml is called.
        if (htmlUrl != null && !htmlUrl.isEmpty()) {
            loadHtml(htmlUrl);
        }
        return view;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The style resource id is passed as the dialog theme. The window has no title, closes on
        // an outside tap and is centered.
        final Dialog dialog = new Dialog(getActivity(), 2132017983);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(2131558711);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.CENTER;
        window.setAttributes(wlp);
        return dialog;
    }

    public void loadHtml(String htmlUrl) {
        // Cookies are copied before loadUrl so the first page request already carries the session
        // cookie.
        synCookiesToWebView();
        webView.loadUrl(htmlUrl);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        removeWebView();
    }

    private void removeWebView() {
        // webView is null when onCreateView never ran, so there is nothing to destroy.
        if (webView != null) {
            webView.removeAllViews();
            webView.destroy();
        }
    }

    private void synCookiesToWebView() {

        android.webkit.CookieManager webCookieManager = android.webkit.CookieManager.getInstance();
        webCookieManager.setAcceptCookie(true);

        // 本地cookie
        CookieStore netCookieStore = OkHttpClientMgr.Instance().getCookieManager().getCookieStore();

        List<HttpCookie> netCookies = netCookieStore.getCookies();

        // With no stored cookies it returns here, before third-party cookies are enabled and
        // before the flush.
        if (netCookies == null || netCookies.isEmpty()) {
            return;
        }

        for (int i = 0; i < netCookies.size(); i++) {
            HttpCookie netCookie = netCookies.get(i);
            // Only a cookie named jsessionid, in any letter case, is copied. For name JSESSIONID,
            // value abc and domain example.com, the string becomes
            // JSESSIONID=abc;domain=example.com and is set under the domain used as its URL.
            if (netCookie != null && netCookie.getName() != null && netCookie.getName().equalsIgnoreCase("jsessionid")) {
                String webCookie = netCookie.getName() + "=" + netCookie.getValue() + ";domain="
                    + netCookie.getDomain();
                webCookieManager.setCookie(netCookie.getDomain(), webCookie);
            }
        }

        webCookieManager.setAcceptThirdPartyCookies(webView, true);

        // flush writes the cookie store to persistent storage so the copied cookie survives.
        webCookieManager.flush();
    }

    public interface OnValidateListener {

        void validateSuccess();
    }
}
