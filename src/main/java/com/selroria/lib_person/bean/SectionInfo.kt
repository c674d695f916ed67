/*
 * Describes one tree node, linked upward by parentId, with its organizations, person count and an
 * auth flag.
 */
package com.selroria.lib_person.bean

import androidx.annotation.Keep

@Keep
data class SectionInfo(
    var authFlag: Boolean? = null,
    var classification: Int? = null,
    var constructionOrg: String? = null,
    var nodeId: String? = null,
    var nodeName: String? = null,
    var parentId: String? = null,
    var supervisorOrg: String? = null,
    var totalPerson: Int? = null,
    var isSection: Boolean = true
)
