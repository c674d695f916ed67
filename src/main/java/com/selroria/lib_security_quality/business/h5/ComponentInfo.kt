/*
 * Holds one component's path and handle strings, both nullable and defaulting to null.
 */
package com.selroria.lib_security_quality.business.h5

import androidx.annotation.Keep

@Keep
data class ComponentInfo(
    var path: String? = null,
    var handle: String? = null,
)
