package com.selroria.lib_lbim.data

import androidx.annotation.Keep

/**
 * 流程实例
 */
@Keep
data class ProcessInstance(
        var id: Int? = null,
        var instanceId: Int? = null,
        var formName: String? = null,
        var status: Int? = null
)
