/*
 * Holds a unit's attachment details as nullable properties that each default to null, so any
 * subset can be filled.
 */
package com.selroria.lib_common.business.dept_section

import androidx.annotation.Keep

@Keep
data class UnitAttachApiInfo(
    var nodeCode: String? = null,
    var contractCode: String? = null,
    var classification: Int? = null,
    var contractInvertment: Int? = null,
    var constructionOrg: String? = null,
    var supervisorOrg: String? = null,
    var designOrg: String? = null,
    var builderOrg: String? = null,
    var startStation: String? = null,
    var endStation: String? = null,
    var startCoordinate: String? = null,
    var endCoordinate: String? = null,
    var startDate: Long? = null,
    var endDate: Long? = null,
)
