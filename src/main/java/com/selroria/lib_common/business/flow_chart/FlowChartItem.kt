package com.selroria.lib_common.business.flow_chart

import androidx.annotation.Keep

/**
 * 审批流程
 */
@Keep
data class FlowChartItem(

        var flowNodeId: String? = null,
        var flowNodeName: String? = null,
        var commentMsg: String? = null,
        var operationTime: Long? = null,
        var operationType: Int? = null,
        var operator: GeneralUserInfo? = null,
        var pendingProcess: PendingProcess? = null

)
