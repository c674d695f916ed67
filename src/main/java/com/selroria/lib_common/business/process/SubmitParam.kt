/*
 * Request data for submitting a process task, with every field optional and mutable.
 */
package com.selroria.lib_common.business.process

import androidx.annotation.Keep

/**
 * Keeps the class and its members from being removed or renamed when the code is shrunk.
 */
@Keep
data class SubmitParam(
    var processInstanceId: String? = null,
    var taskId: String? = null,
    var businessType: String? = null,
    var businessId: String? = null,
    var businessSubType: String? = null,
    var deadline: Long? = null,
    var message: String? = null,
    var attachments: List<ApprovalAttachment>? = null,
    var processFormParam: ProcessFormParam? = null,
    var nodeUsers: List<NodeUser>? = null,
    var extended: Any? = null
)
