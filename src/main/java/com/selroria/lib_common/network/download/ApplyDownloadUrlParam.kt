package com.selroria.lib_common.network.download

import androidx.annotation.Keep

/**
 * 获取文件下载链接入参
 */
@Keep
data class ApplyDownloadUrlParam(
    var fileUUIDList: List<String>? = null
)
