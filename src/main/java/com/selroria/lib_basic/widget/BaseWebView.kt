/*
 * WebView that enables JavaScript and storage, and loads URLs with a cache-busting timestamp and
 * an optional token in the query or a header. It calls page JavaScript through javascript: URLs.
 * While pages load, a thin progress bar shows at the top; the chrome client set in init updates
 * and hides it, and each scroll moves it so it stays in view.
 */
package com.selroria.lib_basic.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.AbsoluteLayout
import android.widget.ProgressBar

import com.selroria.lib_basic.R
import com.selroria.lib_basic.ktx.gone
import com.selroria.lib_basic.ktx.visible
import com.selroria.lib_basic.network.Token

@SuppressLint("SetJavaScriptEnabled")
open class BaseWebView(context: Context, attrs: AttributeSet?) :
    WebView(context, attrs) {

    /**
     * Created lazily on the first progress or scroll event, it is 8 px tall and full width, and
     * addView makes it a child of this WebView.
     */
    private val progressBar: ProgressBar by lazy {
        ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply {
            layoutParams = AbsoluteLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 8, 0, 0
            )
            this.progressDrawable = ClipDrawable(
                ColorDrawable(this.resources.getColor(R.color.main_color)),
                Gravity.START, ClipDrawable.HORIZONTAL
            )
            addView(this)
        }
    }

    init {
        settings.apply {
            defaultTextEncodingName = "utf-8"
            javaScriptEnabled = true
            allowFileAccess = true
            domStorageEnabled = true
            databaseEnabled = true
            cacheMode = WebSettings.LOAD_DEFAULT
        }
        webChromeClient = BaseWebChromeClient()
    }

    fun loadWrappedUrl(
        url: String, tokenParam: Boolean = false,
        setHeaderToken: Boolean = false,
        headers: Map<String, String> = mapOf()
    ) {
        // wrapUrl always adds a query, so the token parameter can start with &: "page" becomes
        // "page?ts=<millis>&token=<token>".
        loadUrl(
            wrapUrl(url) + if (tokenParam) {
                "&token=${Token.token}"
            } else {
                ""
            },
            if (setHeaderToken) {
                // Map plus pair returns a new map in which the token overrides any access-token
                // header the caller supplied.
                headers + ("access-token" to Token.token)
            } else {
                headers
            }
        )
    }

    fun loadWrappedUrl(url: String) =
        loadWrappedUrl(url, false, false, mapOf())

    /**
     * Same header handling as loadWrappedUrl, but the URL is loaded unchanged, with no timestamp
     * or token parameter.
     */
    fun loadWrappedOnlyUrl(
        url: String,
        setHeaderToken: Boolean = false,
        headers: Map<String, String> = mapOf()
    ) {
        loadUrl(
            url,
            if (setHeaderToken) {
                headers + ("access-token" to Token.token)
            } else {
                headers
            }
        )
    }

    fun reloadWrappedUrl(
        url: String, tokenParam: Boolean = false,
        setHeaderToken: Boolean = false,
        headers: Map<String, String> = mapOf()
    ) {
        loadWrappedUrl(url, tokenParam, setHeaderToken, headers)
        // Queued after the new load, this asks the page to reload itself through
        // window.location.reload('true').
        callJS("window.location.reload", "true")
    }

    fun reloadWrappedUrl(url: String) =
        reloadWrappedUrl(url, false, false, mapOf())

    fun callJS(functionName: String) {
        loadUrl("javascript:${functionName}()")
    }

    fun callJS(functionName: String, param: String) {
        // Escape the argument so it stays inside the single-quoted JS string literal
        val escapedParam = param.replace("\\", "\\\\").replace("'", "\\'")
        loadUrl("javascript:${functionName}('${escapedParam}')")
    }

    fun callJSWithJson(functionName: String, param: String) {
        // param is inserted unquoted, so it must already be a valid JavaScript expression, such as
        // a JSON literal.
        loadUrl("javascript:${functionName}(${param})")
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        // Moving the bar's absolute position to the scroll offset keeps it pinned to the top-left
        // of the visible area.
        progressBar.layoutParams =
            (progressBar.layoutParams as AbsoluteLayout.LayoutParams)
                .apply {
                    this.x = l
                    this.y = t
                }
        super.onScrollChanged(l, t, oldl, oldt)
    }

    /**
     * Appends ts with the current time so each load gets a distinct URL, using & when the URL
     * already has a query.
     */
    private fun wrapUrl(url: String) =
        "${url}${if (url.contains("?")) "&" else "?"}ts=${System.currentTimeMillis()}"

    open inner class BaseWebChromeClient : WebChromeClient() {

        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            // At 100 the bar is hidden; any lower value shows it again and sets its progress.
            if (newProgress == 100) {
                progressBar.gone()
            } else {
                if (progressBar.visibility == View.GONE) {
                    progressBar.visible()
                }
                progressBar.progress = newProgress
            }
            super.onProgressChanged(view, newProgress)
        }
    }

}
