/*
 * Holds a knowledge management page's state: the loaded entries, whether the page is in detail or
 * edit mode, and the entry ids picked for deletion. Both page buttons branch on pageStatus. In
 * detail mode the main button asks to open the add page and the secondary one enters edit mode. In
 * edit mode the main button deletes the checked entries and the secondary one returns to detail
 * mode and clears the selection. The adapter's method of the same name flips the status each row
 * shows, while the one here only records ids.
 */
package com.selroria.lib_process_inspection.business.knowledge

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selroria.lib_basic.base.viewModel.BaseViewModel
import com.selroria.lib_common.constant.PageStatus

class KnowledgeManageViewModel(private val repository: KnowledgeRepository) : BaseViewModel() {

    /**
     * Holds entry ids (item.id), not library ids; endEdit empties it.
     */
    private val checkedIds = mutableListOf<String>()

    private val _pageStatus: MutableLiveData<PageStatus> = MutableLiveData(PageStatus.Detail)
    val pageStatus: LiveData<PageStatus> get() = _pageStatus

    private val _piKnowledgeItemList = MutableLiveData<List<PIKnowledgeItem>>()
    val piKnowledgeItemList: LiveData<List<PIKnowledgeItem>> get() = _piKnowledgeItemList

    private val _gotoAddKnowledge = MutableLiveData<List<String>>()
    val gotoAddKnowledge: LiveData<List<String>> get() = _gotoAddKnowledge

    fun getKnowledgeLibrary(appProcedureId: String) {
        // Load errors go to _listError; the list is replaced only on success.
        fetch(false, {
            _listError.postValue(it)
        }) {
            val list = repository.getKnowledgeLibrary(appProcedureId)
                .map { PIKnowledgeItem(it) }
            _piKnowledgeItemList.postValue(list)
        }
    }

    fun toggleKnowledgeItem(item: PIKnowledgeItem) {
        // Entries without an id can never be selected.
        val id = item.item.id ?: return
        if (checkedIds.contains(id)) {
            checkedIds.remove(id)
        } else {
            checkedIds.add(id)
        }
    }

    fun onMainBtnClick() {
        if (_pageStatus.value == PageStatus.Detail) {
            addKnowledgeLibrary()
        } else {
            deleteKnowledgeLibrary()
        }
    }

    fun onSecondaryBtnClick() {
        if (_pageStatus.value == PageStatus.Detail) {
            startEdit()
        } else {
            endEdit()
        }
    }

    private fun startEdit() {
        _pageStatus.postValue(PageStatus.Edit)
    }

    private fun endEdit() {
        _pageStatus.postValue(PageStatus.Detail)
        checkedIds.clear()
    }

    private fun addKnowledgeLibrary() {
        // The add page gets the library ids of the linked entries, which it shows disabled.
        _gotoAddKnowledge.postValue(_piKnowledgeItemList.value?.mapNotNull { it.item.knowledgeBaseId } ?: emptyList())
    }

    private fun deleteKnowledgeLibrary() {
        // An empty selection shows a toast and sends no request.
        if (checkedIds.isEmpty()) {
            _toastText.postValue("请选择需要删除的知识库")
            return
        }
        fetchWithLoading {
            repository.batchDeleteKnowledgeLibrary(checkedIds)
            _toastText.postValue("删除成功")
            // Filtering must run before endEdit, because endEdit clears checkedIds and nothing
            // would be removed after that.
            val list = _piKnowledgeItemList.value
                ?.filter { it.item.id !in checkedIds } ?: emptyList()
            _piKnowledgeItemList.postValue(list)
            endEdit()
        }
    }
}
