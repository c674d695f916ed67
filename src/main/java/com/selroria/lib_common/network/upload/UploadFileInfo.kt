/*
 * Describes a file to upload, lazily working out its MD5, name and size from the URI when one is
 * given, falling back to the file path otherwise.
 */
package com.selroria.lib_common.network.upload

import android.net.Uri

import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.FileUtils
import com.selroria.lib_basic.ktx.fileInfoByUri
import com.selroria.lib_basic.ktx.fileMd5

import java.util.Locale

data class UploadFileInfo(
    val filePath : String,
     val uri: Uri? = null // 用于识别文件
) {

    // 优先通过uri获取，获取不到时使用文件路径
    val fileMd5 by lazy {
        // Each value is computed once, on first access; only the path-based digest is lowercased.
        uri?.let { fileMd5(it) }
            ?: EncryptUtils.encryptMD5File2String(filePath).lowercase(Locale.CHINESE)
    }

    val fileName by lazy {
        // A null URI result or a null name both fall back to the path; name and size each look up
        // the URI separately.
        uri?.let { fileInfoByUri(it) }?.fileName
            ?: FileUtils.getFileName(filePath)
    }

    val fileSize by lazy {
        uri?.let { fileInfoByUri(it) }?.fileSize
            ?: FileUtils.getLength(filePath)
    }
}
