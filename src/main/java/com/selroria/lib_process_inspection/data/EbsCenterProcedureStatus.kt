/*
 * Holds the status record of a center procedure on one component: ids, component name and path,
 * project and section, start and finish times, inspection and tree types. Every field is nullable
 * and defaults to null.
 */
package com.selroria.lib_process_inspection.data

import androidx.annotation.Keep

@Keep
data class EbsCenterProcedureStatus(
    var centerProcedureId: String? = null,
    var componentId: String? = null,
    var componentName: String? = null,
    var componentPath: String? = null,
    var finishTime: Long? = null,
    var id: String? = null,
    var ppId: Int? = null,
    var processInspectionType: String? = null,//巡检类型
    var projectId: String? = null,
    var sectionId: String? = null,
    var startTime: Long? = null,
    var status: Int? = null,
    var treeType: Int? = null //树类型
)
