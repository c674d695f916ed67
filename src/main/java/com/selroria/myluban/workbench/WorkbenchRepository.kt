/*
 * Turns the per-business-type to-do counts from ProcessApi into workbench menu entries, keeping
 * only two known types with fixed titles.
 */
package com.selroria.myluban.workbench

import com.selroria.lib_basic.ktx.orNonNullEmpty
import com.selroria.lib_common.business.process.ProcessApi

class WorkbenchRepository(
    private val api: ProcessApi
) {

    /** 获取工作台列表 */
    suspend fun getWorkbenchList(): List<Workbench> {
        // Entries keep the API's order, and mapNotNull drops any unrecognised business type.
        return api.getBusinessTypeCount().data.orNonNullEmpty().mapNotNull { item ->
            when (item.businessType) {
                "inspection" -> Workbench("质检评定", item.businessType, item.todoCount)
                "luban-process-inspection" -> Workbench("工序报验", item.businessType, item.todoCount)
                else -> null
            }
        }
    }

}
