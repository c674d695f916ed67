/*
 * Groups a form's drop-down and input conditions into one object, and either list may be null.
 */
package com.selroria.lib_common.business.process

import androidx.annotation.Keep

@Keep
data class ProcessFormParam(
    var processDropDownBoxConditions: List<ProcessDropDownBoxCondition>? = null, //下接表
    var processInputConditions: List<ProcessInputCondition>? = null //组件表
)
