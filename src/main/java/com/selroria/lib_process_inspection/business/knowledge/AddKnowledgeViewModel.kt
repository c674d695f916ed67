/*
 * Drives a screen that adds knowledge-library entries to one procedure: it loads catalogs, pages
 * the library for the chosen catalog and keyword, tracks the user's checked entries and submits
 * them in one batch. initData should run first, because the stored disabled ids and procedure id
 * feed every page query and every submitted entry. Catalog, keyword and paging state live in one
 * shared query object, which each refresh or load-more mutates before calling the repository.
 */
package com.selroria.lib_process_inspection.business.knowledge

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selroria.lib_basic.base.viewModel.BaseViewModel
import com.selroria.lib_basic.ktx.reset
import com.selroria.lib_common.business.knowledge.KnowledgeCatalogInfo
import com.selroria.lib_common.business.knowledge.PageKnowledgeLibraryParam
import com.selroria.lib_process_inspection.cache.PICache

class AddKnowledgeViewModel(private val repository: KnowledgeRepository) : BaseViewModel() {
    // region disabledIds
    private val disabledIds: MutableSet<String> = mutableSetOf()
    /**
     * Copied into every submitted entry in onAddBtnClick.
     */
    private var appProcedureId: String = ""

    fun initData(disabledIds: List<String>, appProcedureId: String) {
        this.disabledIds.reset(disabledIds)
        this.appProcedureId = appProcedureId
    }
    // endregion

    // region catalog
    val chosenCatalog = ObservableField<KnowledgeCatalogInfo>()

    private val _knowledgeCatalogs = MutableLiveData<List<KnowledgeCatalogInfo>>()
    val knowledgeCatalogs: LiveData<List<KnowledgeCatalogInfo>> = _knowledgeCatalogs

    fun getKnowledgeCatalogs() {
        fetch(
            false,
            handleException = { _listError.postValue(it) }
        ) {
            // A leading catalog built only from a name is put before the repository's catalogs, so
            // the list is never empty and first() is safe.
            val catalogs = mutableListOf<KnowledgeCatalogInfo>(
                KnowledgeCatalogInfo(
                    name = "全部"
                )
            ) + repository.getKnowledgeCatalogs()
            // Selecting the first catalog starts a library refresh before the catalog list itself
            // is posted.
            chooseKnowledgeCatalog(catalogs.first())
            _knowledgeCatalogs.postValue(catalogs)
        }
    }

    fun chooseKnowledgeCatalog(catalogInfo: KnowledgeCatalogInfo) {
        chosenCatalog.set(catalogInfo)
        // The catalog id becomes the query filter, and the refresh below restarts paging at page
        // 1.
        pageKnowledgeLibraryParam.knowledgeCatalogId = catalogInfo.id
        refreshKnowledgeLibrary()
    }
    // endregion

    // region knowledgeLibrary
    // 查询参数
    private val pageKnowledgeLibraryParam = PageKnowledgeLibraryParam()

    // 刷新知识库
    private val _refreshKnowledgeLibraries = MutableLiveData<List<PIKnowledgeItem>>()
    val refreshKnowledgeLibraries: LiveData<List<PIKnowledgeItem>> = _refreshKnowledgeLibraries

    private val _loadMoreKnowledgeLibraries = MutableLiveData<List<PIKnowledgeItem>?>()
    val loadMoreKnowledgeLibraries: LiveData<List<PIKnowledgeItem>?> = _loadMoreKnowledgeLibraries

    fun setKeyword(keyword: String) {
        pageKnowledgeLibraryParam.searchWord = keyword
        refreshKnowledgeLibrary()
    }

    fun refreshKnowledgeLibrary() {
        fetchWithRefreshing(
            false,
            handleException = {
                if (_refreshKnowledgeLibraries.value.isNullOrEmpty()) {
                    _fetchKnowledgeLibrariesError.postValue(it)
                } else {
                    _toastText.postValue(it)
                }
            }
        ) {
            // Every refresh restarts at page 1, so a new catalog or keyword never keeps the old
            // page number.
            pageKnowledgeLibraryParam.page = 1
            // Disabled ids and currently checked ids go along with each query.
            val response = repository.pageKnowledgeLibrary(
                pageKnowledgeLibraryParam,
                disabledIds,
                checkedMap.keys
            )
            _refreshKnowledgeLibraries.postValue(response)
        }
    }

    fun loadMoreKnowledgeLibrary() {
        fetch(
            false,
            handleException = {
                pageKnowledgeLibraryParam.page--
                _loadMoreKnowledgeLibraries.postValue(null)
            }
        ) {
            pageKnowledgeLibraryParam.page++
            val response = repository.pageKnowledgeLibrary(
                pageKnowledgeLibraryParam,
                disabledIds,
                checkedMap.keys
            )
            _loadMoreKnowledgeLibraries.postValue(response)
        }
    }
    // endregion

    // region check
    private val checkedMap = mutableMapOf<String, PIKnowledgeItem>()

    fun toggleKnowledgeItem(item: PIKnowledgeItem) {
        // Entries without a knowledgeBaseId cannot be checked, and keying by id means the same
        // entry is stored once even if it appears on several pages.
        val knowledgeBaseId = item.item.knowledgeBaseId ?: return
        if (checkedMap.contains(knowledgeBaseId)) {
            checkedMap.remove(knowledgeBaseId)
        } else {
            checkedMap[knowledgeBaseId] = item
        }
    }
    // endregion

    // region add
    private val _fetchKnowledgeLibrariesError = MutableLiveData<String>()
    val fetchKnowledgeLibrariesError: LiveData<String> = _fetchKnowledgeLibrariesError

    private val _batchAddSuccess = MutableLiveData<Boolean>()
    val batchAddSuccess: LiveData<Boolean> = _batchAddSuccess

    fun onAddBtnClick() {
        // Nothing is submitted when no entry is checked.
        if (checkedMap.isEmpty()) {
            _toastText.postValue("请选择知识库")
            return
        }

        // One param per checked entry; project and section ids are read from PICache when the
        // button is clicked.
        fetchWithLoading {
            val param = mutableListOf<AddPIKnowledgeLibraryParam>().apply {
                checkedMap.values.forEach {
                    val param = AddPIKnowledgeLibraryParam().apply {
                        appProcedureId = this@AddKnowledgeViewModel.appProcedureId
                        attachments = it.item.attachments
                        knowledgeBaseId = it.item.knowledgeBaseId
                        projectId = PICache.deptInfo?.id
                        sectionId = PICache.sectionInfo?.id
                        title = it.item.title
                    }
                    add(param)
                }
            }

            repository.batchAddKnowledgeLibrary(param)
            // Posted only after the batch call returns without throwing; checkedMap is not cleared
            // afterwards.
            _batchAddSuccess.postValue(true)
            _toastText.postValue("添加成功")
        }
    }
    // endregion
}
