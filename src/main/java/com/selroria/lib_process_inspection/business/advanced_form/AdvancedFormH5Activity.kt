package com.selroria.lib_process_inspection.business.advanced_form

import android.os.Bundle
import androidx.activity.viewModels
import com.selroria.lib_common.business.form.FormH5BaseActivity
import com.selroria.lib_process_inspection.cache.PICache
import com.selroria.lib_process_inspection.data.FetchAdvancedFormParam
import dagger.hilt.android.AndroidEntryPoint

/**
 * Generates or edits the advanced form (PDF) of an inspection in H5. The page address is fetched
 * from the server with the "param" extra ([FetchAdvancedFormParam]) and then loaded.
 */
@AndroidEntryPoint
class AdvancedFormH5Activity : Hilt_AdvancedFormH5Activity() {

    private val viewModel: AdvancedFormViewModel by viewModels()

    override fun topBarTitle() = "生成表单"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val param: FetchAdvancedFormParam? = intent.getParcelableExtra("param")
        setupViewModel(viewModel)
        viewModel.formUrl.observeNonNull {
            binding.statusView.success()
            binding.webView.loadWrappedUrl(it)
        }
        binding.statusView.setOnRetryListener { param?.let { viewModel.fetchFormUrl(it) } }
        param?.let { viewModel.fetchFormUrl(it) }
        // The form may change what the detail screen shows, so it reloads when it is back.
        PICache.constructionDetailNeedsToRefresh = true
    }
}
