/*
 * Pairs a form component id with its entered value, kept as a string.
 */
package com.selroria.lib_common.business.process

import androidx.annotation.Keep

@Keep
data class ProcessInputCondition(
    var componentId: String? = null,
    var value: String? = null
)
