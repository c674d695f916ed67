/*
 * Carries a ppid, a component list and an Int flag for staging to the platform with automatic
 * pickup.
 */
package com.selroria.lib_security_quality.business.h5

import androidx.annotation.Keep

@Keep
data class ProcedureComponentInfo(
    var ppid: Int? = null,
    /** 是否需要暂存平台，自动拾取 */
    var isExtractLocationTree: Int? = null,
    var components: List<ComponentInfo>? = null
)
