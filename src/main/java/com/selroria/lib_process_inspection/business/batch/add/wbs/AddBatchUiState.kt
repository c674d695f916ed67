/*
 * Add-batch outcomes: edit a name starting from a default, show a duplicate batch, or return the
 * created one.
 */
package com.selroria.lib_process_inspection.business.batch.add.wbs

import com.selroria.lib_process_inspection.data.Batch

interface AddBatchUiState {

    class EditName(val defaultBatchName: String) : AddBatchUiState
    class Duplicate(val batch: Batch) : AddBatchUiState
    class Success(val batch: Batch) : AddBatchUiState

}
