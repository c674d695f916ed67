package com.selroria.lib_process_inspection.data

import androidx.annotation.Keep

/**
 * [processInspectionType] 进场验收类型
 * [piId] 验收id
 * [batchName] 预约批次名称
 * [procedureName] 预约流程名称
 */
@Keep
data class ApprovalExtended(val processInspectionType: Int,
                            val piId : String? = null,
                            val batchName: String? = null,
                            val procedureName: String? = null)
