/*
 * Holds a knowledge entry's ids, title and attachments; @Keep stops code shrinking from removing
 * it.
 */
package com.selroria.lib_process_inspection.business.knowledge

import androidx.annotation.Keep

@Keep
data class PIKnowledgeLibrary(
    var appProcedureId: String? = null,
    var attachments: List<PIKnowledgeAttachment>? = null,
    var id: String? = null,
    var knowledgeBaseId: String? = null,
    var title: String? = null
)
