/*
 * Holds a drop-down component's id, its selected option ids and a flag for single selection.
 */
package com.selroria.lib_common.business.process

import androidx.annotation.Keep

@Keep
data class ProcessDropDownBoxCondition(
    var componentId: String? = null,
    var selectedOptionIds: List<String>? = null,
    var singleElection: Boolean? = null
)
