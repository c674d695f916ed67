package com.selroria.lib_security_quality.api

import androidx.annotation.Keep

/**
 * @property examTitle     考试名称
 * @property qrcodeUrl    二维码的内容
 *
 */
@Keep
data class GetExamQRCodeUrl(
    /**
     * 考试名称
     */
    var examTitle: String? = null,
    /**
     * 二维码内容
     */
    var qrcodeUrl: String? = null,
)
