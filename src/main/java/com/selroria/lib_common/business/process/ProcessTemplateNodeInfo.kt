/*
 * Describes one node of a process template; ProcessRepository reads nodeType and nodeId to pick
 * the next task node.
 */
package com.selroria.lib_common.business.process

import androidx.annotation.Keep

@Keep
data class ProcessTemplateNodeInfo(
        var approvalType: Int? = null,
        var approverType: Int? = null,
        var callCycle: Int? = null,
        var nodeId: String? = null,
        var nodeName: String? = null,
        var nodeType: String? = null,
        var templateId: String? = null
)
