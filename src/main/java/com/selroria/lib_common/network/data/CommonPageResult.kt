/*
 * Holds a nullable list of items of type T alongside a nullable total count.
 */
package com.selroria.lib_common.network.data

import androidx.annotation.Keep

@Keep
data class CommonPageResult<T>(
    var result: List<T>? = null,
    var totalCount: Int? = null
)
