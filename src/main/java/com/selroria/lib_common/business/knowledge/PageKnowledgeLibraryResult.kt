/*
 * Paged response holding knowledge library items, plus total item and page counts.
 */
package com.selroria.lib_common.business.knowledge

import androidx.annotation.Keep

@Keep
data class PageKnowledgeLibraryResult(
    var items: List<KnowledgeLibrary>? = null,
    var totalCount: Int? = null,
    var totalPage: Int? = null
)
