/*
 * Remembers the last URL given to loadUrlV2 and, through LDNWebViewClient, reacts only to failures
 * of that exact URL. On such a failure it marks the view as in error, hides the WebView and adds
 * an error panel to the parent RelativeLayout. The panel's retry button removes the panel and
 * reloads the same URL. Failures of other resources are ignored because their URL differs from the
 * stored one. The parent must be a RelativeLayout whose first child has an id, since the panel is
 * placed below that child.
 */
package com.selroria.libldn.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selroria.lbcommon.ui.webview.LubanWebView;
import com.selroria.libldn.R;

public class LDNWebView extends LubanWebView {

    private String url;
    
    public LDNWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LDNWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void loadUrlV2(String url) {
        super.loadUrlV2(url);
        // Stored after the load is started, then compared against each failing URL in the client
        // callbacks.
        this.url = url;
    }


    /**
     * A non-static inner class, so its callbacks read the outer url field directly.
     */
    public class LDNWebViewClient extends LubanWebViewClient {

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // Callback used before Marshmallow
            if(failingUrl.equals(url)){
                setError(true);
                addErrorView(view,failingUrl,description);
                view.setVisibility(INVISIBLE);
            }

        }

        /**
         * The request-based callback compares the request URL against the stored url. A missing
         * error object gives an empty message.
         */
        @TargetApi(android.os.Build.VERSION_CODES.M)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            if (request == null || !request.getUrl().toString().equals(url)) {
                return;
            }
            setError(true);
            addErrorView(view,request.getUrl().toString(),error != null ? error.getDescription().toString() : "");
            view.setVisibility(INVISIBLE);
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            if (request == null || !request.getUrl().toString().equals(url)) {
                return;
            }
            setError(true);
            // Example: a 404 response with reason "Not Found" gives the message "404 Not Found". A
            // null response gives null, which the panel replaces with its default text.
            addErrorView(view,request.getUrl().toString(),errorResponse != null ? errorResponse.getStatusCode() + " " + errorResponse.getReasonPhrase() : null);
            view.setVisibility(INVISIBLE);
        }
    }

    private void addErrorView(final WebView view,final String url,String errMsg){
        // A panel is built only when none is showing, so repeated failures during one load don't
        // stack panels.
        if(errorView == null){
            errorView = LayoutInflater.from(mContext).inflate(R.layout.pull_to_refresh_error_view, null);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            // Places the panel below the parent's first child so that child stays visible above
            // it.
            lp.addRule(RelativeLayout.BELOW, ((RelativeLayout)this.getParent()).getChildAt(0).getId());
            errorView.setLayoutParams(lp);
            ((ImageView) errorView.findViewById(R.id.error_view_image)).setImageResource(R.drawable.hint_net_error);
            ((TextView) errorView.findViewById(R.id.error_view_text)).setText(
                    TextUtils.isEmpty(errMsg) ? "请检查网络连接" : errMsg);
            Button btn = (Button)errorView.findViewById(R.id.error_view_retry_btn);
            btn.setBackgroundColor(((LubanWebView)view).getProgressColor());
            btn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((RelativeLayout)LDNWebView.this.getParent()).removeView(errorView);
                    errorView = null;
                    view.setVisibility(VISIBLE);
                    // Clears the old content before making the same request again.
                    view.clearView();
                    loadUrlV2(url);
                }
            });
            ((RelativeLayout)this.getParent()).addView(errorView);
        }
    }
    
}
