/*
 * Wraps PIApi calls for batch, WBS and EBS lookups and unwraps each response envelope. Department,
 * section, tree type and project ids are read from the shared PICache state. Lists come back with
 * null entries dropped, or empty when data or result is missing, and boolean checks default to
 * false. Only addBatch throws on a missing payload. PICache should be populated before these
 * calls, or the ids fall back to empty strings, null or zero.
 */
package com.selroria.lib_process_inspection.business.batch

import com.selroria.lib_basic.network.exception.ServerErrorException
import com.selroria.lib_process_inspection.api.PIApi
import com.selroria.lib_process_inspection.cache.PICache
import com.selroria.lib_process_inspection.data.AddBatchParam
import com.selroria.lib_process_inspection.data.BIMItem
import com.selroria.lib_process_inspection.data.Batch
import com.selroria.lib_process_inspection.data.BatchProportion
import com.selroria.lib_process_inspection.data.CheckBatchNameParam
import com.selroria.lib_process_inspection.data.Component
import com.selroria.lib_process_inspection.data.GetWbsByEbsItem
import com.selroria.lib_process_inspection.data.GetWbsByEbsParam
import com.selroria.lib_process_inspection.data.ProjectInfoByWbs
import com.selroria.lib_process_inspection.data.WbsBasicInfo
import com.selroria.lib_process_inspection.data.toInt

/**
 * Batch/WBS data source. Encapsulates API + cache composition and null handling.
 */
class BatchRepository(private val piApi: PIApi) {

    /**
     * When PICache has no department, its id is sent as an empty string, while a missing section
     * id is sent as null.
     */
    suspend fun getProjectsByWbs(wbsId: String): List<ProjectInfoByWbs> =
        piApi.getProjectsByWbs(PICache.deptInfo?.id.orEmpty(), wbsId, PICache.sectionInfo?.id)
            .data?.filterNotNull() ?: emptyList()

    suspend fun getAvailableBatchList(
        centerProcedureId: String,
        components: List<Component> = emptyList(),
        wbsId: String? = null,
    ): List<BatchProportion> =
        piApi.getAvailableBatchList(
            centerProcedureId,
            PICache.treeType.toInt(),
            components,
            wbsId,
            PICache.projectInfo?.ppid,
        ).data?.result?.filterNotNull() ?: emptyList()

    suspend fun getBatchList(
        components: List<Component> = emptyList(),
        wbsId: String? = null,
    ): List<Batch> =
        piApi.getBatchList(
            components,
            wbsId,
            PICache.projectInfo?.ppid,
        ).data?.result?.filterNotNull() ?: emptyList()

    suspend fun getEbsByWbs(wbsId: String, ppid: Int): List<BIMItem> =
        piApi.getEbsByWbs(PICache.deptInfo?.id.orEmpty(), wbsId, ppid, PICache.sectionInfo?.id)
            .data?.filterNotNull() ?: emptyList()

    /**
     * Unlike the other list methods, null elements inside result are kept, and only a missing data
     * or result yields an empty list.
     */
    suspend fun getInspectedComponents(
        wbsId: String,
        centerProcedureId: String,
        ppid: Int,
    ): List<Component> =
        piApi.getInspectedComponents(wbsId, centerProcedureId, ppid).data?.result ?: emptyList()

    /** WBS items for the chosen EBS item that are not among the already inspected WBS. */
    suspend fun getAvailableWbsByEbs(): List<GetWbsByEbsItem> {
        // A missing project defaults to 0 rather than null, and both requests below use this same
        // id.
        val projectId = PICache.projectInfo?.ppid ?: 0
        val ebsItem = PICache.chosenEbsTreeItem
        val allEbs = piApi
            .getWbsByEbs(GetWbsByEbsParam(projectId, ebsItem?.fullPath, ebsItem?.handles?.toMutableList()))
            .data
            ?.filterNotNull() ?: emptyList()
        val configComponents = PICache.chosenEbsTreeItem?.toComponents() ?: emptyList()
        val existingWbs = piApi.getInspectedWbs(configComponents, projectId).data?.result ?: emptyList()
        // Exclusion relies on WbsBasicInfo's equals via contains, and a null id, name or path on a
        // candidate is compared as an empty string. The check scans existingWbs once per
        // candidate.
        return allEbs.filter { wbs ->
            !existingWbs.contains(
                WbsBasicInfo(
                    wbs.id.orEmpty(),
                    wbs.name.orEmpty(),
                    wbs.path.orEmpty(),
                )
            )
        }
    }

    /**
     * A null data field is treated as a server failure, so callers get either the returned string
     * or an exception.
     */
    suspend fun addBatch(addParam: AddBatchParam): String =
        piApi.addBatch(addParam).data
            ?: throw ServerErrorException("服务器连接失败，请稍候再试")

    suspend fun batchDeleteBatch(ids: List<String>) {
        // The response is discarded, so nothing about the outcome reaches the caller.
        piApi.batchDeleteBatch(ids)
    }

    /**
     * ppid comes from the caller rather than PICache, and only the first result is returned, or
     * null when there is none.
     */
    suspend fun matchBatch(
        components: List<Component>,
        wbsId: String?,
        ppid: Int?,
    ): Batch? =
        piApi.matchBatch(
            components,
            wbsId,
            ppid,
        ).data?.result?.firstOrNull()

    /**
     * A missing answer is read as the name not existing.
     */
    suspend fun checkBatchNameExist(wbsId: String, name: String): Boolean =
        piApi.checkBatchNameExist(CheckBatchNameParam(wbsId, name)).data ?: false

    suspend fun checkWbsIsRelatedEbs(wbsId: String): Boolean =
        piApi.checkWbsIsRelatedEbs(
            PICache.deptInfo?.id.orEmpty(),
            wbsId,
            PICache.sectionInfo?.id,
        ).data ?: false
}
