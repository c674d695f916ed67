package com.selroria.lib_common.ui.attachment

/**
 * 网络文件信息
 */
data class WebAttachmentInfo(
    val uuid: String,
    val thumbUuid: String?
) : AttachmentInfo()
