/*
 * Carries the result of one uploaded attachment: name, uuid, md5 and size, plus thumbnail fields
 * that default to null.
 */
package com.selroria.lib_common.network.upload

data class AttachmentUploadResultInfo(
    val name : String,
    val uuid : String?,
    val md5 : String?,
    val size : Long,

    /**
     * 缩略图信息
     */
    val thumbnailName : String? = null,
    val thumbnailUuid : String? = null,
    val thumbnailMd5  : String? = null,
    val thumbnailSize : Long? = null
)
