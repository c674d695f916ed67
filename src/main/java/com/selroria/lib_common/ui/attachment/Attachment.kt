package com.selroria.lib_common.ui.attachment

class Attachment {
    /**
     * The file type.
     */
    var fileType = FileType.UNKNOWN

    /**
     * The file source type.
     */
    var sourceType = SourceType.UNKNOWN

    /**
     * Can be a local file or a network resource.
     */
    var info: AttachmentInfo = AttachmentInfo()

    /**
     * File name.
     */
    var fileName = ""

    /**
     * File size in bytes.
     */
    var fileSize = 0L

    /**
     * Extra data.
     */
    var extra: Any? = null

    /**
     * Only a LocalAttachmentInfo counts; the default AttachmentInfo and WebAttachmentInfo both
     * give false.
     */
    fun isLocalFile(): Boolean = info is LocalAttachmentInfo
}
