/*
 * Reads and changes a procedure's knowledge libraries through PIApi, and reads catalogs and paged
 * library entries through KnowledgeApi. Each read unwraps the response data, drops null elements
 * and returns an empty list when any level is null. Attachments reuse the library read, and paged
 * entries get a check status from caller-supplied id sets.
 */
package com.selroria.lib_process_inspection.business.knowledge

import com.selroria.lib_basic.constant.CheckStatus
import com.selroria.lib_common.business.knowledge.KnowledgeApi
import com.selroria.lib_common.business.knowledge.KnowledgeCatalogInfo
import com.selroria.lib_common.business.knowledge.PageKnowledgeLibraryParam
import com.selroria.lib_process_inspection.api.PIApi
import com.selroria.lib_process_inspection.utils.toPIKnowledgeItem

class KnowledgeRepository(
    private val piApi: PIApi,
    private val knowledgeApi: KnowledgeApi
) {

    suspend fun getKnowledgeLibrary(appProcedureId: String): List<PIKnowledgeLibrary> = run {
        piApi.getKnowledgeLibrary(appProcedureId).data?.result?.filterNotNull() ?: emptyList()
    }

    suspend fun getKnowledgeAttachmentList(appProcedureId: String): List<PIKnowledgeAttachment> = run {
        // Makes a fresh library request on each call and flattens every library's attachments into
        // one list, keeping library order.
        getKnowledgeLibrary(appProcedureId).flatMap {
            it.attachments?.filterNotNull() ?: emptyList()
        }
    }

    suspend fun batchDeleteKnowledgeLibrary(ids: List<String>) {
        piApi.batchDeleteKnowledgeLibrary(ids)
    }

    suspend fun getKnowledgeCatalogs(): List<KnowledgeCatalogInfo> = run {
        knowledgeApi.getKnowledgeCatalogs().data?.filterNotNull() ?: emptyList()
    }

    suspend fun pageKnowledgeLibrary(
        param: PageKnowledgeLibraryParam, disabledIds: Set<String>, checkedIds: Set<String>,
    ): List<PIKnowledgeItem> = run {
        knowledgeApi.pageKnowledgeLibrary(param).data?.items?.filterNotNull()?.map {
            it.toPIKnowledgeItem(
                when (it.id) {
                    in disabledIds -> CheckStatus.DISABLE
                    in checkedIds -> CheckStatus.CHECKED
                    else -> CheckStatus.UNCHECKED
                }
            )
        } ?: emptyList()
    }

    suspend fun batchAddKnowledgeLibrary(param: List<AddPIKnowledgeLibraryParam>) = run {
        piApi.batchAddKnowledgeLibrary(param)
    }
}
