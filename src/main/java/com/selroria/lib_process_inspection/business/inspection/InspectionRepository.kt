/*
 * Wraps PIApi calls for process inspections, turning responses into plain values or exceptions.
 * Adding an inspection and fetching its detail throw ServerErrorException when the response
 * carries no data. Editing, deleting and auto-creating forms ignore the response. Status queries
 * reduce lists into a proportion sum, a finished flag or a total.
 */
package com.selroria.lib_process_inspection.business.inspection

import com.selroria.lib_basic.network.exception.ServerErrorException
import com.selroria.lib_process_inspection.api.PIApi
import com.selroria.lib_process_inspection.data.AddInspectionParam
import com.selroria.lib_process_inspection.data.AutoCreateInspectionFormsParam
import com.selroria.lib_process_inspection.data.EditInspectionParam
import java.math.BigDecimal

class InspectionRepository(
    private val piApi: PIApi
) {
    /**
     * A null or blank data string both throw, so callers only ever receive a non-blank value.
     */
    suspend fun addInspection(addInspectionParam: AddInspectionParam?) =
        piApi.addInspection(addInspectionParam).data?.takeIf { it.isNotBlank() }
            ?: throw ServerErrorException("服务器连接失败，请稍候再试")

    suspend fun getInspectionDetail(piId: String?) =
        piApi.getInspectionDetail(piId).data ?: throw ServerErrorException("服务器连接失败，请稍候再试")

    /**
     * The response is not inspected, so a failure surfaces only if piApi itself throws.
     */
    suspend fun editInspection(editParam: EditInspectionParam?) {
        piApi.editInspection(editParam)
    }

    suspend fun deleteInspection(id: String?) {
        piApi.deleteInspection(id)
    }

    // Proportions are summed as decimals to avoid floating-point accumulation error
    suspend fun getInspectedPercentage(batchId: String?, centerProcedureId: String?) =
        piApi.getPartList(batchId, centerProcedureId).data?.result
            ?.filterNotNull()
            .orEmpty()
            .fold(BigDecimal.valueOf(0)) { acc, part ->
                acc + BigDecimal((part.proportion ?: 0.0).toString()) }
            .toDouble()

    suspend fun autoCreateInspectionForms(param: AutoCreateInspectionFormsParam?) {
        piApi.autoCreateInspectionForms(param)
    }

    /**
     * An empty or missing list yields false, so "finished" needs at least one item with every
     * finishTime set; for example, two items with one finishTime null gives false.
     */
    suspend fun isWbsCenterProcedureComponentsFinished(wbsId : String?, centerProcedureId : String?) = piApi.getWbsProcedureStatus(wbsId, centerProcedureId).data?.result
        ?.filterNotNull()
        .orEmpty()
        .let { list -> list.isNotEmpty() && list.all { item -> item.finishTime != null } }

    /**
     * Null data and a null result both fall back to 0, and each null totalProportion counts as 0.
     */
    suspend fun getWbsTotalProportion(wbsId: String?, centerProcedureId: String?) = piApi.getWbsProcedureStatus(wbsId, centerProcedureId).data?.let {
        it.result
            ?.filterNotNull()
            ?.sumOf { item -> item.totalProportion ?: 0 }
    } ?: 0
}
