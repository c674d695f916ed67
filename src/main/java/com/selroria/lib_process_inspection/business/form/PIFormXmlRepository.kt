/*
 * Wraps PIApi calls for procedure details and form content, turning missing or unusable response
 * data into ServerErrorException. The read methods unwrap response.data. The batch and edit save
 * methods build a request body from an optional form descriptor and return nothing. No state is
 * held besides the injected api.
 */
package com.selroria.lib_process_inspection.business.form

import com.selroria.lib_basic.network.exception.ServerErrorException
import com.selroria.lib_process_inspection.api.PIApi
import com.selroria.lib_process_inspection.data.BatchSaveFormItem
import com.selroria.lib_process_inspection.data.EditFormParam
import com.selroria.lib_process_inspection.data.FormInfo
import com.selroria.lib_process_inspection.data.ProcedureDetail
import com.selroria.lib_process_inspection.data.ProcedureFormResponse
import com.selroria.lib_process_inspection.data.SaveFormParam

class PIFormXmlRepository(
    private val piApi: PIApi
) {

    suspend fun getProcedureDetail(procedureId: String): ProcedureDetail {
        val response = piApi.getProcedureDetail(listOf(procedureId))
        // Nulls are dropped first, then only a list of exactly one detail passes, so an empty or
        // multi-item result throws; for example, [null, d] yields d.
        return  (response.data?.filterNotNull() ?: listOf())
            .takeIf { it.size == 1 }
            ?.get(0)
            ?: throw ServerErrorException("服务器连接失败，请稍候再试")
    }

    suspend fun saveFormByPiId(processInspectionId: String, content: String): String {
        val response = piApi.saveFormByPiId(processInspectionId, SaveFormParam(content))
        // A null or blank returned string is treated as a failure and throws.
        return  response.data
            ?.takeIf { it.isNotBlank() }
            ?: throw ServerErrorException("服务器连接失败，请稍候再试")
    }

    suspend fun getForm(detailId: String): String {
        val response = piApi.getForm(detailId)
        return  response.data?.content ?: throw ServerErrorException("服务器连接失败，请稍候再试")
    }

    suspend fun batchSaveFormByPiId(
        piId: String,
        xmlForm: ProcedureFormResponse?,
        xmlJson: String
    ) {
        // A null xmlForm still saves the content, with all four descriptor fields sent as null.
        val item = BatchSaveFormItem(
            xmlJson,
            xmlForm?.id,
            xmlForm?.name,
            xmlForm?.formTemplateId,
            xmlForm?.relationFormName
        )
        piApi.batchSaveFormByPiId(piId, listOf(item))
    }

    suspend fun editFormByPiId(
        piId: String,
        xmlForm: FormInfo?,
        xmlJson: String
    ) {
        // Only the nested detail id is sent, and a null form or detail sends null.
        piApi.editFormByPiId(piId, EditFormParam(xmlJson, xmlForm?.detail?.id))
    }
}
