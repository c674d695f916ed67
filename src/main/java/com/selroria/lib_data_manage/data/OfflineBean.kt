/*
 * Holds an id and a value string, plus a type that defaults to 1.
 */
package com.selroria.lib_data_manage.data

import androidx.annotation.Keep

@Keep
data class OfflineBean(
    var id: String = "",
    var value: String = "",
    var type: Int = 1
)
