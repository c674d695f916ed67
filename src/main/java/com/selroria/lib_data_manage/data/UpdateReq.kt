/*
 * Request data for a key and url, with result defaulting to the string "false".
 */
package com.selroria.lib_data_manage.data

import androidx.annotation.Keep

@Keep
data class UpdateReq(
    var key: String? = null,
    var url: String? = null,
    var result: String = "false"
)
