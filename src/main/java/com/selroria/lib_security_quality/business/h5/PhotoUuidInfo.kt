/*
 * Identifies a photo by its file server uuid, thumbnail uuid and name, all nullable.
 */
package com.selroria.lib_security_quality.business.h5

import androidx.annotation.Keep

@Keep
data class PhotoUuidInfo(
    /** 文件服务器uuid */
    var uuid: String? = null,
    /** 文件服务器缩图uuid */
    var thumbUuid: String? = null,
    /** 文件名称 */
    var name: String? = null,
)
