/*
 * Uploads the local files behind a list of attachments in one batch and maps each local attachment
 * to its result. uploadAttachments builds an UploadFileInfo for each main file and each distinct,
 * existing thumbnail, indexes them by path, and passes the list to uploadMgrForQ.batchUpload. It
 * then looks each path up again to fill an AttachmentUploadResultInfo.
 */
package com.selroria.lib_common.network.upload

import com.blankj.utilcode.util.FileUtils
import com.selroria.lib_basic.base.viewModel.BaseViewModel
import com.selroria.lib_common.ui.attachment.Attachment
import com.selroria.lib_common.ui.attachment.LocalAttachmentInfo

abstract class UploadViewModel(private val uploadMgrForQ: UploadMgrForQ) : BaseViewModel() {

    suspend fun uploadAttachments(
        attachments: List<Attachment>? = null
    ): Map<Attachment, AttachmentUploadResultInfo>? {
        // Null or empty input yields null, not an empty map.
        if (attachments.isNullOrEmpty()) return null

        // Non-local attachments are neither uploaded nor keys in the result.
        val localAttachments = attachments.filter {
            it.isLocalFile()
        }

        // Results come back keyed by UploadFileInfo, so this path index finds them again.
        val uploadFileMap = mutableMapOf<String, UploadFileInfo>()
        val attachmentUploadFiles = mutableListOf<UploadFileInfo>().also {
            localAttachments.forEach { selectedPhoto ->
                val info = selectedPhoto.info as LocalAttachmentInfo
                UploadFileInfo(info.localPath, info.uri).also { fileUploadInfo ->
                    uploadFileMap[info.localPath] = fileUploadInfo
                    it.add(fileUploadInfo)
                }

                // A thumbnail is uploaded only if it is a different, existing file.
                if (info.thumbPath != info.localPath && FileUtils.isFileExists(info.thumbPath)) {
                    UploadFileInfo(info.thumbPath ?: "").also { fileUploadInfo ->
                        uploadFileMap[info.thumbPath ?: ""] = fileUploadInfo
                        it.add(fileUploadInfo)
                    }
                }
            }
        }

        val attachmentUploadResults = uploadMgrForQ.batchUpload(attachmentUploadFiles)

        return localAttachments.associateWith { selectedPhoto ->
            val info = selectedPhoto.info as LocalAttachmentInfo
            val fileName = selectedPhoto.fileName
            val uuid = attachmentUploadResults[uploadFileMap[info.localPath]]?.uuid
            val md5 = attachmentUploadResults[uploadFileMap[info.localPath]]?.md5
            val fileSize = selectedPhoto.fileSize
            val thumbnailFileName = info.thumbPath?.let { FileUtils.getFileName(it) }
            // If thumbPath equals localPath, this hits the main file's entry and reuses its uuid
            // and md5; a missing thumbnail that was skipped gives null.
            val thumbnailUuid = attachmentUploadResults[uploadFileMap[info.thumbPath]]?.uuid
            val thumbnailMd5 = attachmentUploadResults[uploadFileMap[info.thumbPath]]?.md5
            val thumbnailFileSize = info.thumbPath?.let { FileUtils.getLength(it) }
            AttachmentUploadResultInfo(
                fileName,
                uuid,
                md5,
                fileSize,
                thumbnailFileName,
                thumbnailUuid,
                thumbnailMd5,
                thumbnailFileSize
            )
        }
    }

}
