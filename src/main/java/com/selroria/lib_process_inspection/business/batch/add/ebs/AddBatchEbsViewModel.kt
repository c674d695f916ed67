/*
 * View model for adding a batch from the EBS tree item held in PICache. initData stores the
 * procedure and loads the available WBS list. chooseWbs records the WBS and asks for a matching
 * batch. addBatch then builds the request from the cache and that WBS. initData must run before
 * generateDefaultBatchName because procedureDetail is lateinit.
 */
package com.selroria.lib_process_inspection.business.batch.add.ebs

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.selroria.lib_process_inspection.business.batch.BatchRepository
import com.selroria.lib_process_inspection.business.batch.add.AddBatchViewModel
import com.selroria.lib_process_inspection.cache.PICache
import com.selroria.lib_process_inspection.data.AddBatchParam
import com.selroria.lib_process_inspection.data.GetWbsByEbsItem
import com.selroria.lib_process_inspection.data.ProcedureDetail
import com.selroria.lib_process_inspection.data.WbsBasicInfo

class AddBatchEbsViewModel(private val repository: BatchRepository) : AddBatchViewModel(repository) {
    private lateinit var procedureDetail: ProcedureDetail
    /**
     * Holds an empty item until chooseWbs replaces it. addBatch sends empty strings for any null
     * id, name or path.
     */
    private var chosenWbs: GetWbsByEbsItem = GetWbsByEbsItem()

    fun initData(procedureDetail: ProcedureDetail) {
        this.procedureDetail = procedureDetail
        getWbsByEbs()
    }

    private val _wbsList = MutableLiveData<List<GetWbsByEbsItem>>()
    val wbsList: LiveData<List<GetWbsByEbsItem>>
        get() = _wbsList

    fun getWbsByEbs() {
        // A failure sets the list error while no list has loaded yet. Once a list exists, the
        // failure only shows a toast and the old list stays.
        fetchWithRefreshing(false, { msg ->
            if (_wbsList.value.isNullOrEmpty()) {
                _listError.postValue(msg)
            } else {
                _toastText.postValue(msg)
            }
        }) {
            val wbsList = repository.getAvailableWbsByEbs()
            _wbsList.postValue(wbsList)
        }
    }

    fun chooseWbs(wbs: GetWbsByEbsItem) {
        chosenWbs = wbs
        // With no chosen EBS item the match uses an empty component list, and a null WBS id
        // becomes "".
        matchBatch(
            PICache.chosenEbsTreeItem?.toComponents() ?: listOf(), wbs.id ?: "",
            PICache.projectInfo?.ppid
        )
    }

    /**
     * {{ procedure name }}({{ chosen wbs name }})
     */
    fun generateDefaultBatchName() {
        // For procedure "Pour" and WBS "A1" this posts "Pour(A1)". A null WBS name yields
        // "Pour(null)".
        _defaultBatchName.postValue("${procedureDetail.name}(${chosenWbs.name})")
    }

    fun addBatch(batchName: String) {
        val addBatchParam = AddBatchParam().apply {
            this.name = batchName
            this.projectId = PICache.deptInfo?.id
            this.sectionId = PICache.sectionInfo?.id
            this.ppId = PICache.projectInfo?.ppid
            this.wbs = WbsBasicInfo(
                chosenWbs.id ?: "",
                chosenWbs.name ?: "",
                chosenWbs.path ?: ""
            )
            this.components = PICache.chosenEbsTreeItem?.toComponents()
        }
        addBatch(addBatchParam)
    }
}
