package com.selroria.lib_process_inspection.data

import androidx.annotation.Keep

/**
 * @Description: 关联工序模板
 */
@Keep
data class ProcedureTemplateByEBS(

    var id: String? = null,
    var allHandleNames: List<String>? = null,
    var mappingType: String? = null,
    var projectId: String? = null,
    var sectionId: String? = null,
    var procedureSettingResponseList: List<ProcedureDetail>? = null

)
