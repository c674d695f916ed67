/*
 * Holds one attachment's file metadata as nullable mutable fields; @Keep stops code shrinking from
 * removing or renaming it.
 */
package com.selroria.lib_process_inspection.business.knowledge

import androidx.annotation.Keep

@Keep
data class PIKnowledgeAttachment(
    var fileMd5: String? = null,
    var fileName: String? = null,
    var fileSize: Int? = null,
    var fileuuid: String? = null,
    var id: String? = null,
    var sort: Int? = null
)
