/*
 * Defines the events a download flow emits, plus the shared step that writes a response body to
 * disk. DownloadMgr's flows send Progress, Success or Fail through the emit helpers and call
 * readResponse last. readResponse appends the body to the temp file at its current length, reports
 * progress when a size is known, and moves the finished file to the final path, ending with
 * Success or Fail.
 */
package com.selroria.lib_common.network.download

import com.blankj.utilcode.util.CloseUtils
import com.blankj.utilcode.util.FileUtils
import java.io.File
import java.io.InputStream
import java.io.RandomAccessFile
import java.net.ConnectException
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

/**
 * 下载状态
 **/
sealed class DownloadStatus {
    /**
     * current counts every byte in the temp file, including bytes from earlier runs; length is the
     * expected total and progress a whole percentage.
     */
    class Progress(val current: Long, val length: Long, val progress: Int) : DownloadStatus()
    class Success(val filePath: String) : DownloadStatus()
    class Fail(val errMsg: String) : DownloadStatus()
}


/**
 * 返回成功
 */
suspend fun FlowCollector<DownloadStatus>.emitSuccess(finalFilePath: String) {
    emit(DownloadStatus.Success(finalFilePath))
}

/**
 * 返回进度
 */
suspend fun FlowCollector<DownloadStatus>.emitProgress(current: Long, length: Long, progress: Int) {
    emit(DownloadStatus.Progress(current, length, progress))
}

/**
 * 返回失败
 */
suspend fun FlowCollector<DownloadStatus>.emitFail(errMsg: String? = "下载失败") {
    // A null message, like no argument, yields the default text.
    emit(DownloadStatus.Fail(errMsg ?: "下载失败"))
}


/**
 * 读取文件流写入临时文件，返回对应数据给[FlowCollector]
 *
 * @param response ResponseBody
 * @param tempFilePath String
 * @param fileSize Long
 */
suspend fun FlowCollector<DownloadStatus>.readResponse(
    response: ResponseBody, tempFilePath: String, finalFilePath: String, fileSize: Long = 0L
) {
    try {
        val tempFile = File(tempFilePath)
        // Reading the length again here, after DownloadMgr may have deleted the file on a 200,
        // keeps the write offset in line with what the server sends.
        var downloadedSize = if (tempFile.exists() && tempFile.isFile) tempFile.length() else 0L
        // Mode rwd writes each block's content straight to storage, so bytes written before a
        // failure stay and become the next resume offset.
        val randomAccessFile = RandomAccessFile(tempFile, "rwd")
        randomAccessFile.seek(downloadedSize)

        // 每次读取size以内的内容
        val buffer = ByteArray(20480)
        // 本次读取的字节数
        var readByteIndex = 0
        var inputStream: InputStream? = null

        try {
            // 将response的流缓存读取到inputStream
            inputStream = response.byteStream()

            // loop，读取流
            while (true) {
                readByteIndex = inputStream.read(buffer)

                //未结束，继续写入，emit数据
                if (readByteIndex != -1) {
                    randomAccessFile.write(buffer, 0, readByteIndex)

                    // With no known size, no Progress is emitted and downloadedSize is not
                    // advanced.
                    if (fileSize > 0L) {
                        // 起始点
                        downloadedSize += readByteIndex
                        // 计算下载进度
                        val progressNow = (100.0 * downloadedSize / fileSize).toInt()
                        // Example: 4096 bytes saved, fileSize 10240, a read of 2048 gives
                        // downloadedSize 6144 and progress (100.0 * 6144 / 10240).toInt() = 60.
                        emitProgress(downloadedSize, fileSize, progressNow)
                    }
                }
                // 结束当前循环
                else {
                    break
                }
            }
        } catch (e: Exception) {
            // Read, write and emit errors land here before the outer catches, so they get the
            // default text; the temp file keeps what was written.
            emitFail()
            return
        } finally {
            //关闭资源占用
            CloseUtils.closeIOQuietly(inputStream, randomAccessFile)
        }

        // Runs only after read returns -1 and finally has closed both handles.
        val isSuccess = FileUtils.move(tempFilePath, finalFilePath)

        if (!isSuccess) {
            emitFail()
            return
        } else {
            emitSuccess(finalFilePath)
        }
    } catch (e: ConnectException) {
        // This branch and the next see only exceptions thrown outside the inner try, such as
        // opening or seeking the temp file.
        emitFail("网络连接不可用")
    } catch (e: Exception) {
        emitFail(e.message ?: "服务器连接失败，请稍候再试")
    }
}
