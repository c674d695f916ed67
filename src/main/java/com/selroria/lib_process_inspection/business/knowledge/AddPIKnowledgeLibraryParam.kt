package com.selroria.lib_process_inspection.business.knowledge

import androidx.annotation.Keep

// 批量添加知识库提交参数
@Keep
data class AddPIKnowledgeLibraryParam(
    var appProcedureId: String? = null, // 此次巡检项的 id
    var attachments: List<PIKnowledgeAttachment>? = null, // 附件列表
    var knowledgeBaseId: String? = null, // 知识库的 id
    var projectId: String? = null, // 项目的 id
    var sectionId: String? = null, // 标段的 id
    var title: String? = null, // 标题
)
