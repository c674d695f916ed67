package com.selroria.libsecurity.jobparam

import java.io.Serializable

/**
 * 项目附件
 */
data class SecurityAttachmentEntity (
        // 附件名称
        var name:String? = null,
        // 附件原图uuid
        var uuid:String? = null,
        // 附件原图md5
        var md5:String? = null,
        // 附件原图大小
        var size:Long? = null,
        // 附件原图后缀名
        var extension:String? = null,
        // 附件缩略图uuid
        var thumbnailUuid:String? = null,
        // 附件缩略图md5
        var thumbnailMd5:String? = null,
        // 附件缩略图大小
        var thumbnailSize:Long? = null,
        // 附件类型
        var fileType:Int? = null
): Serializable
