package com.selroria.lib_common.model

import androidx.annotation.Keep

/**
 * BIM构件信息
 */
@Keep
data class BIMComponent(
    var ppid: Int,
    var components: MutableList<HandlePath>,
)
