/*
 * Holds one subsystem entry: a name and its URL, both nullable.
 */
package com.selroria.lib_common.network.server

import androidx.annotation.Keep

@Keep
data class SubSystemUrl(

    var name : String? = null,

    var url : String? = null
)
