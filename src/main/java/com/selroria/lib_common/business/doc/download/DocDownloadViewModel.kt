/*
 * Downloads a document by uuid and file name and maps each emitted status to LiveData: progress to
 * the shared progress value, the saved file path to localPath, and failures to the toast text.
 */
package com.selroria.lib_common.business.doc.download

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.selroria.lib_basic.base.viewModel.BaseViewModel
import com.selroria.lib_common.network.download.DownloadMgr
import com.selroria.lib_common.network.download.DownloadStatus

class DocDownloadViewModel(private val downloadMgr: DownloadMgr) : BaseViewModel() {

    internal val _localPath = MutableLiveData<String>()

    val localPath: LiveData<String>
        get() = _localPath

    fun downloadDoc(param: DocDownloadParam) {
        fetch {
            // collect handles statuses in emission order and returns only when the download flow
            // ends.
            downloadMgr.downloadByUuid(param.uuid, param.fileName)
                .collect {
                    when(it) {
                        is DownloadStatus.Progress -> _downloadProgress.postValue(it.progress)

                        is DownloadStatus.Success -> _localPath.postValue(it.filePath)

                        is DownloadStatus.Fail -> _toastText.postValue(it.errMsg)
                    }
                }
        }
    }
}
