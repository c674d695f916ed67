package com.selroria.lib_lbim.data

import androidx.annotation.Keep

/**
 * 表单详情
 */
@Keep
data class FormDetail(
        var module: String? = null,
        var subModule: String? = null,
        var processInstance: ProcessInstance? = null
)
