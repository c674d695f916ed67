/*
 * Holds one named attribute value of a process task node, with every field nullable.
 */
package com.selroria.lib_common.business.process

import androidx.annotation.Keep

@Keep
data class ProcessTaskAttr(
    var attrName: String? = null,
    var attrValue: String? = null,
    var isTemplateNodeAttr: Boolean? = null
)
