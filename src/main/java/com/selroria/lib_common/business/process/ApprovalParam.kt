package com.selroria.lib_common.business.process

import androidx.annotation.Keep

@Keep
data class ApprovalParam(
    /**
     * 审批流程模板 ID
     */
    var procTmplId: String? = null,
    /**
     * 审批流程名称
     */
    var name: String? = null,
    /**
     * 处理部门 ID
     * 工程部对应 ID
     */
    var deptId: String? = null,
    /**
     * 候选人集合对应 ID
     */
    var sectionId: String? = null,
    /**
     * 工程ID
     */
    var wbsId: String? = null,
    /***
     * 工程路径
     */
    var wbsPath: String? = null,
    /**
     * 岗位ID
     */
    var ppid: Int? = null,
    /**
     * 外部业务数据 ID
     */
    var businessId: String? = null,
    /**
     * 外部业务来源 ID
     */
    var businessType: String? = null,
    /**
     * 外部业务二级业务数据
     */
    var businessSubType: String? = null,
    /**
     * 审批单正文 附件组
     */
    var attachments: List<ApprovalAttachment>? = null,
    /**
     * 最晚结束时间
     * timestamp in ms
     */
    var deadline: Long? = null,
    /**
     * 节点业务数据 审批人给候选人(即审批节点多参审批时，指定的审批人)
     */
    var nodeUsers: List<NodeUser>? = null,
    /**
     * 扩展字段
     */
    var extended: Any? = null
)
