/*
 * Passes the edit parameter unchanged to PIApi.editInspectionV2, suspends until the call returns,
 * and ignores its result.
 */
package com.selroria.lib_process_inspection.business.approval

import com.selroria.lib_process_inspection.api.PIApi
import com.selroria.lib_process_inspection.data.EditInspectionParamV2

class ApprovalRepository(private val piApi: PIApi) {

    suspend fun editSupervisorActualArriveDate(param: EditInspectionParamV2) {
        piApi.editInspectionV2(param)
    }
}
