package com.selroria.lib_process_inspection.business.sign

import android.os.Bundle
import androidx.activity.viewModels
import com.selroria.lib_common.business.signature.SignatureH5BaseActivity
import com.selroria.lib_process_inspection.cache.PICache
import dagger.hilt.android.AndroidEntryPoint

/**
 * Signs or seals the form PDF of an inspection in H5 (businessUrl, fileId from the base). A saved
 * signature marks the detail screen of the inspection's type (1 construction, 2 supervision) to
 * reload.
 */
@AndroidEntryPoint
class SignatureH5Activity : Hilt_SignatureH5Activity() {

    private val viewModel: SignatureH5ViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val processInspectionType = intent.getIntExtra("processInspectionType", 1)
        setupViewModel(viewModel) {
            if (processInspectionType == 2) {
                PICache.supervisionDetailNeedsToRefresh = true
            } else {
                PICache.constructionDetailNeedsToRefresh = true
            }
        }
    }
}
