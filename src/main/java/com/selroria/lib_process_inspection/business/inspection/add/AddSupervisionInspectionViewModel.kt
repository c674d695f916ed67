/*
 * Saves a new inspection through the repository and reports the outcome to the screen. add runs
 * the call under a loading label. After the call returns, it posts a success toast and a result
 * pair.
 */
package com.selroria.lib_process_inspection.business.inspection.add

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selroria.lib_basic.base.viewModel.BaseViewModel
import com.selroria.lib_process_inspection.business.inspection.InspectionRepository
import com.selroria.lib_process_inspection.data.AddInspectionParam
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AddSupervisionInspectionViewModel @Inject constructor(
    private val repository: InspectionRepository
) : BaseViewModel() {
    /**
     * first is the id the repository returns; second echoes the caller's isNext flag.
     */
    private val _addSupervisionInspectionResult = MutableLiveData<Pair<String, Boolean>>()
    val addSupervisionInspectionResult: LiveData<Pair<String, Boolean>>
        get() = _addSupervisionInspectionResult

    /**
     * 新增监理专检
     */
    fun add(addInspectionParam: AddInspectionParam, isNext: Boolean = false) {
        fetchWithLoadingText("保存中...") {
            val id = repository.addInspection(addInspectionParam)
            // If addInspection throws, neither the toast nor the result is posted.
            _toastText.postValue("新建成功")
            _addSupervisionInspectionResult.postValue(id to isNext)
        }
    }
}
