/*
 * Merges an approval instance's pending next steps and its operation logs from the API into one
 * flow chart list.
 */
package com.selroria.lib_lbim.business.todo

import com.selroria.lib_lbim.api.LBIMApi

class FlowChartRepository(private val api: LBIMApi) {

    suspend fun getFlowChartList(instanceId: String): List<FlowChartItem> {
        // A null response from either call counts as empty, and null entries are dropped.
        val items = api.logs(instanceId)?.filterNotNull() ?: mutableListOf()
        val steps = api.nextAll(instanceId)?.filterNotNull() ?: mutableListOf()
        val stepItems = steps.reversed().map {
            FlowChartItem(
                stepName = it.stepName,
                operateName = "待审批"
            )
        }.toMutableList()
        // The pending steps, in reversed order, come before the logs.
        stepItems.addAll(items)
        return stepItems
    }

}
