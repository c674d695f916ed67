/*
 * A Keep-annotated holder for the flow chart's process id and title, both optional.
 */
package com.selroria.lib_common.business.flow_chart

import androidx.annotation.Keep

@Keep
data class FlowChartInitParam(
    /** 流程实例ID */
    var processId: String? = null,
    /** 标题 */
    var title: String? = null
)
