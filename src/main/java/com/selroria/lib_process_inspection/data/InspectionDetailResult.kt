/*
 * Bundles an inspection detail with its inspected percentage and knowledge attachments as one
 * result.
 */
package com.selroria.lib_process_inspection.data

import androidx.annotation.Keep

import com.selroria.lib_process_inspection.business.knowledge.PIKnowledgeAttachment

@Keep
data class InspectionDetailResult (
    var detail: InspectionDetail,
    var inspectedPercentage: Double,
    var piKnowledgeAttachments:List<PIKnowledgeAttachment>,
)
