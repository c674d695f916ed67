/*
 * Holds file and attachment references shared across person-editing screens for the whole process;
 * they persist until clear() is called.
 */
package com.selroria.lib_person.cache

import com.selroria.mylubancommon.ui.view.attachment.AttachmentEntity.AttachmentInfo
import java.io.File

/**
 * 编辑人员时重复使用的文件等信息
 */
object EditPersonCache {


    var avatar: File? = null
    var idCardFront: File? = null
    var idCardBack: File? = null
    var certificateAttachments: ArrayList<AttachmentInfo>? = null
    var fileAttachments: ArrayList<AttachmentInfo>? = null

    /**
     * Resets all five fields to null, so the next edit starts with nothing cached.
     */
    fun clear() {
        avatar = null
        idCardFront = null
        idCardBack = null
        certificateAttachments = null
        fileAttachments = null
    }
}
