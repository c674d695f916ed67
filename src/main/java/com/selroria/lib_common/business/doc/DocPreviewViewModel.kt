/*
 * Requests a preview URL from the repository and exposes it as docPreviewUrl, or posts a toast
 * when none is usable.
 */
package com.selroria.lib_common.business.doc

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.selroria.lib_basic.base.viewModel.BaseViewModel

class DocPreviewViewModel(private val repository: DocPreviewRepository) : BaseViewModel() {

    private val _docPreviewUrl = MutableLiveData<String>()

    val docPreviewUrl: LiveData<String>
        get() = _docPreviewUrl

    fun docPreview(docPreviewParam: DocPreviewParam) {
        fetch {
            repository.docPreview(docPreviewParam)?.run {
                if (isNotBlank()) {
                    _docPreviewUrl.postValue(this)
                    // Leaving the fetch block here skips the toast; null or blank results fall
                    // through to it.
                    return@fetch
                }

            }
            _toastText.postValue("该文件暂不支持在线预览")
        }
    }

}
