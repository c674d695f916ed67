/*
 * Turns PIApi's paged inspection-item queries and WBS procedure status into plain lists and
 * totals. Each method awaits one suspend call and falls back to an empty list or 0 when the
 * response data or its result is null. pageListByComponent also reads the project ppid from
 * PICache.
 */
package com.selroria.lib_process_inspection.business.list

import com.selroria.lib_process_inspection.api.PIApi
import com.selroria.lib_process_inspection.cache.PICache
import com.selroria.lib_process_inspection.data.Component
import com.selroria.lib_process_inspection.data.ProcedureItemInfo

class PIListRepository(private val piApi: PIApi) {

    suspend fun pageListByWbs(
        wbsId: String?,
        centerProcedureId: String?,
        processInspectionType: Int,
        pageIndex: Int = 0,
        pageSize: Int = 20
    ): List<ProcedureItemInfo> {
        val data = piApi.pageListByWbs(
            wbsId,
            centerProcedureId,
            processInspectionType = processInspectionType,
            pageIndex = pageIndex,
            pageSize = pageSize
        ).data
        // Null elements inside result are dropped as well.
        return data?.result?.filterNotNull().orEmpty()
    }

    suspend fun pageListByComponent(
        components: List<Component>?,
        centerProcedureId: String?,
        processInspectionType: Int,
        pageIndex: Int = 0,
        pageSize: Int = 20
    ): List<ProcedureItemInfo> {
        // Without cached project info, ppId 0 is sent to the server.
        val        ppid = PICache.projectInfo?.ppid ?: 0
        val data = piApi.pageListByComponent(
            components,
            centerProcedureId,
            ppId = ppid,
            processInspectionType = processInspectionType,
            pageIndex = pageIndex,
            pageSize = pageSize
        ).data
        return data?.result?.filterNotNull().orEmpty()
    }

    suspend fun getWbsTotalProportion(wbsId: String?, centerProcedureId: String?): Int {
        val data = piApi.getWbsProcedureStatus(wbsId, centerProcedureId).data
        // Null items or null proportions count as 0; e.g. 30, null and 45 sum to 75.
        return data?.result?.sumOf { it?.totalProportion ?: 0 } ?: 0
    }
}
