package com.selroria.lib_common.network.download

/**
 * 下载状态
 **/
sealed class DownloadStatus {
    class Progress(val current: Long, val length: Long, val progress: Int) : DownloadStatus()
    class Success(val filePath: String) : DownloadStatus()
    /**
     * downloadByUuid supplies a message here when no address is returned.
     */
    class Fail(val errMsg: String) : DownloadStatus()
}
