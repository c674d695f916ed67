/*
 * View model base for creating a batch. matchBatch asks the repository for an existing batch that
 * fits a component list and WBS id, and addBatch creates a new one. Both run inside
 * fetchWithLoading and post their result to LiveData for the screen to observe. Subclasses set the
 * suggested name through the protected _defaultBatchName.
 */
package com.selroria.lib_process_inspection.business.batch.add

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.selroria.lib_basic.base.viewModel.BaseViewModel
import com.selroria.lib_process_inspection.business.batch.BatchRepository
import com.selroria.lib_process_inspection.data.AddBatchParam
import com.selroria.lib_process_inspection.data.Batch
import com.selroria.lib_process_inspection.data.Component

abstract class AddBatchViewModel(private val repository: BatchRepository) : BaseViewModel() {
    /**
     * The type allows null, so observers must handle a match call that finds no batch.
     */
    private val _matchedBatch = MutableLiveData<Batch?>()
    val matchedBatch: LiveData<Batch?> get() = _matchedBatch
    protected val _defaultBatchName = MutableLiveData<String>()
    val defaultBatchName: LiveData<String> get() = _defaultBatchName
    private val _addedBatch = MutableLiveData<Batch>()
    val addedBatch: LiveData<Batch> get() = _addedBatch

    fun matchBatch(components: List<Component>, wbsId: String, ppid: Int? = null) {
        fetchWithLoading {
            val batch = repository.matchBatch(components, wbsId, ppid)
            _matchedBatch.postValue(batch)
        }
    }

    fun addBatch(addParam: AddBatchParam) {
        fetchWithLoading {
            // The repository gives back only the new id. The published Batch is therefore rebuilt
            // here from the request's name, WBS and components, and any other Batch fields keep
            // their defaults.
            val batchId = repository.addBatch(addParam)
            addParam.let {
                val batch = Batch()
                batch.id = batchId
                batch.name = it.name
                batch.wbs = it.wbs
                batch.components = it.components
                _addedBatch.postValue(batch)
            }
        }
    }
}
