/*
 * Plain holder for one section's fields; all are nullable with null defaults, and @Keep keeps code
 * shrinking from renaming the class.
 */
package com.selroria.lib_common.business.dept_section

import androidx.annotation.Keep

@Keep
data class SectionInfo(
    var classification: Int? = null,
    var constructionOrg: String? = null,
    var id: String? = null,
    var name: String? = null,
    var number: String? = null,
    var projectId: String? = null,
    var sortOrder: Int? = null,
    var supervisorOrg: String? = null
)
