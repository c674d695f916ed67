package com.selroria.lib_common.business.signature

import androidx.annotation.Keep

/**
 * @description 签名签章保存好之后返回的信息
 */
@Keep
data class SignedFileInfo(
    var fileId: String? = null,
    var md5: String? = null,
    var name: String? = null,
    var size: Long? = null
)
