/*
 * Fetches a process's approval flow nodes, dropping null entries; absent data yields an empty
 * list.
 */
package com.selroria.lib_common.business.flow_chart

class FlowChartRepository(private val api: FlowChartApi) {

    suspend fun listFlowChart(processId: String): List<FlowChartItem> {
        val serverResponse = api.flowChart(processId)
        return serverResponse.data?.filterNotNull() ?: ArrayList()
    }

}
