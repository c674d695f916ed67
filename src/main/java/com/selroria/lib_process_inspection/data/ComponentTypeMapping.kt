/*
 * Holds id, handleType and mappingType strings, each nullable, defaulting to null.
 */
package com.selroria.lib_process_inspection.data

import androidx.annotation.Keep

@Keep
data class ComponentTypeMapping(
    var id: String? = null,
    var handleType: String? = null,
    var mappingType: String? = null,
)
