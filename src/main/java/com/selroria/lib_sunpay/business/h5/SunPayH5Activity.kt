/*
 * Hosts an H5 web page whose script interface reports a status bar height of "0", and after the
 * base onCreate runs it passes the image and PDF MIME types to the page's web view.
 */
package com.selroria.lib_sunpay.business.h5

import android.os.Bundle
import android.webkit.JavascriptInterface

import com.selroria.lib_common.databinding.ActivityBaseH5Binding
import com.selroria.lib_common.ui.activity.BusinessWebActivity

class SunPayH5Activity : BusinessWebActivity() {

    override fun initJSInterface(): DefaultJSInterface {
        return object : DefaultJSInterface() {
            @JavascriptInterface
            override fun getStatusBarHeight(): String {
                // The page is always told the status bar height is "0", as a string.
                return "0"
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (binding as ActivityBaseH5Binding).webView.setSpecifiedMimeTypes(
            setOf(
                "image/*", "application/pdf"
            )
        )
    }
}
