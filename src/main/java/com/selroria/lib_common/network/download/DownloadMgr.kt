/*
 * Downloads a document to a final path built from its uuid and name, resuming from a temp file
 * built from the uuid alone, and reports the outcome as a cold Flow of DownloadStatus. Both public
 * methods follow one path: emit Success at once if the final file exists, take the temp file's
 * length as the offset, request bytes from that offset, let endedByRangeAnswer settle 200 and 416
 * answers, then pass the body to readResponse, which appends to the temp file and moves it into
 * place. downloadByUuid first asks the service for an address and size, while downloadByUrl takes
 * both from its caller.
 */
package com.selroria.lib_common.network.download

import com.blankj.utilcode.util.FileUtils
import com.selroria.lib_common.storage.StorageHelper
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/**
 * 下载管理
 **/
class DownloadMgr(private val downloadService: DownloadService) {

    /**
     * 根据文件uuid、文件名下载
     */
    suspend fun downloadByUuid(
        fileUUID: String?,
        fileName: String? = null
    ): Flow<DownloadStatus> {
        // The flow is cold, so nothing is requested until collected. A missing uuid, address or
        // body emits Fail and returns, ending the flow; a failed request throws to the collector.
        return flow {
            fileUUID ?: kotlin.run {
                emitFail()
                return@flow
            }

            // With no fileName, the uuid is also the name passed to generateDocPath.
            val filePath = StorageHelper.generateDocPath(fileUUID, fileName ?: fileUUID)
            if (FileUtils.isFileExists(filePath)) {  //文件已存在，直接返回
                emitSuccess(filePath)
                return@flow
            }

            // The temp path takes only the uuid, not the name, and the length of any file already
            // there is the resume offset.
            val tempFilePath = StorageHelper.generateDocTempPath(fileUUID)
            val docTempFile = File(tempFilePath)
            var downloadSize = if (docTempFile.run { exists() && isFile }) {
                docTempFile.length()
            } else {
                0
            }

            val fileMetaInfoList =
                downloadService.getDownloadURLs(ApplyDownloadUrlParam(listOf(fileUUID)))
            if (fileMetaInfoList.isEmpty()) {
                emitFail("申请下载地址失败")
                return@flow
            }

            // Only the first entry of the answer and its first address are used.
            val fileMetaInfoItem = fileMetaInfoList[0]
            val realDownloadUrl = fileMetaInfoItem.downloadUrls?.getOrNull(0)
            if (fileMetaInfoItem.downloadUrls == null || realDownloadUrl == null) {
                emitFail()
                return@flow
            }

            // The offset becomes an open-ended range, e.g. 4096 saved bytes produce the header
            // value bytes=4096-.
            val response =
                downloadService.download("bytes=${downloadSize}-", realDownloadUrl)
            // This must run before readResponse: on 200 it deletes the temp file, and readResponse
            // takes its write offset from that file's length, so the full body is then written
            // from byte 0 rather than after stale bytes.
            if (endedByRangeAnswer(response.code(), downloadSize, tempFilePath, filePath)) return@flow

            // A null body ends in Fail; otherwise the service's fileSize is passed on, and only a
            // size above 0 makes readResponse emit Progress.
            val body = response.body()
            if (body == null) {
                emitFail()
            } else {
                readResponse(body, tempFilePath, filePath, fileMetaInfoItem.fileSize)
            }
        }
    }

    /**
     * 根据下载地址、文件uuid、文件名下载
     */
    suspend fun downloadByUrl(
        downloadUrl: String?,
        fileUUID: String?,
        fileName: String? = null,
        fileSize: Long = 0
    ): Flow<DownloadStatus> {
        return flow {
            // No address is requested here, and fileSize defaults to 0, so unless the caller
            // passes a size the flow carries only a final Success or Fail.
            if (downloadUrl == null || fileUUID == null) {
                emitFail()
                return@flow
            }

            val filePath = StorageHelper.generateDocPath(fileUUID, fileName ?: fileUUID)
            if (FileUtils.isFileExists(filePath)) {  //文件已存在，直接返回
                emitSuccess(filePath)
                return@flow
            }

            val tempFilePath = StorageHelper.generateDocTempPath(fileUUID)
            val docTempFile = File(tempFilePath)
            val downloadSize = if (docTempFile.run { exists() && isFile }) {
                docTempFile.length()
            } else {
                0
            }


            val response =
                downloadService.download("bytes=${downloadSize}-", downloadUrl)
            if (endedByRangeAnswer(response.code(), downloadSize, tempFilePath, filePath)) return@flow

            val body = response.body()
            if (body == null) {
                emitFail()
            } else {
                readResponse(body, tempFilePath, filePath, fileSize)
            }
        }
    }

    /**
     * Handles the answer's code to a "bytes=downloadSize-" request; true when that ended the download.
     * 200 means the range was ignored and the whole file follows, so the temp file starts afresh;
     * 416 with saved bytes means the temp file already holds the whole file.
     */
    private suspend fun FlowCollector<DownloadStatus>.endedByRangeAnswer(
        code: Int, downloadSize: Long, tempFilePath: String, filePath: String
    ): Boolean {
        if (code == 200) File(tempFilePath).delete()
        // Any other code, or a 416 with nothing saved, returns false and leaves the response to
        // the caller; Retrofit gives a null body for non-2xx codes, so that path ends in Fail.
        if (code != 416 || downloadSize == 0L) return false
        // Either way the download ends here: Success with the final path if the move worked,
        // otherwise Fail.
        if (FileUtils.move(tempFilePath, filePath)) emitSuccess(filePath) else emitFail()
        return true
    }
}
