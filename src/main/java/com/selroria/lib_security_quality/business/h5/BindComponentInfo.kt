/*
 * Pairs a ppid with a ComponentInfo list, and every field is nullable.
 */
package com.selroria.lib_security_quality.business.h5

import androidx.annotation.Keep

@Keep
data class BindComponentInfo(
    var ppid: Int? = null,
    var components: List<ComponentInfo>? = null
)
