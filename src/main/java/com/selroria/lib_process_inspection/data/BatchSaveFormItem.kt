/*
 * Plain holder for one saved form entry; all fields default to null, and @Keep preserves it from
 * code shrinking.
 */
package com.selroria.lib_process_inspection.data

import androidx.annotation.Keep

@Keep
data class BatchSaveFormItem(
    var content: String? = null,                // 内容
    var centerProcedureFormId: String? = null,  // 表单id
    var centerProcedureFormName: String? = null,// 表单名
    var advancedFormTemplateId: String? = null, // 表单模板id
    var advancedFormName: String? = null        // 表单模板名
)
