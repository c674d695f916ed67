package com.selroria.lib_process_inspection.data

import androidx.annotation.Keep

/**
 * 完成状态请求参数模型
 */
@Keep
data class FinishStatusParam(
    val wbs: WbsBasicInfo,
    val centerProcedureIds:List<String>? = null
)
