/*
 * Holds one department record, the element type of the getDepts list. Every field is a nullable
 * var defaulting to null, so keys absent from a response stay null.
 */
package com.selroria.lib_common.business.dept_section

import androidx.annotation.Keep

@Keep
data class DeptInfo(
    var id: String? = null,
    var name: String? = null,
    var type: Int? = null,
    var cityCoordinate: String? = null,
    var cityId: Int? = null,
    var cityName: String? = null,
    var countyCoordinate: String? = null,
    var countyId: Int? = null,
    var deptCode: String? = null,
    var deptDataType: Int? = null,
    var latitude: String? = null,
    var longitude: String? = null,
    var parentId: String? = null,
    var proviceCoordinate: String? = null,
    var provinceId: Int? = null,
    var sortOrder: Int? = null,
    var status: Int? = null

)
