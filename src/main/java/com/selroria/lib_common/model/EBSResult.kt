/*
 * Pairs a possibly null list of EBS nodes with a total count that defaults to 0.
 */
package com.selroria.lib_common.model

import androidx.annotation.Keep

@Keep
data class EBSResult(
    var result: List<EBSInfo>? = null,
    var totalCount: Int = 0
)
