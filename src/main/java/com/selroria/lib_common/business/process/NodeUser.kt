/*
 * Holds a task key together with its approval users, given both as a list and as a
 * string-to-string map, with every field nullable.
 */
package com.selroria.lib_common.business.process

import androidx.annotation.Keep

@Keep
data class NodeUser(
    var approvalUserMap: Map<String, String>? = null,
    var approvalUsers: List<String>? = null,
    var taskKey: String? = null
)

/**
 *         "approvalUserMap": {},
"approvalUsers": [],
"taskKey": "string"
 */
