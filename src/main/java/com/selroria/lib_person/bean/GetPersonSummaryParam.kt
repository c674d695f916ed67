/*
 * Request holder for nullable deptId and partId; unlike the neighbouring params, it is not
 * Parcelable.
 */
package com.selroria.lib_person.bean

import androidx.annotation.Keep

@Keep
data class GetPersonSummaryParam(
    var deptId: String? = null,
    var partId: String? = null
)
