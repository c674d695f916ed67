/*
 * Groups a nullable integer ppid, a path and a mutable list of handle strings, all defaulting to
 * null.
 */
package com.selroria.lib_process_inspection.data

import androidx.annotation.Keep

@Keep
data class GetWbsByEbsParam(var ppid: Int? = null,
                            var path: String? = null,
                            var handles: MutableList<String>? = null)
