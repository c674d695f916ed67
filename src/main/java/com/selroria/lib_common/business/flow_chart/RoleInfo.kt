/*
 * Pairs a role's id and name; both are nullable and default to null.
 */
package com.selroria.lib_common.business.flow_chart

import androidx.annotation.Keep

@Keep
data class RoleInfo(
    var roleId: String? = null,
    var roleName: String? = null
)
