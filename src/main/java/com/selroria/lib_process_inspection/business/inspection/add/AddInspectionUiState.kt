/*
 * Screen states for adding an inspection: init loading, init failure message, allowed maximum
 * proportion, and a saved record's id with continue flag.
 */
package com.selroria.lib_process_inspection.business.inspection.add

sealed interface AddInspectionUiState {
    object InitLoading : AddInspectionUiState

    data class InitError(
        val msg: String,
    ) : AddInspectionUiState

    data class InitSuccess(
        val maxProportion: Int,
    ) : AddInspectionUiState

    data class AddSuccess(
        val id: String,
        val isNext: Boolean,
    ) : AddInspectionUiState
}
