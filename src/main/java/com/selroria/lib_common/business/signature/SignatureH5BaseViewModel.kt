/*
 * Runs the subclass's save inside fetchWithLoading. It then posts the new file id and a success
 * toast, which the activity observes to reload the page. postValue lets this work run off the main
 * thread.
 */
package com.selroria.lib_common.business.signature

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selroria.lib_basic.base.viewModel.BaseViewModel

/**
 * @description 签名签章的 H5 容器基类的 ViewModel
 */
abstract class SignatureH5BaseViewModel : BaseViewModel() {

    /** (通用签章) 生成新文件之后通知新文件 id */
    val newFileId: LiveData<String>
        get() = _newFileId
    /**
     * Private and mutable, so only this class publishes new ids.
     */
    private val _newFileId = MutableLiveData<String>()

    /**
     * 保存签名签章文件
     */
    fun saveSignedFile(fileId: String, fileInfo: SignedFileInfo) {
        fetchWithLoading {
            doSaveSignedFile(fileId, fileInfo)
            // Reached only if doSaveSignedFile returns normally.
            _newFileId.postValue(fileInfo.fileId.orEmpty())
            _toastText.postValue("保存表单成功")
        }
    }

    /**
     * fileId is the activity's current id. fileInfo is the page's result.
     */
    protected abstract suspend fun doSaveSignedFile(fileId: String, fileInfo: SignedFileInfo)
}
