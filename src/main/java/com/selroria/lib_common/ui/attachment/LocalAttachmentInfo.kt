package com.selroria.lib_common.ui.attachment

import android.net.Uri

/**
 * 本地文件信息
 */
data class LocalAttachmentInfo(
    val uri: Uri,
    val localPath: String,
    val thumbPath: String? = null
) : AttachmentInfo()
