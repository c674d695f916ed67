/*
 * Fetches a form URL through a subclass's suspend call and publishes either the URL or an error
 * message as LiveData.
 */
package com.selroria.lib_common.business.form

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selroria.lib_basic.base.viewModel.BaseViewModel

abstract class FormH5BaseViewModel : BaseViewModel() {

    private val _formUrl = MutableLiveData<String>()
    val formUrl: LiveData<String> get() = _formUrl

    /**
     * 获取表单方案的URL
     */
    fun fetchFormUrl(param: Any) {
        fetchWithLoading(false, handleException = {
            _listError.postValue(it)
        }, block = {
            val formUrl = doFetchFormUrl(param) ?: ""
            if (formUrl.isBlank()) {
                // A null or blank result is treated as a connection failure, so formUrl only ever
                // receives non-blank values.
                _listError.postValue("服务器连接失败，请稍候再试")
            } else {
                _formUrl.postValue(formUrl)
            }
        })
    }

    /**
     * 异步逻辑实现
     */
    protected abstract suspend fun doFetchFormUrl(param: Any): String?

}
