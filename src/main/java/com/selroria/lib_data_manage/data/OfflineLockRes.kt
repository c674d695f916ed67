/*
 * Data holder for an id and a nullable lock outcome, kept by @Keep.
 */
package com.selroria.lib_data_manage.data

import androidx.annotation.Keep

@Keep
data class OfflineLockRes(
    var id: String? = null,

    /**
     * 锁定结果
     */
    var resultState: Boolean? = null
)
