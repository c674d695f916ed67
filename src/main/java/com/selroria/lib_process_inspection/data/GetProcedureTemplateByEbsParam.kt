package com.selroria.lib_process_inspection.data

import androidx.annotation.Keep

/**
 * dept_id	部门id
 * section_id	标段id
 * handle_type	电子版会签单还是纸质会签单
 */
@Keep
data class GetProcedureTemplateByEbsParam(
    var deptId: String,
    var sectionId: String? = null,
    var handleType: String? = null,
    var mappingType: String? = null
)
