package com.selroria.lib_common.business.process

import androidx.annotation.Keep

@Keep
data class BackParam(
    /**
     * 流程实例 id
     */
    var processInstanceId: String? = null,
    /**
     * 任务 id
     */
    var taskId: String? = null,
    /**
     * 退回任务节点 id
     */
    var backTaskKey: String? = null,
    /**
     * 外部业务来源 id
     */
    var businessType: String? = null,
    /**
     * 外部业务数据 id
     */
    var businessId: String? = null,
    /**
     * 外部业务二级业务数据
     */
    var businessSubType: String? = null,
    /**
     * 最晚结束时间 timestamp with millis
     */
    var deadline: Long? = null,
    /**
     * 驳回说明
     */
    var message: String? = null,
    /**
     * 流程附件
     */
    var attachments: List<ApprovalAttachment>? = null,
    /**
     * 扩展字段
     */
    var extended: Any? = null
)
