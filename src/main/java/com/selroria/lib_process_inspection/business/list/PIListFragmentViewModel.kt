/*
 * Loads the paged list of inspection items for either a WBS node or the chosen EBS item. Refresh
 * calls reset currentPage to 0 and post to inspectionList. Load-more calls advance the page and
 * post to inspectionLoadMore. Both modes share one currentPage, so a load-more should follow a
 * refresh in the same mode.
 */
package com.selroria.lib_process_inspection.business.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selroria.lib_basic.base.viewModel.BaseViewModel
import com.selroria.lib_process_inspection.cache.PICache
import com.selroria.lib_process_inspection.data.ProcedureItemInfo

class PIListFragmentViewModel(private val repository: PIListRepository) : BaseViewModel() {

    /**
     * 当前页码
     */
    private var currentPage = 0

    /**
     * 查验单列表（刷新）
     */
    private val _inspectionList = MutableLiveData<List<ProcedureItemInfo>>()
    val inspectionList: LiveData<List<ProcedureItemInfo>> = _inspectionList

    /**
     * 查验单列表（加载更多）
     */
    private val _inspectionLoadMore = MutableLiveData<List<ProcedureItemInfo>>()
    val inspectionLoadMore: LiveData<List<ProcedureItemInfo>> =
        _inspectionLoadMore

    /**
     * 查询指定building-wbs下的签认资料（刷新）
     * @param wbsId 构建WBS
     * @param centerProcedureId 中间工序Key
     */
    fun listByWbs(wbsId: String, centerProcedureId: String, processInspectionType: Int) {
        // Toasts are turned off so this handler can choose: if rows are already shown, the error
        // becomes a toast and the list stays; if the list is empty, it goes to _listError instead.
        fetchWithRefreshing(needToast = false, handleException = {
            if (_inspectionList.value.orEmpty().isNotEmpty()) {
                _toastText.postValue(it)
            } else {
                _listError.postValue(it)
            }
        }) {
            // The reset happens before the request, so the page stays at 0 even if the request
            // fails.
            currentPage = 0
            val list = repository.pageListByWbs(wbsId, centerProcedureId, processInspectionType, currentPage)
            _inspectionList.postValue(list)
        }
    }

    /**
     * 查询指定building-wbs下的签认资料（加载更多）
     * @param wbsId 构建WBS
     * @param centerProcedureId 中间工序Key
     */
    fun loadMoreByWbs(wbsId: String, centerProcedureId: String, processInspectionType: Int) {
        // On failure the page goes back down, so a retry asks for the same page (2 → 3 fails → 2).
        // A null, not a list, is posted to mark the failure.
        fetch(handleException = {
            currentPage--
            _inspectionLoadMore.postValue(null)
        }) {
            ++currentPage
            val list = repository.pageListByWbs(wbsId, centerProcedureId, processInspectionType, currentPage)
            _inspectionLoadMore.postValue(list)
        }
    }

    /**
     * 查询指定EBS下的签认资料（刷新）
     * @param centerProcedureId 中间工序Key
     */
    fun listByComponent(centerProcedureId: String, processInspectionType: Int) {
        fetchWithRefreshing(needToast = false, handleException = {
            if (_inspectionList.value.orEmpty().isNotEmpty()) {
                _toastText.postValue(it)
            } else {
                _listError.postValue(it)
            }
        }) {
            currentPage = 0
            // With no chosen EBS item, an empty component list is still sent to the repository.
            val components = PICache.chosenEbsTreeItem?.toComponents().orEmpty()
            val list = repository.pageListByComponent(components, centerProcedureId, processInspectionType, currentPage)
            _inspectionList.postValue(list)
        }
    }

    /**
     * 查询指定EBS下的签认资料（加载更多）
     * @param centerProcedureId 中间工序Key
     */
    fun loadMoreByComponent(centerProcedureId: String, processInspectionType: Int) {
        fetch(handleException = {
            currentPage--
            _inspectionLoadMore.postValue(null)
        }) {
            ++currentPage
            // The chosen EBS item is read again for each page, so changing it between pages mixes
            // items from different components in one list.
            val components = PICache.chosenEbsTreeItem?.toComponents().orEmpty()
            val list = repository.pageListByComponent(components, centerProcedureId, processInspectionType, currentPage)
            _inspectionLoadMore.postValue(list)
        }
    }
}
