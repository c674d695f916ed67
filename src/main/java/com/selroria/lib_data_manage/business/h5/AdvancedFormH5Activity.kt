/*
 * Hosts an H5 form editor in the main web view and drives a second web view, 2 pixels high, that
 * loads form/utils.html to add, check and delete cached form URLs. In download mode (supportDown)
 * the view model fetches the form URL; otherwise the stored offline cacheUrl is used with a
 * cache=offline suffix. JavaScript calls back through the NativeMethod interface to start pre-save
 * checks in the view model. LiveData observers then answer the page through preSaveComplete, or
 * tell the helper page to add or delete a cache entry. action records the pending operation so the
 * formUrl observer knows whether to load the page or report a save.
 */
package com.selroria.lib_data_manage.business.h5

import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.selroria.lib_basic.ktx.json
import com.selroria.lib_basic.widget.BaseWebView
import com.selroria.lib_common.Constants
import com.selroria.lib_common.database.model.OfflineFormModel
import com.selroria.lib_common.business.form.FormH5BaseActivity
import com.selroria.lib_data_manage.R
import com.selroria.lib_data_manage.data.Action
import com.selroria.lib_data_manage.data.FromModel
import com.selroria.lib_data_manage.data.UpdateReq
import com.selroria.lubanmobile.utilities.LogUtil
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.atomic.AtomicInteger

@AndroidEntryPoint
class AdvancedFormH5Activity : Hilt_AdvancedFormH5Activity() {

    @Autowired
    lateinit var formJson: String

    /**
     * Selects the mode: true for an online form that can be downloaded and saved online, false for
     * a locally cached offline form.
     */
    @Autowired
    @JvmField
    var supportDown: Boolean = false

    /**
     * Assigned in onCreate before the helper page loads; if the parsed data is missing the
     * activity finishes instead, so observers and JS callbacks can rely on it.
     */
    lateinit var currentOfflineFormModel: OfflineFormModel

    /**
     * The URL the main web view loads and the helper page adds, checks or deletes.
     */
    var currentCacheUrl = ""

    /**
     * Key handed over by the page's preSave and echoed back in every UpdateReq; empty means no
     * save is pending, and it is cleared again after a successful cache delete.
     */
    var currentRandomKey = ""

    /**
     * Counts onLoadPageFinish calls so the offline URL check runs only on the first one.
     */
    private val toolsLoadFinished: AtomicInteger = AtomicInteger(0)

    private val viewModel: AdvancedFormViewModel by viewModels()

    /**
     * Pending operation; while EMPTY, a new form URL is loaded into the main web view rather than
     * reported as a save.
     */
    var action: Action = Action.EMPTY

    // Hidden helper web view placed below the main web view, used to run the form cache tools
    private val loadWebView: BaseWebView by lazy {
        // Created lazily on first use in onCreate, after super.onCreate, so binding.root exists
        // when the view is added.
        BaseWebView(this, null).apply {
            layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    2
            ).apply {
                topToBottom = R.id.web_view
            }
            binding.root.addView(this)
        }
    }

    /**
     * Parses formJson again on every read; malformed JSON or a null result falls back to an empty
     * FromModel, whose missing data makes onCreate finish.
     */
    private val queryFromReq: FromModel
        get() {
            return try {
                Gson().fromJson(formJson, FromModel::class.java)
            } catch (jse: JsonSyntaxException) {
                null
            } ?: FromModel()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViewModel(viewModel)

        // Only the Boolean half of the pair is used; the text is ignored.
        viewModel.loadingWithText.observeNonNull {
            val show = it.first
            if (show) {
                showBusyIndicator()
            } else {
                dismissBusyIndicator()
            }
        }

        viewModel.formUrl.observeNonNull {
            binding.statusView.success()
            currentCacheUrl = it
            currentOfflineFormModel.cacheUrl = it
            // For example, with action ONLINE_SAVE the page gets UpdateReq(key, url, "true") and
            // action resets to EMPTY instead of reloading the page.
            when (action) {
                Action.EMPTY -> {
                    binding.webView.loadWrappedOnlyUrl(it)
                }
                Action.OFFLINE_SAVE, Action.ONLINE_SAVE -> {
                    saveCompleteNotice(UpdateReq(currentRandomKey, currentCacheUrl, "true").json())
                    action = Action.EMPTY
                }
                else -> {

                }
            }
        }

        viewModel.lockRes.observeNonNull {
            binding.statusView.success()
            // On a granted lock the record is marked as locked by the current user, the page is
            // told the save may proceed, and the helper page is asked to add the URL to its cache.
            if (it?.resultState == true) {
                currentOfflineFormModel.apply {
                    offlineLock = 1
                    offlineLockOperator = Constants.userInfo?.username
                }
                saveCompleteNotice(UpdateReq(currentRandomKey, currentCacheUrl, "true").json())
                downloadUrl(currentCacheUrl)
                action = Action.EMPTY
            } else {
                showToast("表单已被其他人锁定，暂时无法下载")
            }
        }

        viewModel.localFromStatus.observeNonNull {
            binding.statusView.success()
            finish()
        }

        viewModel.downloadResult.observeNonNull {
            if (it != null) {
                // A non-null value is a message to show; the duplicate-download text gets a
                // friendlier toast, and the page is told "false" with an empty URL.
                if (it == "重复下载") {
                    showToast("表单已下载，无需重复下载")
                } else {
                    showToast(it)
                }
                saveCompleteNotice(UpdateReq(currentRandomKey, "", "false").json())
            }
        }

        viewModel.onLineSaveResult.observeNonNull {
            if (it != null) {
                showToast(it)
                saveCompleteNotice(UpdateReq(currentRandomKey, "", "false").json())
            }
        }

        viewModel.offLineSaveResult.observeNonNull {
            if (it != null) {
                // An expired-form message asks for confirmation and then deletes the cached copy;
                // any other message is just shown.
                if (it.contains("当前表单已失效")) {
                    dialog {
                        deleteCache(currentCacheUrl)
                    }
                } else {
                    showToast(it)
                }
                saveCompleteNotice(UpdateReq(currentRandomKey, "", "false").json())
            }
        }

        // 获取初始化数据
        queryFromReq.data?.let {
            // Missing data shows a toast and finishes; the return skips the rest of setup.
            currentOfflineFormModel = it
        } ?: apply {
            showToast("初始化参数异常！")
            finish()
            return
        }

        LogUtil.d(tag, " currentOfflineFormModel = $currentOfflineFormModel")
        loadWebView.addJavascriptInterface(initJSInterface().also { it.webView = loadWebView }, "NativeMethod")
        loadWebView.loadUrl("${Constants.h5_base_url}/form/utils.html")
        loadWebView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
            }
        }

        // Download mode adds a Download button; offline mode appends the cache flag with "&", so
        // ".../form?id=1" becomes ".../form?id=1&cache=offline".
        if (supportDown) {
            binding.topBar.setMoreText("下载") {
                action = Action.DOWNLOAD
                viewModel.downloadPreSave(currentOfflineFormModel.id, queryFromReq)
            }
        } else {
            currentOfflineFormModel.cacheUrl?.let {
                currentCacheUrl = "$it&cache=offline"
            }
        }
    }

    /**
     * Runs on the UI thread because callers include JavaScript bridge callbacks; the single
     * confirm button runs the handler before dismissing.
     */
    fun dialog(handler: (() -> Unit)? = null) {
        runOnUiThread {
            val builder: AlertDialog.Builder = AlertDialog.Builder(this)
            builder.setTitle("表单")
            builder.setMessage("当前表单已失效，确认后系统将自动删除！")
            builder.setPositiveButton("确认") { dialog, _ ->
                handler?.invoke()
                dialog.dismiss()
            }
            builder.show()
        }
    }

    override fun onLoadPageFinish() {
        super.onLoadPageFinish()
        toolsLoadFinished.incrementAndGet()
        // In offline mode the first call sends the current URL as a one-element JSON array to the
        // helper page's check.
        if (toolsLoadFinished.get() < 2 && !supportDown) {
            checkUrls(arrayOf(currentCacheUrl).json())
        }
    }

    override fun initData(): Boolean {
        // Only download mode fetches a URL, and only when the request part is present.
        if (supportDown) {
            queryFromReq.req?.let {
                viewModel.fetchFormUrl(it)
            }
        }
        return false
    }

    override fun topBarTitle(): String {
        return "编辑"
    }

    /**
     * JavascriptInterface methods run off the UI thread, which is why loading and JS calls below
     * are posted to the web views.
     */
    override fun initJSInterface(): DefaultJSInterface {
        return object : DefaultJSInterface() {

            @JavascriptInterface
            fun firstLinkSW() {
                LogUtil.d(tag, "firstLinkSW $currentCacheUrl")
                // Reloads the current URL with a cache=cache flag appended.
                loadUrl(currentCacheUrl + "&cache=cache")
            }

            @JavascriptInterface
            fun cacheInsResult() {
                LogUtil.d(tag, "cacheInsResult currentRandomKey =$currentRandomKey")
                // The "saved temporarily" toast appears only when no save is pending; the local
                // record is updated either way.
                if (currentRandomKey.isEmpty()) {
                    showToast("表单已暂存")
                }
                viewModel.localUpdateOffForm(currentOfflineFormModel)
            }

            @JavascriptInterface
            fun saveInsResult(res: String?) {
                LogUtil.d(tag, "saveInsResult " + res)
                // Ignored unless preSave set a key; a successful save deletes the cache entry, and
                // deleteResult then clears the key and the local record.
                if (currentRandomKey.isNotEmpty()) {
                    // true 成功
                    if (res == "true") {
                        showToast("表单保存成功！")
                        deleteCache(currentCacheUrl)
                    } else {
                        showToast("表单保存失败！")
                    }
                }
            }

            @JavascriptInterface
            fun preSave(randomKey: String?) {
                LogUtil.d(tag, "preSave " + randomKey)
                currentRandomKey = randomKey ?: ""
                // The mode decides which pre-save check runs; its result reaches the formUrl
                // observer, which uses action to report the save.
                if (supportDown) {
                    viewModel.onLineSavePreSave(currentOfflineFormModel.id, queryFromReq)
                    action = Action.ONLINE_SAVE
                } else {
                    viewModel.offLineSavePreSave(currentOfflineFormModel.id, queryFromReq)
                    action = Action.OFFLINE_SAVE
                }
            }

            @JavascriptInterface
            fun addResult(res: String?) {
                LogUtil.d(tag, "addResult " + res)
                // "true" means the helper page cached the form, so the record is saved locally as
                // downloaded.
                if (res == "true") {
                    viewModel.localSaveOffForm(currentOfflineFormModel)
                } else {
                    showToast("表单下载失败！")
                }
            }

            @JavascriptInterface
            fun deleteResult(res: String?) {
                LogUtil.d(tag, "deleteResult " + res)
                // Clearing the key here ends the pending save before the local record is removed.
                if (res == "true") {
                    currentRandomKey = ""
                    viewModel.localDeleteOffForm(currentOfflineFormModel)
                } else {
                    showToast("缓存表单删除失败")
                }
            }

            @JavascriptInterface
            fun checkUrlsResult(urls: String) {
                LogUtil.d(tag, "checkUrlsResult " + urls)
                // Empty, "false" or "[]" means nothing was flagged, so the form loads; otherwise
                // the JSON list holds flagged URLs, and a flagged current URL is treated as
                // expired and deleted.
                if (urls.isEmpty() || urls == "false" || urls == "[]") {
                    loadUrl(currentCacheUrl)
                } else {
                    val list = GsonUtils.fromJson<List<String>>(
                            urls,
                            object : TypeToken<List<String>>() {}.type
                    )
                    if (list.contains(currentCacheUrl)) {
                        showToast("当前表单已失效，将自动清除此表单")
                        deleteCache(currentCacheUrl)
                    } else {
                        showToast("表单已下载，无需重复下载")
                        loadUrl(currentCacheUrl)
                    }
                }

            }
        }
    }

    fun loadUrl(url: String) {
        // Posted to the main web view so it runs on the UI thread even when called from the
        // JavaScript bridge.
        binding.webView.post {
            binding.webView.loadWrappedOnlyUrl(url)
        }
    }

    fun saveCompleteNotice(req: String) {
        LogUtil.d(tag, "preSaveComplete =$req")
        binding.webView.post {
            // Passes the JSON-encoded UpdateReq to the page's preSaveComplete function.
            binding.webView.callJS("preSaveComplete", req)
        }
    }

    private fun downloadUrl(url: String) {
        LogUtil.d(tag, " 通知工具下载 downloadUrl $url")
        loadWebView.post {
            // Asks the helper page to add this URL to its cache; the outcome arrives in addResult.
            loadWebView.callJS("appInformAdd", url)
        }
    }

    private fun deleteCache(url: String) {
        LogUtil.d(tag, "deleteCache url = $url pageFinish = $isLoadFinished")
        loadWebView.post {
            // The outcome of this delete arrives in deleteResult.
            loadWebView.callJS("appInformDelete", url)
        }
    }

    private fun checkUrls(urls: String) {
        LogUtil.d(tag, "urls = $urls pageFinish = $isLoadFinished")
        loadWebView.post {
            // Expects a JSON array of URLs; the answer arrives in checkUrlsResult.
            loadWebView.callJS("appInformCheckUrls", urls)
        }
    }
}
