/*
 * Shows an online preview of a file inside the inherited web view. initData passes the routed
 * parameter to the view model, whose results come back through the two observers set up in
 * onCreate: a preview URL loads the page, and a message sets the status view to empty or error.
 */
package com.selroria.lib_common.business.doc

import android.os.Bundle
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.selroria.lib_common.ui.activity.BaseH5Activity
import dagger.hilt.android.AndroidEntryPoint

/**
 * 文件在线预览
 */
@AndroidEntryPoint
class DocPreviewActivity : Hilt_DocPreviewActivity() {

    private val viewModel: DocPreviewViewModel by viewModels()

    /**
     * ARouter injection fills this from the intent extra, and it is lateinit, so reading it before
     * injection throws.
     */
    @Autowired
    lateinit var docPreviewParam: DocPreviewParam

    override fun topBarGone() = false

    override fun topBarTitle() = docPreviewParam.fileName ?: ""

    override fun isH5InvokeLoadFinished(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.toastText.observeNullable {
            // Reference comparison: the view model posts this exact literal for unsupported files
            if (it === "该文件暂不支持在线预览") {
                // Unsupported files show the empty state, while any other message, null included,
                // shows the error state.
                binding.statusView.empty(it)
            } else {
                binding.statusView.error(it)
            }
        }
        viewModel.docPreviewUrl.observeNonNull {
            binding.statusView.success()
            binding.webView.loadWrappedUrl(it)
        }
    }

    override fun initData(): Boolean {
        super.initData()
        viewModel.docPreview(docPreviewParam)
        return true
    }

}
