/*
 * Parameters for adding an inspection, carrying project, section and WBS fields, integer type
 * codes, a bound construction id and nested procedure parameters, all defaulting to null.
 */
package com.selroria.lib_process_inspection.data

import androidx.annotation.Keep

@Keep
data class AddInspectionParam(
        var projectId: String? = null,
        var sectionId: String? = null,
        var ppId: Int? = null,
        var wbsId: String? = null,
        var wbsName: String? = null,
        var wbsPath: String? = null,
        var treeType: Int? = null,
        var processInspectionType: Int? = null,
        var bindConstructionId: String? = null,
        var procedure: AddProcedureParam? = null
)
