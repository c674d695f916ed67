/*
 * Loads the flow chart for an instance through the repository and publishes it as LiveData.
 * Failures go to the list error when no list is held yet, and otherwise to a toast.
 */
package com.selroria.lib_lbim.business.todo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.selroria.lib_basic.base.viewModel.BaseViewModel

class FlowChartViewModel(
    private val repository: FlowChartRepository
) : BaseViewModel() {

    private val _flowChartList = MutableLiveData<List<FlowChartItem>>()
    val flowChartList: LiveData<List<FlowChartItem>> = _flowChartList

    fun getFlowChartList(instanceId: String) {
        fetchWithRefreshing(needToast = false, {
            if (_flowChartList.value.isNullOrEmpty()) {
                _listError.postValue(it)
            } else {
                _toastText.postValue(it)
            }
        }) {
            val list = repository.getFlowChartList(instanceId)
            // postValue lets this update be made from a background thread.
            _flowChartList.postValue(list)
        }
    }

}
