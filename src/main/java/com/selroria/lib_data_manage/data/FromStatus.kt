/*
 * Holds a form id with its offline lock flag, operator and time, all nullable.
 */
package com.selroria.lib_data_manage.data

import androidx.annotation.Keep

@Keep
data class FromStatus(
    var id: String? = null,
    var isOfflineLock: Int? = null,
    var offlineLockOperator: String? = null,
    var offlineLockTime: String? = null
)
