/*
 * Add-batch states for the batch list: edit a name from a default, the created batch, or WBS
 * related to EBS.
 */
package com.selroria.lib_process_inspection.business.batch.list

import com.selroria.lib_process_inspection.data.Batch

interface AddBatchUiState {
    data class EditName(val defaultBatchName : String) : AddBatchUiState

    data class Success(val batch: Batch) : AddBatchUiState

    object WbsRelatedEbs : AddBatchUiState
}
