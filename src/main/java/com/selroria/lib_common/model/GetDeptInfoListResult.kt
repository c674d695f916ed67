/*
 * Pairs a nullable DeptInfo list with a totalCount that defaults to zero.
 */
package com.selroria.lib_common.model

import androidx.annotation.Keep

@Keep
class GetDeptInfoListResult {

    var result: List<DeptInfo>? = null
    var totalCount: Int = 0

}
