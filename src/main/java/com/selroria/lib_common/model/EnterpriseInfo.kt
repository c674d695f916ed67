package com.selroria.lib_common.model

import androidx.annotation.Keep

/**
 * 企业信息
 */
@Keep
data class EnterpriseInfo(
    var enterpriseName: String,
    var epid: Int
)
