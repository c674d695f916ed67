package com.selroria.lib_common.ui.attachment

/**
 * 附件信息
 */
open class AttachmentInfo
