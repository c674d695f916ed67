/*
 * Pairs a gridspace path with its handle, both nullable.
 */
package com.selroria.lib_process_inspection.data

import androidx.annotation.Keep

@Keep
data class GridPathHandle(
    var gridspacePath: String? = null,
    var gridspaceHandle: String? = null,
)
