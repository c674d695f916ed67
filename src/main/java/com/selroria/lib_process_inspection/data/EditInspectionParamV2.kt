/*
 * Holds an id, the ought-to-arrive and actual arrival times as Long values, and a remark; all of
 * them are nullable.
 */
package com.selroria.lib_process_inspection.data

import androidx.annotation.Keep

@Keep
data class EditInspectionParamV2 (
    var id: String? = null,
    var supervisorOughtToArriveDate: Long? = null,
    var supervisorActualArriveDate: Long? = null,
    var remark: String? = null
)
