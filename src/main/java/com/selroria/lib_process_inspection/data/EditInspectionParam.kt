/*
 * Groups an id with a batch, a part, picture and video lists, an arrival time, a remark and a
 * proportion; every field is nullable and defaults to null.
 */
package com.selroria.lib_process_inspection.data

import androidx.annotation.Keep

@Keep
data class EditInspectionParam (
    var id: String? = null,
    var batch: Batch? = null,
    var part: PartInfo? = null,
    var pictures: MutableList<AddMediaInfo>? = null,
    var videos: MutableList<AddMediaInfo>? = null,
    var supervisorOughtToArriveDate: Long? = null,
    var remark: String? = null,
    var proportion: Int? = null
)
