/*
 * Exposes an exit call to page script that finishes the top activity.
 */
package com.selroria.lib_things.ui.view

import android.webkit.JavascriptInterface

import com.blankj.utilcode.util.ActivityUtils

/**
 * 与h5交互
 */
class JSInterface {

    @JavascriptInterface
    fun exit() {
        ActivityUtils.getTopActivity().finish()
    }
}
