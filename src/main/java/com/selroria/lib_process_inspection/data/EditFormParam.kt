/*
 * Pairs a content string with an id; either may be null.
 */
package com.selroria.lib_process_inspection.data

import androidx.annotation.Keep

@Keep
data class EditFormParam(
    var content: String?= null,
    var id: String?= null
)
