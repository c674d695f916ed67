/*
 * Uploads a batch of files and returns a server UUID and MD5 for each one. It first asks the
 * upload service for upload addresses in groups of 30 and matches the replies to the inputs by
 * MD5. Files the server already has come back at once. Each remaining file is posted as a
 * multipart form in parallel on the IO dispatcher. If any input ends without a result, the whole
 * call throws ServerErrorException.
 */
package com.selroria.lib_common.network.upload

import com.blankj.utilcode.util.ActivityUtils
import com.selroria.lib_basic.network.exception.ServerErrorException
import java.io.File
import java.io.InputStream
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import okhttp3.Headers
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okio.source

class UploadMgrForQ(private val client: OkHttpClient, private val uploadService: UploadService) {


    suspend fun batchUpload(localFilePaths: List<UploadFileInfo>): Map<UploadFileInfo, UploadResultInfo> {
        val result = mutableMapOf<UploadFileInfo, UploadResultInfo>()
        // Empty input returns an empty map without any request.
        if (localFilePaths.isEmpty()) return result

        withContext(Dispatchers.IO) {
            val batchUploadUrlResult = async { batchUploadUrl(localFilePaths) }
            //没有找到所有上传地址的 抛错
            for (file in localFilePaths) {
                // Only the first await suspends; later awaits return the same map. A file with no
                // usable address fails the batch before any upload starts.
                if (!batchUploadUrlResult.await().containsKey(file)) {
                    throw ServerErrorException("申请上传地址失败")
                }
            }

            val needUploadMap = mutableMapOf<UploadFileInfo, UploadUrl>()

            //把服务端已经存在的返回去
            for (entry in batchUploadUrlResult.await().entries) {
                // A non-empty fileUUID means the server already holds the file, so it skips
                // uploading and uses the server's MD5.
                if (!entry.value.fileUUID.isNullOrEmpty()) {
                    result[entry.key] = UploadResultInfo(
                        entry.value.fileUUID ?: "",
                        entry.value.fileMd5 ?: ""
                    )
                } else {
                    needUploadMap[entry.key] = entry.value
                }
            }
            val uploadDeferred = ArrayList<Triple<UploadFileInfo, String, Deferred<String?>>>()

            for (entry in needUploadMap.entries) {
                // Each upload is a child of withContext, so a thrown error cancels its siblings
                // and propagates out.
                val uploadResult = async {
                    upload(entry.key, entry.value)
                }
                uploadDeferred.add(Triple(entry.key, entry.value.fileMd5 ?: "", uploadResult))
            }

            for (triple in uploadDeferred) {
                val uuid = triple.third.await()
                // A null UUID (non-200 reply or no body) leaves the file out of result, so the
                // final check throws.
                if (uuid != null) {
                    result[triple.first] = UploadResultInfo(uuid, triple.second)
                }
            }

            //返回结果前 最后一次查下所有文件上传成功了没
            for (file in localFilePaths) {
                if (!result.containsKey(file)) {
                    throw ServerErrorException("申请上传地址失败")
                }
            }
        }
        return result
    }

    /**
     * 申请上传地址
     */

    private suspend fun batchUploadUrl(localFiles: List<UploadFileInfo>): Map<UploadFileInfo, UploadUrl> {
        // Inputs are matched to replies only by MD5, so inputs sharing an MD5 get the same
        // UploadUrl, and an input with a null MD5 gets none.
        val localFileMd5Map = mutableMapOf<UploadFileInfo, String?>()

        val uploads = ArrayList<UploadInfo>()

        for (uploadFileInfo in localFiles) {
            val info = UploadInfo(
                uploadFileInfo.fileMd5,
                uploadFileInfo.fileName,
                mutableListOf(0),
                uploadFileInfo.fileSize
            )
            localFileMd5Map[uploadFileInfo] = info.fileMd5
            uploads.add(info)
        }

        val uploadUrls = ArrayList<UploadUrl?>()

        // For example, 65 files become three requests of 30, 30 and 5; a null reply adds nothing.
        for (chunk in uploads.chunked(30)) {
            uploadUrls.addAll(uploadService.upload(chunk) ?: emptyList())
        }

        // A reply is kept only if its MD5 is non-empty and belongs to an input, and it carries a
        // UUID or at least one upload URL.
        val needed = uploadUrls.filterNotNull().filter {
            localFileMd5Map.values.contains(it.fileMd5) &&
                    !it.fileMd5.isNullOrEmpty() &&
                    (it.fileUUID?.isNotEmpty() == true || !it.uploadUrls.isNullOrEmpty())
        }

        // For a repeated MD5, associateBy keeps the last reply.
        val resultMap = needed.associateBy {
            it.fileMd5!!
        }

        val map = mutableMapOf<UploadFileInfo, UploadUrl>()

        for ((key, md5) in localFileMd5Map) {
            if (md5 != null && resultMap.containsKey(md5)) {
                map[key] = resultMap[md5]!!
            }
        }

        return map

    }

    /**
     * 上传
     */
    private fun upload(uploadFileInfo: UploadFileInfo, uploadUrl: UploadUrl): String? {
        // Entries reaching here passed the filter without a UUID, so their URL list is non-empty.
        // Only the first URL is used.
        return uploadUrl.uploadUrls?.first()?.let { requestUrl ->

            var inputStream: InputStream? = null
            // If uri is set but openInputStream returns null, the body falls back to
            // File(filePath). The stream is held in a var so that finally can close it.
            val requestBody: RequestBody = uploadFileInfo.uri?.let {
                inputStream = ActivityUtils.getTopActivity().contentResolver.openInputStream(it)
                inputStream?.let {
                    ProgressRequestBodyForQ(it.source(), uploadFileInfo.fileSize)
                }

            } ?: ProgressRequestBody(File(uploadFileInfo.filePath))

            val headerInfo = encodeHeadInfo(("form-data;name=file;filename=" + uploadFileInfo.fileName))
            val headers = Headers.headersOf("Content-Disposition", headerInfo)
            val multipartBody = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addPart(headers, requestBody)
                .build()

            val request = Request.Builder()
                .url(requestUrl)
                .post(multipartBody)
                .addHeader("urlType", "stable")
                .build()

            // use closes the response, and finally closes the stream even if execute throws.
            try {
                client.newCall(request).execute().use { response ->
                    if (response.code == 200) {
                        response.body?.string()
                    } else null
                }
            } finally {
                inputStream?.close()
            }
        }
    }

    private fun encodeHeadInfo(headInfo: String): String {
        if (headInfo.isEmpty()) {
            return ""
        }
        val stringBuffer = StringBuffer()
        val length = headInfo.length
        for (i in 0 until length) {
            val element = headInfo[i]
            if (element.code > 0x1F && element.code < 127) {
                stringBuffer.append(element)
            } else {
                val s = String.format("\\u%04x", element.code)
                stringBuffer.append(s)
            }
        }
        return stringBuffer.toString()
    }
}
