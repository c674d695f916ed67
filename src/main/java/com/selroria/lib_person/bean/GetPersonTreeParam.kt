/*
 * Request holder with jobType, projectId and lubanFlag, all nullable and not Parcelable.
 */
package com.selroria.lib_person.bean

import androidx.annotation.Keep

@Keep
data class GetPersonTreeParam(
    var jobType: Int? = null,
    var projectId: String? = null,
    var lubanFlag: Int? = null
)
