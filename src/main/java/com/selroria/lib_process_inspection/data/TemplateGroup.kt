package com.selroria.lib_process_inspection.data

import androidx.annotation.Keep

/**
 * 对应模板分组数据
 */
@Keep
data class TemplateGroup(
    var name: String? = null,
    var groupTip: String? = null,
    var vars: MutableList<ElementVar> = mutableListOf()
)
