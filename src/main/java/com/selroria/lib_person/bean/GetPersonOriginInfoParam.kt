/*
 * Plain request fields for person origin info; unlike the other params, this class is not
 * Parcelable.
 */
package com.selroria.lib_person.bean

import androidx.annotation.Keep

@Keep
data class GetPersonOriginInfoParam(
    var deptId: String? = null,
    var buildType: Int? = null,  // 1/劳务施工，2/租赁
    var partId: String? = null,  // 子项ID
    var personType: Int? = null
)
