/*
 * Wraps the process-inspection and project APIs in suspend calls that fetch grid, component,
 * component-type and grid-name data for a project, section and ppid. The list methods unwrap the
 * response data, or its result page, and return an empty list when that is null. The model UUID
 * and grid name calls throw ServerErrorException instead. Only the two API clients are held, so
 * calls need no set order.
 */
package com.selroria.lib_process_inspection.business.grid

import com.selroria.lib_basic.network.exception.ServerErrorException
import com.selroria.lib_common.business.project.ProjectApi
import com.selroria.lib_process_inspection.api.PIApi
import com.selroria.lib_process_inspection.data.Component
import com.selroria.lib_process_inspection.data.ComponentTypeMapping
import com.selroria.lib_process_inspection.data.GridComponentInfo
import com.selroria.lib_process_inspection.data.GridInfo
import com.selroria.lib_process_inspection.data.GridPathHandle

class GridGraphRepository(
    private val piApi: PIApi,
    private val projectApi: ProjectApi,
) {

    /**
     * A null project info, model info or file UUID all end in the exception.
     */
    suspend fun getModelUuidByPpid(ppid: Int): String {
        return projectApi.getProjectInfoByPpid(ppid)?.modelInfo?.fileUUID
            ?: throw ServerErrorException(message = "服务器连接失败，请稍候再试")
    }

    suspend fun getFullGridList(projectId: String?, sectionId: String?, ppid: Int): List<GridInfo> {
        // A pageSize of Int.MAX_VALUE asks for every grid in one page. A null projectId, or a null
        // or blank sectionId, sends an empty filter list instead of one holding null.
        return piApi.pageGridList(
            projectIdList = listOfNotNull(projectId),
            sectionIdList = if (sectionId.isNullOrBlank()) emptyList() else listOf(sectionId),
            ppidList = listOf("$ppid"),
            pageSize = Int.MAX_VALUE
        ).data?.result.orEmpty()
    }

    /**
     * Builds its filters by the same rules as getFullGridList.
     */
    suspend fun getFullGridComponentList(projectId: String?, sectionId: String?, ppid: Int): List<GridComponentInfo> {
        return piApi.pageGridComponentList(
            projectIdList = listOfNotNull(projectId),
            sectionIdList = if (sectionId.isNullOrBlank()) emptyList() else listOf(sectionId),
            ppidList = listOf("$ppid"),
            pageSize = Int.MAX_VALUE
        ).data?.result.orEmpty()
    }

    /**
     * wbsId and centerProcedureId go to the API's query parameters of the same names.
     */
    suspend fun getRelatedComponentList(wbsId: String?, centerProcedureId: String?, ppid: Int, processInspectionStatus: String? = null): List<Component> {
        return piApi.getRelatedComponentList(
            ppId = ppid,
            wbsId = wbsId,
            centerProcedureId = centerProcedureId,
            processInspectionStatus = processInspectionStatus
        ).data?.result.orEmpty()
    }

    suspend fun getBindComponentTypeList(procedureTemplateId: String?): List<String> {
        return piApi.getBindComponentTypeList(procedureTemplateId = procedureTemplateId).data.orEmpty()
    }

    suspend fun getGirdName(param:List<GridPathHandle>): String {
        // Null or empty data throws; otherwise names are joined with semicolons, so ["A", "B"]
        // gives "A;B".
        return piApi.getGridName(param).data?.takeIf { it.isNotEmpty() }?.joinToString(";")
            ?: throw ServerErrorException(message = "服务器连接失败，请稍候再试")
    }

    suspend fun getComponentTypeMapping(deptId:String?): List<ComponentTypeMapping> {
        return piApi.getComponentTypeMapping(deptId).data.orEmpty()
    }
}
