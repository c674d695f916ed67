/*
 * Bundles the paging and filter values for a project list query; fields left unset stay null.
 */
package com.selroria.lib_common.business.project

import androidx.annotation.Keep

@Keep
data class ProjectPageParam(
    var pageSize: Int? = null,
    var pageNum: Int? = null,
    var extractStatus: Int? = null,
    var updateDateStart: Long? = null,
    var updateDateEnd: Long? = null,
    var nodeId: String? = null,
    var nodeType: Int? = null,
    var filterNodeIds: List<String>? = null,
    var searchKey: String? = null,
    var projGenre: String? = null
)
