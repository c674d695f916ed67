/*
 * Sealed UI states for the list screen; AddInspection carries an enabled flag.
 */
package com.selroria.lib_process_inspection.business.list

sealed interface ListUiState {
    data class AddInspection(val enable: Boolean): ListUiState
}
