/*
 * Pairs a Batch with its total proportion; either may be null.
 */
package com.selroria.lib_process_inspection.data

import androidx.annotation.Keep

@Keep
data class BatchProportion(
    var batch: Batch? = null,
    var totalProportion: Double? = null
)
