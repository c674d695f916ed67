/*
 * Parameters for adding a batch; every field is nullable and defaults to null, and @Keep stops
 * shrinking from removing the class.
 */
package com.selroria.lib_process_inspection.data

import androidx.annotation.Keep

@Keep
data class AddBatchParam(
        var name: String? = null,
        var projectId: String? = null,
        var sectionId: String? = null,
        var ppId: Int? = null,
        var wbs: WbsBasicInfo? = null,
        var components: List<Component>? = null,
        var additional: Additional? = null

)
