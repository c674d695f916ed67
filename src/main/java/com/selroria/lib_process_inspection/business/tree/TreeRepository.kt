/*
 * Fetches process-inspection WBS and EBS tree data, procedure templates, completion statuses and
 * the project list. Each call goes through PIApi or ProjectApi, takes the response's data, removes
 * null entries and returns an empty list when data is absent, so callers never get a null list.
 * The WBS methods take department and section ids as arguments. The EBS methods, wbsFinishStatus
 * and getProjects read them from PICache instead, so that cache must be filled before those calls.
 */
package com.selroria.lib_process_inspection.business.tree

import com.selroria.lib_common.business.project.ProjectApi
import com.selroria.lib_common.business.project.ProjectInfo
import com.selroria.lib_common.business.project.ProjectPageParam
import com.selroria.lib_process_inspection.api.PIApi
import com.selroria.lib_process_inspection.cache.PICache
import com.selroria.lib_process_inspection.data.Component
import com.selroria.lib_process_inspection.data.EBSTreeItem
import com.selroria.lib_process_inspection.data.EbsCenterProcedureStatus
import com.selroria.lib_process_inspection.data.EbsStatusInfo
import com.selroria.lib_process_inspection.data.FinishStatusParam
import com.selroria.lib_process_inspection.data.GetProcedureTemplateByEbsParam
import com.selroria.lib_process_inspection.data.ProcedureDetail
import com.selroria.lib_process_inspection.data.SearchEbsParam

class TreeRepository(private val piApi: PIApi,
                     private val projectApi: ProjectApi) {

    suspend fun getWbsTree(deptId: String?, sectionId: String? = null, parentId: String? = null) =
            piApi.getWbsTree(deptId, sectionId, parentId).data?.filterNotNull() ?: emptyList()


    suspend fun searchWbsTree(deptId: String?, sectionId: String? = null, keyword: String? = null) =
            piApi.searchWbsTree(deptId, sectionId, keyword).data?.filterNotNull() ?: emptyList()

    suspend fun getProcedureTemplateByWBS(deptId: String?, wbsId: String?, sectionId: String? = null) =
        piApi.getProcedureTemplateByWBS(deptId, wbsId, sectionId).data?.procedureSettingResponseList?.filterNotNull()
                ?: emptyList()

    /**
     * Unlike the list methods, this returns the response data unchanged and can be null.
     */
    suspend fun getWbsTreeItem(id: String?) =
            piApi.getWbsTreeItem(id).data

    suspend fun getWbsProcedureStatus(wbsId: String?, centerProcedureId: String? = null) =
            piApi.getWbsProcedureStatus(wbsId, centerProcedureId).data?.result?.filterNotNull() ?: emptyList()

    /**
     * With no cached department the id is sent as an empty string, and with no cached section it
     * is sent as null. The API response is discarded.
     */
    suspend fun wbsFinishStatus(param: List<FinishStatusParam>?) {
        val deptId = (PICache.deptInfo?.id ?: "")
        val sectionId = PICache.sectionInfo?.id
        piApi.wbsFinishStatus(deptId, sectionId, param)
    }

    /**
     * Page 1 with a page size of Int.MAX_VALUE asks for every project in a single page.
     * filterNodeIds is set only when a section is cached; otherwise it keeps its default.
     */
    suspend fun getProjects(): List<ProjectInfo> {
        val param = ProjectPageParam()
        param.pageNum = 1
        param.pageSize = Int.MAX_VALUE
        param.nodeId = PICache.deptInfo?.id
        param.nodeType = 2
        PICache.sectionInfo?.id?.let {
            param.filterNodeIds = listOf(it)
        }
        // Two requests run in sequence: the project genre comes from PIApi first, then the project
        // list is fetched with it.
        param.projGenre = piApi.getProjGenre().data
        return projectApi.getProjectList(param).data?.items?.filterNotNull() ?: emptyList()
    }

    suspend fun getEbsTree(ppid: Int, parentPath: String? = null): List<EBSTreeItem> {
        val deptId = (PICache.deptInfo?.id ?: "")
        val sectionId = PICache.sectionInfo?.id
        return piApi.getEbsTree(deptId, ppid, sectionId, parentPath).data?.filterNotNull() ?: emptyList()
    }

    suspend fun searchEbsTree(ppid: Int, keyword: String?): List<EBSTreeItem> {
        val deptId = (PICache.deptInfo?.id ?: "")
        val sectionId = PICache.sectionInfo?.id
        // A null keyword is sent as an empty string.
        val searchParam = SearchEbsParam(deptId, ppid, sectionId, keyword.orEmpty())
        return piApi.searchEbsTree(searchParam).data?.filterNotNull() ?: emptyList()
    }

    suspend fun getProcedureTemplateByEBS(handleType: String?): List<ProcedureDetail> {
        val deptId = (PICache.deptInfo?.id ?: "")
        val sectionId = PICache.sectionInfo?.id
        val param = GetProcedureTemplateByEbsParam(deptId, sectionId, handleType)
        // Only the first template group in the response is used, and any others are ignored.
        val ebs = piApi.getProcedureTemplateByEBS(param).data?.firstOrNull()
        return ebs?.procedureSettingResponseList?.filterNotNull() ?: emptyList()
    }

    suspend fun getEbsStatus(ppid: Int, components: List<Component>?): List<EbsStatusInfo> {
        // The API takes components before ppid, the reverse of this method's parameter order.
        return piApi.getEbsStatus(components, ppid)
                .data?.result?.filterNotNull() ?: emptyList()
    }

    suspend fun getEbsProcedureStatus(ppid: Int, components: List<Component>?, centerProcedureId: String? = null): List<EbsCenterProcedureStatus> {
        return piApi.getEbsProcedureStatus(components, ppid, centerProcedureId)
                .data?.result?.filterNotNull() ?: emptyList()
    }

}
