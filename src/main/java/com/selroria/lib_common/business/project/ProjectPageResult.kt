/*
 * Holds one page of ProjectInfo items plus a total count, both nullable.
 */
package com.selroria.lib_common.business.project

import androidx.annotation.Keep

@Keep
data class ProjectPageResult(
    var items: MutableList<ProjectInfo>? = null,
    var total: Int? = null,
)
