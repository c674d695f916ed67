/*
 * Holds a mini-program target; both fields are nullable with null defaults.
 */
package com.selroria.lib_common.business.module

import androidx.annotation.Keep

@Keep
data class WXMiniExtension(
    // 小程序 id
    val appId: String? = null,
    // 小程序路径
    val path: String? = null
)
