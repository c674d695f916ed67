/*
 * Holds a department's details in nullable mutable fields; countyId, cityId, provinceId,
 * deptDataType and status have no defaults, so each constructor call must pass them.
 */
package com.selroria.mylubancommon.jobs

import androidx.annotation.Keep

@Keep
data class DeptDetail(
        var name: String? = null,
        var id: String? = null,
        var type: Int? = null,
        var parentId: String? = null,
        var deptCode: String? = null,
        var proviceCoordinate: String? = null,
        var cityCoordinate: String? = null,
        var countyCoordinate: String? = null,
        var countyId: Int?,
        var cityId: Int?,
        var cityName: String? = null,
        var provinceId: Int?,
        var longitude: String? = null,
        var latitude: String? = null,
        var sortOrder: Int? = null,
        var deptDataType: Int?,
        var status: Int?
)
