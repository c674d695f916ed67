/*
 * Holds one status record for a center procedure under a wbs id, with start and finish times,
 * status codes and a total proportion; every field defaults to null.
 */
package com.selroria.lib_process_inspection.data

import androidx.annotation.Keep

@Keep
data class WbsCenterProcedureStatus(
    var centerProcedureId: String? = null,
    var finishTime: Long? = null,
    var id: String? = null,
    var startTime: Long? = null,
    var status: Int? = null,
    var treeType: Int? = null,
    var wbsId: String? = null,
    var totalProportion: Int? = null
)
