/*
 * Works like the file-based progress body but reads from a source the caller passes in, and
 * declares the length the caller gives.
 */
package com.selroria.lib_common.network.upload

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.internal.closeQuietly

import okio.BufferedSink
import okio.Source

class ProgressRequestBodyForQ(
    private val source: Source,
    private val size: Long,
    private val contentType: String = "application/octet-stream",
    private val progress: ((Long) -> Unit)? = null
) : RequestBody() {

    override fun contentLength(): Long = size

    override fun contentType(): MediaType? = contentType.toMediaTypeOrNull()

    /**
     * Writing drains the source, so the body is marked one-shot and OkHttp will not try to send it
     * a second time.
     */
    override fun isOneShot(): Boolean = true

    override fun writeTo(sink: BufferedSink) {
        var uploadLen = 0L
        //设置每次读取2048个字节，每次读取后回调一次已上传的总字节数
        val BUFFER_SIZE = 2048L
        var readLen: Long
        // For example, a 5000-byte source reports 2048, 4096 and then 5000 if each read fills its
        // chunk.
        while (source.read(sink.buffer, BUFFER_SIZE).also { readLen = it } != -1L) {
            uploadLen += readLen //累加算出总共读了多少个字节
            sink.flush()
            // 将总读取视为发送长度
            progress?.invoke(uploadLen)
        }
        source.closeQuietly()
    }
}
