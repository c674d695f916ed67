/*
 * Bundles data form ids with project and section ids, all nullable.
 */
package com.selroria.lib_data_manage.data

import androidx.annotation.Keep

@Keep
data class OfflineLockReq(
    var dataFormIds: List<String>? = null,
    var projectId: String? = null,
    var sectionId: String? = null
)
