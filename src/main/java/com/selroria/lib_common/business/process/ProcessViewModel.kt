/*
 * Submits or sends back a process task with its attachments: each call uploads the attachments
 * first, stores the converted results on the param, then passes the param to the repository, so
 * the upload finishes before the request is made.
 */
package com.selroria.lib_common.business.process

import com.blankj.utilcode.util.FileUtils
import com.selroria.lib_common.network.upload.UploadMgrForQ
import com.selroria.lib_common.network.upload.UploadViewModel
import com.selroria.lib_common.ui.attachment.Attachment

abstract class ProcessViewModel(private val repository: ProcessRepository, uploadMgrForQ: UploadMgrForQ) :
    UploadViewModel(uploadMgrForQ) {

    suspend fun submit(submitParam: SubmitParam, attachments: List<Attachment>? = null) {
        // Replaces any attachments already set on the param, and sets null when the upload yields
        // nothing.
        submitParam.attachments = uploadApprovalAttachments(attachments)
        repository.submit(submitParam)
    }

    suspend fun back(backParam: BackParam, attachments: List<Attachment>? = null) {
        backParam.attachments = uploadApprovalAttachments(attachments)
        repository.back(backParam)
    }

    private suspend fun uploadApprovalAttachments(attachments: List<Attachment>? = null): List<ApprovalAttachment>? {
        // Each entry pairs a local attachment (key) with its upload result (value), and the file
        // extension is taken from the key's file name.
        return uploadAttachments(attachments)?.map {
            ApprovalAttachment(
                it.value.name,
                it.value.uuid,
                it.value.md5,
                it.value.size,
                FileUtils.getFileExtension(it.key.fileName),
                if (it.value.thumbnailUuid != null) {
                    Thumbnail(it.value.thumbnailUuid, it.value.thumbnailMd5, it.value.thumbnailSize)
                } else {
                    null
                }
            )
        }
    }
}
