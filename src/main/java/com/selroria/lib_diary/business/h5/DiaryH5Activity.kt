/*
 * Web activity that reports its page load as finished at once and gives the page a status bar
 * height of "0" through its JavaScript bridge.
 */
package com.selroria.lib_diary.business.h5

import android.webkit.JavascriptInterface

import com.selroria.lib_common.ui.activity.BusinessWebActivity

class DiaryH5Activity : BusinessWebActivity() {

    override fun isH5InvokeLoadFinished() = true

    override fun initJSInterface() = object : DefaultJSInterface() {
        @JavascriptInterface
        override fun getStatusBarHeight(): String = "0"
    }

}
