/*
 * Loads a process's approval flow through the repository and exposes it as read-only LiveData.
 */
package com.selroria.lib_common.business.flow_chart

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.selroria.lib_basic.base.viewModel.BaseViewModel

class FlowChartViewModel(private val repository: FlowChartRepository) : BaseViewModel() {

    private val _flowChartList = MutableLiveData<List<FlowChartItem>>()
    val flowChartList: LiveData<List<FlowChartItem>> get() = _flowChartList

    // ============================== 请求 ==============================

    /**
     * 加载流程列表；列表为空时错误交给列表错误，否则以 toast 提示
     */
    fun listFlowChart(
        processId: String
    ) {
        // The handler routes errors: with no items loaded yet, the error goes to the list error
        // state; otherwise the loaded list stays and the message is shown as a toast.
        fetchWithRefreshing(
            needToast = false,
            handleException = {
                if (_flowChartList.value.isNullOrEmpty())
                    _listError.postValue(it)
                else _toastText.postValue(it)
            }
        ) {
            _flowChartList.postValue(repository.listFlowChart(processId))
        }
    }

}
