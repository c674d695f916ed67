package com.selroria.lib_process_inspection.data

import androidx.annotation.Keep

/**
 * @Description: 关联工序模板
 */
@Keep
data class ProcedureTemplate(

    var id: String? = null,
    var procedureTemplateId: String? = null,
    var projectId: String? = null,
    var sectionId: String? = null,
    var wbsId: String? = null,
    var procedureSettingResponseList: List<ProcedureDetail>? = null

)
