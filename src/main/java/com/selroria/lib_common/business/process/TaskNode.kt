/*
 * Identifies a process task by its id, key and name, all optional.
 */
package com.selroria.lib_common.business.process

import androidx.annotation.Keep

@Keep
data class TaskNode(
    var taskId: String? = null,
    var taskKey: String? = null,
    var taskName: String? = null
)
