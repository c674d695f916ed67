/*
 * Gathers one procedure inspection submission: procedure, template, batch and part, AddMediaInfo
 * picture and video lists, arrival date, remark and proportion.
 */
package com.selroria.lib_process_inspection.data

import androidx.annotation.Keep

@Keep
data class AddProcedureParam(
    var procedureId: String? = null, // 工序id
    var orderTemplateId: String? = null, //检验批次模板id
    var batch: Batch? = null, // 工序检验批次ID的信息
    var part: PartInfo? = null,
    var pictures: List<AddMediaInfo>? = null,
    var videos: List<AddMediaInfo>? = null,
    var supervisorOughtToArriveDate: Long? = null,
    var remark: String? = null,
    var proportion: Int? = null
)
