/*
 * Supplies the process-inspection save step for the shared H5 signature view model by copying
 * SignedFileInfo fields into a SaveSignedFileParam and sending it through PIApi.
 */
package com.selroria.lib_process_inspection.business.sign

import com.selroria.lib_common.business.signature.SignatureH5BaseViewModel
import com.selroria.lib_common.business.signature.SignedFileInfo
import com.selroria.lib_process_inspection.api.PIApi

internal class SignatureH5ViewModel(private val piApi: PIApi) : SignatureH5BaseViewModel() {

    override suspend fun doSaveSignedFile(fileId: String, fileInfo: SignedFileInfo) {
        piApi.saveSignedFile(
            SaveSignedFileParam().apply {
                id = fileId
                fileMd5 = fileInfo.md5
                fileName = fileInfo.name
                fileSize = fileInfo.size
                fileuuid = fileInfo.fileId
            }
        )
    }
}
