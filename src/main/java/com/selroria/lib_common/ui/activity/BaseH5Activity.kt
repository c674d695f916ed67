/*
 * Hosts a web page in a WebView inside a base activity whose subclasses supply the title, top-bar
 * visibility, the JS bridge object and the data-loading step. The bridge runs both ways: page
 * scripts call DefaultJSInterface methods through the name "NativeMethod", and the activity calls
 * back into the page with callJS for lifecycle changes (onShow, onHide), back presses
 * (callbackPage) and scan results (notifyQrResult). Load completion is signalled either by
 * WebViewClient.onPageFinished or, when isH5InvokeLoadFinished is true, by the page calling
 * onLoadFinished. That flag then decides whether back closes the activity or is handed to the
 * page.
 */
package com.selroria.lib_common.ui.activity

import android.os.Bundle
import android.view.KeyEvent
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.KeyboardUtils
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.selroria.lib_basic.base.activity.BaseVBActivity
import com.selroria.lib_basic.ktx.goneIf
import com.selroria.lib_common.contract.ScanQRCodeContract
import com.selroria.lib_common.databinding.ActivityBaseH5Binding
import com.selroria.lib_common.model.BIMComponent
import com.selroria.lib_common.router.getBIMService
import com.selroria.lib_common.widget.JSInterface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class BaseH5Activity : BaseVBActivity<ActivityBaseH5Binding>() {

    open fun topBarTitle(): String = ""

    open fun topBarGone(): Boolean = true

    /**
     * When true, the WebViewClient's page-finished event is ignored and only the page's own
     * onLoadFinished call marks the load as done.
     */
    open fun isH5InvokeLoadFinished() = false

    /**
     * Read by handleBack; set by onLoadPageFinish and never reset in this class.
     */
    protected var isLoadFinished = false

    open fun onLoadPageFinish() {
        isLoadFinished = true
        // Posted to the main thread because this can be reached from onLoadFinished, which the
        // WebView invokes on a background thread.
        lifecycleScope.launch(Dispatchers.Main) {
            binding.topBar.goneIf(topBarGone())
        }
    }

    open fun initJSInterface(): DefaultJSInterface {
        return DefaultJSInterface()
    }

    /**
     * Its negation is passed to statusView.goneIf at creation and on every retry, so the result
     * decides whether the status view stays visible.
     */
    open fun initData(): Boolean {
        return false
    }

    /**
     * Registered as a field initializer, so registration happens before the activity starts, as
     * the Activity Result API requires. A null result means no code was recognised.
     */
    val qrCodeLauncher = registerForActivityResult(ScanQRCodeContract()) {
        if (it == null) {
            showToast("未识别到二维码")
        } else {
            notifyQrResult(it)
        }
    }

    override fun getViewBinding(): ActivityBaseH5Binding =
        ActivityBaseH5Binding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 解决Activity跟布局被遮挡
        KeyboardUtils.fixAndroidBug5497(this)
        binding.topBar.apply {
            titleTv.text = topBarTitle()
            backBtn.setOnClickListener {
                handleBack()
            }
        }
        binding.statusView.apply {
            setOnRetryListener {
                initData().also {
                    binding.statusView.goneIf(it.not())
                }
            }
        }
        binding.webView.apply {
            // Bridge objects become visible to scripts only on the next page load, so this must
            // happen before any page is loaded.
            addJavascriptInterface(initJSInterface(), "NativeMethod")
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // Skipped in page-driven mode so that completion is not recorded twice.
                    if (!isH5InvokeLoadFinished()) {
                        onLoadPageFinish()
                    }
                }
            }
        }
        // Runs after the bridge and client are attached, so any page it loads already has both.
        initData().also {
            binding.statusView.goneIf(it.not())
        }
    }

    override fun onResume() {
        super.onResume()
        runOnUiThread {
            binding.webView.callJS("onShow")
        }
    }

    override fun onPause() {
        super.onPause()
        runOnUiThread {
            binding.webView.callJS("onHide")
        }
    }

    protected open fun handleBack() {
        // For example, in page-driven mode before onLoadFinished arrives, back closes the
        // activity. In every other case, the page receives callbackPage and decides what back
        // means, and the activity does not finish on its own.
        if (isH5InvokeLoadFinished() && isLoadFinished.not()) {
            finish()
        } else {
            binding.webView.callJS("callbackPage")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.webView.destroy()
    }

    open inner class DefaultJSInterface : JSInterface(binding.webView) {

        @JavascriptInterface
        fun openQrScan() {
            runOnUiThread {
                ScanQRCodeContract.scan(this@BaseH5Activity, qrCodeLauncher)
            }
        }

        @JavascriptInterface
        fun onLoadFinished() {
            onLoadPageFinish()
        }

        @JavascriptInterface
        fun locateComponents(json: String) {
            runOnUiThread {
                // Only malformed JSON is caught and turned into null; Gson also yields null for
                // empty input.
                val component = try {
                    Gson().fromJson(json, BIMComponent::class.java)
                } catch (e: JsonSyntaxException) {
                    null
                }
                // A parsed object with no components is rejected in the same way as a parse
                // failure.
                if (component == null || component.components.isEmpty()) {
                    showToast("关联信息有误")
                } else {
                    // If no BIM service is available, the request is dropped silently.
                    getBIMService()?.locateComponents(component)
                }
            }
        }
    }

    private fun notifyQrResult(codeResult: String) {
        binding.webView.callJS("notifyQrResult", codeResult)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is always consumed here, so the default back behaviour never runs; other keys fall
        // through.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

}
