/*
 * Lists the states an inspection edit screen moves through: initial loading, a load failure with
 * its message, the loaded detail, and a finished edit.
 */
package com.selroria.lib_process_inspection.business.inspection.edit

import com.selroria.lib_process_inspection.data.InspectionDetail

sealed interface EditInspectionUiState {

    object InitLoading : EditInspectionUiState

    data class InitError(val msg: String) : EditInspectionUiState

    data class InitSuccess(val detail: InspectionDetail) : EditInspectionUiState

    object EditSuccess : EditInspectionUiState

}
