/*
 * Lets the embedded web page open native inspection screens: handleProcessInspection parses its
 * JSON argument into WorkbenchProcessInspectionParam and routes by processInspectionType. Null or
 * malformed JSON, a blank piId, or a missing or unknown type all end in the same error toast.
 */
package com.selroria.myluban.workbench

import android.webkit.JavascriptInterface
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.selroria.lib_basic.ktx.router
import com.selroria.lib_common.ui.activity.BusinessWebV2Activity

class WorkbenchH5Activity : BusinessWebV2Activity() {

    override fun initJSInterface(): JSV2Interface {
        return object : JSV2Interface() {
            @JavascriptInterface
            fun handleProcessInspection(json: String?) {
                // WebView calls JavascriptInterface methods off the main thread, so the toasts and
                // routing are posted to the UI thread.
                runOnUiThread {
                    val param = json?.let {
                        try {
                            Gson().fromJson(it, WorkbenchProcessInspectionParam::class.java)
                        } catch (e: JsonSyntaxException) {
                            null
                        }
                    }
                    if (param == null) {
                        showToast("参数异常")
                        return@runOnUiThread
                    }
                    val pid = param.piId
                    val pit = param.processInspectionType
                    if (pid.isNullOrBlank() || pit == null) {
                        showToast("参数异常")
                    } else {
                        // Each type uses its own extra key: {"piId":"7","processInspectionType":1}
                        // opens the supervision screen with supervisionPiId=7.
                        when (pit) {
                            0 -> router("/process_inspection/InspectionDetailActivity") {
                                withString("piId", pid)
                            }
                            1 -> router("/process_inspection/SupervisionInspectionDetailActivity") {
                                withString("supervisionPiId", pid)
                            }
                            else -> {
                                showToast("参数异常")
                            }
                        }
                    }
                }
            }
        }
    }

}
