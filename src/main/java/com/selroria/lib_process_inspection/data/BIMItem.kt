/*
 * Plain holder for a BIM entry: name, path, parent path and handle data, all optional.
 */
package com.selroria.lib_process_inspection.data

import androidx.annotation.Keep

@Keep
data class BIMItem(
    var name: String? = null,

    /**
     * 路径
     * */
    var fullPath: String? = null,

    var parentPath: String? = null,

    var handleNum: Int? = null,

    var handles: List<String>? = null,
)
