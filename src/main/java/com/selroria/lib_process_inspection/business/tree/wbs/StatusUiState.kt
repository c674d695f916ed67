/*
 * A closed set of four singleton states, so a when over them needs no else branch.
 */
package com.selroria.lib_process_inspection.business.tree.wbs

sealed interface StatusUiState {
    object NodeEmpty : StatusUiState
    object Disable : StatusUiState
    object Start : StatusUiState
    object End : StatusUiState
}
