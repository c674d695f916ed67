/*
 * Streams a file as an OkHttp request body in chunks of up to 2048 bytes, reporting the running
 * byte total to the optional callback after each chunk.
 */
package com.selroria.lib_common.network.upload

import java.io.File

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.internal.closeQuietly

import okio.BufferedSink
import okio.Source
import okio.source

class ProgressRequestBody(
    private val file: File,
    private val contentType: String = "application/octet-stream",
    private val progress: ((Long) -> Unit)? = null
) : RequestBody() {
    override fun contentLength(): Long {
        return file.length()
    }

    override fun contentType(): MediaType? = contentType.toMediaTypeOrNull()

    override fun writeTo(sink: BufferedSink) {
        var uploadLen = 0L
        //设置每次读取2048个字节，每次读取后回调一次已上传的总字节数
        val BUFFER_SIZE = 2048L
        val source: Source = file.source()
        var readLen: Long
        try {
            // Okio's read returns -1 at end of input, and a read may return fewer than 2048 bytes,
            // so the total adds the real count each time.
            while (source.read(sink.buffer, BUFFER_SIZE).also { readLen = it } != -1L) {
                uploadLen += readLen //累加算出总共读了多少个字节
                // Flushing before the callback means each reported total has already been handed
                // on from the sink's buffer.
                sink.flush()
                // 将总读取视为发送长度
                progress?.invoke(uploadLen)
            }
        } finally {
            // The file source is closed even when reading or writing throws.
            source.closeQuietly()
        }
    }
}
