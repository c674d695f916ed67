/*
 * Shows a signing and stamping web page and saves what the page signs. The page opens from
 * businessUrl when the activity is created. The page sends JSON to saveSignedFile through the
 * JavaScript bridge. That JSON becomes a SignedFileInfo and goes to the view model with fileId. A
 * subclass must call setupViewModel first. The view model's toast text, loading flag and new file
 * id then show toasts and a busy dialog, and reload the page with the new id.
 */
package com.selroria.lib_common.business.signature

import android.os.Bundle
import android.webkit.JavascriptInterface
import androidx.annotation.Keep
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.selroria.lib_common.ui.activity.BaseH5Activity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * @description 签名签章的 H5 容器基类
 */
abstract class SignatureH5BaseActivity : BaseH5Activity() {

    lateinit var businessUrl: String

    lateinit var fileId: String

    lateinit var baseViewModel: SignatureH5BaseViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // businessUrl must be set before this line runs, or the lateinit read throws.
        binding.webView.loadWrappedUrl(businessUrl)
    }

    /**
     * 与 viewModel 互相绑定, 子类需要调用此函数
     */
    protected fun <T : SignatureH5BaseViewModel> setupViewModel(
        viewModel: T,
        saveStatusCallback: () -> Unit = {}
    ) {
        baseViewModel = viewModel
        viewModel.toastText.observeNonNull {
            showToast(it)
        }
        viewModel.loading.observeNonNull {
            // Cancelling the busy dialog cancels the view model's loading jobs.
            if (it) {
                showBusyIndicator(
                    "正在保存表单",
                    listener = { viewModel.cancelLoadingJobs() }
                )
            } else {
                dismissBusyIndicator()
            }
        }
        viewModel.newFileId.observeNonNull {
            // Runs the reload first, then lets the subclass record the saved state.
            reloadUrl(it)
            saveStatusCallback()
        }
    }

    override fun topBarTitle() = "签名签章"

    override fun topBarGone() = false

    override fun isH5InvokeLoadFinished(): Boolean {
        return true
    }

    override fun initJSInterface(): DefaultJSInterface {
        return object : DefaultJSInterface() {
            @Keep
            @JavascriptInterface
            fun saveSignedFile(json: String) {
                val fileInfo = try {
                    Gson().fromJson(json, SignedFileInfo::class.java)
                } catch (e: JsonSyntaxException) {
                    null
                }

                // Malformed JSON, or JSON that parses to null, drops the call silently.
                fileInfo ?: return

                // Calls that arrive before setupViewModel are ignored.
                if (::baseViewModel.isInitialized) {
                    baseViewModel.saveSignedFile(fileId = fileId, fileInfo = fileInfo)
                }
            }
        }
    }

    /**
      * 通用签名签章的 url 包含 fileid, 这里替换之后重新加载
      */
    private fun reloadUrl(uuid: String) {
        val pdfMarker = "?pdf="
        val fileNameMarker = "&fileName="
        // The URL must contain "?pdf=" before "&fileName=". For "a?pdf=old&fileName=f", start and
        // end enclose "old", so the page reloads as "a?pdf=<uuid>&fileName=f".
        val start = businessUrl.indexOf(pdfMarker) + pdfMarker.length
        val end = businessUrl.indexOf(fileNameMarker)

        // Runs in lifecycleScope, so the reload is cancelled if the activity is destroyed.
        lifecycleScope.launch(Dispatchers.Main) {
            binding.webView.loadWrappedUrl(
                businessUrl.replaceRange(start, end, uuid)
            )
        }
    }
}
