/*
 * Reads WBS and procedure ids from saved state, asks the repository for the WBS total proportion
 * and posts whether adding an inspection is allowed. Observers read listUiState after calling
 * getWbsTotalProportion.
 */
package com.selroria.lib_process_inspection.business.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import com.selroria.lib_basic.base.viewModel.BaseViewModel
import com.selroria.lib_process_inspection.data.ProcedureDetail
import com.selroria.lib_process_inspection.data.WbsBasicInfo

class ListViewModel(
    private val repository: PIListRepository,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {
    /**
     * A missing "wbs" entry or null wbsId falls back to an empty id instead of failing.
     */
    private val wbsId = savedStateHandle.get<WbsBasicInfo>("wbs")?.wbsId?: ""
    private val centerProcedureId = savedStateHandle.get<ProcedureDetail>("procedureDetail")?.id?: ""

    private val _listUiState = MutableLiveData<ListUiState>()
    val listUiState: LiveData<ListUiState> get() = _listUiState

    fun getWbsTotalProportion() {
        fetchWithLoading {
            repository.getWbsTotalProportion(wbsId, centerProcedureId).run {
                // Enabled only from 0 up to but not including 100: 60 enables, 100 or -1 disables.
                // postValue works off the main thread.
                _listUiState.postValue(ListUiState.AddInspection(
                    this >= 0 && this < 100
                ))
            }
        }
    }
}
