/*
 * Describes one upload: file identity, supported mode codes, and size (-1 by default), with
 * resumable upload off and fast-upload checking on by default.
 */
package com.selroria.lib_common.network.upload

import androidx.annotation.Keep

/**
 * Stops code shrinking from removing or renaming this class and its fields.
 */
@Keep
data class UploadInfo(
    // 文件md5
    var fileMd5: String,
    // 文件名
    var fileName : String,
    // 满足的特性
    var suportModes : List<Int>,
    // 文件大小
    var fileSize : Long = -1,
    // 是否需要断点上传
    var isBPUpload: Boolean = false,
    // 是否需要校验秒传
    var isCheckFastUpload : Boolean = true
)
