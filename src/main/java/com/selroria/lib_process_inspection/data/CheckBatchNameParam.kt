/*
 * Pairs a wbsId with a name; both are non-null and mutable.
 */
package com.selroria.lib_process_inspection.data

import androidx.annotation.Keep

@Keep
data class CheckBatchNameParam(
    var wbsId: String,
    var name: String
)
