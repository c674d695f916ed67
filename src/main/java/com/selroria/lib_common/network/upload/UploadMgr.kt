package com.selroria.lib_common.network.upload

import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.UriUtils
import com.selroria.lib_basic.network.exception.ServerErrorException
import java.io.File
import java.util.Locale
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import okhttp3.Headers
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Uploads local files in three steps: it asks the service for upload addresses keyed by MD5,
 * reuses server file ids for content the server already has, and posts the remaining files over
 * the shared OkHttp client.
 */
class UploadMgr internal constructor(private val client: OkHttpClient, private val uploadService: UploadService) {

    /**
     * Returns one result per input entry, otherwise it throws; for example, with three files where
     * the server already knows one, two are uploaded, and if one of those returns no id the map
     * holds 2 entries and the call fails.
     */
    suspend fun batchUpload(localFilePaths: List<UploadFileInfo>): MutableMap<UploadFileInfo, UploadResultInfo> {

        val result = mutableMapOf<UploadFileInfo, UploadResultInfo>()
        //申请上传url
        withContext(Dispatchers.IO) {

            val batchUploadUrlResult = async { batchUploadUrl(localFilePaths) }
            val size = localFilePaths.size

            val uploadUrlMap = batchUploadUrlResult.await()

            // Entries are keyed by MD5, so two inputs with identical content collapse into one
            // entry and fail this check.
            if (size != uploadUrlMap.size) {
                throw ServerErrorException("申请上传地址失败")
            }
            val needUploadMap = mutableMapOf<UploadFileInfo, UploadUrl>()
            //处理已上传过的文件,记录本地，不再上传
            uploadUrlMap.forEach { entry ->
                if (!entry.value.fileUUID.isNullOrEmpty()) {
                    result[entry.key] = UploadResultInfo(entry.value.fileUUID
                        ?: "", entry.value.fileMd5 ?: "")
                } else {
                    needUploadMap[entry.key] = entry.value
                }
            }

            //异步执行上传
            val uploadDeferred =
                mutableListOf<Triple<UploadFileInfo, String, Deferred<String?>>>()
            // All uploads start before any is awaited, so they run in parallel on the IO
            // dispatcher.
            needUploadMap.forEach { entry ->
                val uploadResult = async { upload(entry.key.filePath, entry.value) }
                uploadDeferred.add(Triple(entry.key, entry.value.fileMd5
                    ?: "", uploadResult))
            }

            uploadDeferred.forEach {
                val uuid = it.third.await()
                // A null id means the upload failed; that file is left out of the result, and the
                // size check below then throws.
                uuid?.let { uuid ->
                    result[it.first] = UploadResultInfo(uuid, it.second)
                }
            }

            if (localFilePaths.size != result.size) {
                throw ServerErrorException("上传文件失败")
            }
        }

        return result
    }

    private suspend fun batchUploadUrl(localFilePaths: List<UploadFileInfo>): MutableMap<UploadFileInfo, UploadUrl> {
        val uploads = mutableListOf<UploadInfo>()
        val fileMd5FileMap = mutableMapOf<String?, UploadFileInfo>()
        localFilePaths.forEach { fileInfo ->
            //计算MD5
            var fileMd5: String

            if (fileInfo.uri != null) {
                val uri2File = UriUtils.uri2File(fileInfo.uri)
                // Lowercasing makes every digest use the same case, so it can be compared with the
                // MD5 the server echoes back as a map key.
                fileMd5 = EncryptUtils.encryptMD5File2String(uri2File).lowercase(Locale.CHINESE)
            } else {
                fileMd5 = EncryptUtils.encryptMD5File2String(fileInfo.filePath)
                    .lowercase(Locale.CHINESE)
            }

            val fileName = FileUtils.getFileName(fileInfo.filePath)
            // Each file is announced as one chunk, numbered 0.
            val chunkArray = mutableListOf(0)
            val fileSize = FileUtils.getFileLength(fileInfo.filePath)

            uploads.add(UploadInfo(fileMd5, fileName, chunkArray, fileSize))

            // A later file with the same digest replaces an earlier one here.
            fileMd5FileMap[fileMd5] = fileInfo
        }

        //申请上传路径
        val uploadUrls = uploadService.upload(uploads) ?: emptyList()

        //保留已上传和需要上传的文件,处理上传逻辑
        val resultList = uploadUrls.filterNotNull()
            .filter {
                // Keeps only replies whose MD5 was requested and that carry either an existing
                // file id or at least one upload address.
                fileMd5FileMap.containsKey(it.fileMd5) && !it.fileMd5.isNullOrEmpty() && (
                        !it.fileUUID.isNullOrEmpty() || !it.uploadUrls.isNullOrEmpty())
            }

        val map = mutableMapOf<UploadFileInfo, UploadUrl>()
        for (entry in resultList) {
            // The filter above already checked that this key exists, so the lookup returns a
            // value.
            val uploadFileInfo = fileMd5FileMap[entry.fileMd5]!!
            map[uploadFileInfo] = entry
        }
        return map
    }

    /**
     * Runs a blocking call, so it expects to be called on a background thread; only the first
     * address is used, and the response body text is returned as the file id.
     */
    private fun upload(filePath: String, uploadUrl: UploadUrl): String? {
        val uploadUrls = uploadUrl.uploadUrls
        if (uploadUrls == null || uploadUrls[0] == null) {
            return null
        }
        //上传文件
        val generateRequest = generateRequest(filePath, uploadUrls[0]!!)
        val response = client.newCall(generateRequest).execute()
        val body = response.body

        // Any status other than 200, or a missing body, yields null; the body is then closed so
        // the connection is released.
        if (response.code == 200 && body != null) {
            return body.string()
        }

        body?.close()
        return null
    }

    private fun generateRequest(filePath: String, uploadUrl: String): Request {

        // The whole file is sent as one multipart form part named "file".
        val requestBody = ProgressRequestBody(File(filePath))

        val fileName = FileUtils.getFileName(filePath)

        val headerInfo =
            encodeHeadInfo("form-data;name=file;filename=$fileName")
        val headers = Headers.headersOf("Content-Disposition", headerInfo)

        val multipartBodyBuilder = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addPart(headers, requestBody)
            .build()

        return Request.Builder().url(uploadUrl).post(multipartBodyBuilder).build()
    }

    /**
     *
     * 对内容进行编码
     * 因为头信息 中不能包含中文，所以要对这部分代码进行编码
     */
    private fun encodeHeadInfo(headInfo: String): String {
        if (headInfo.isEmpty()) {
            return ""
        }
        val stringBuffer = StringBuffer()
        for (index in headInfo.indices) {
            val c = headInfo[index]
            if (c.code > 31 && c.code < 127) {
                stringBuffer.append(c)
            } else {
                val format = String.format("\\u%04x", c.code)
                stringBuffer.append(format)
            }
        }
        return stringBuffer.toString()
    }
}
