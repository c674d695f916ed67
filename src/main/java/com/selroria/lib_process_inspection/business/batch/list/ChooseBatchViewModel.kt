/*
 * Loads, deletes and creates inspection batches for the current procedure and WBS node, and
 * publishes each result through LiveData that the screen observes. The WBS and procedure detail
 * are read from saved state once, at construction. The tree type, chosen EBS item, project and
 * section are read from PICache each time a call runs. Adding a batch is a chain: preAddBatch,
 * then a proposed name, then addBatch, with each stage reported through addBatchUiState.
 */
package com.selroria.lib_process_inspection.business.batch.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.blankj.utilcode.util.TimeUtils
import com.selroria.lib_basic.base.viewModel.BaseViewModel
import com.selroria.lib_process_inspection.business.batch.BatchRepository
import com.selroria.lib_process_inspection.cache.PICache
import com.selroria.lib_process_inspection.data.AddBatchParam
import com.selroria.lib_process_inspection.data.Batch
import com.selroria.lib_process_inspection.data.BatchProportion
import com.selroria.lib_process_inspection.data.Component
import com.selroria.lib_process_inspection.data.ProcedureDetail
import com.selroria.lib_process_inspection.data.TreeType
import com.selroria.lib_process_inspection.data.WbsBasicInfo
import java.util.Date

/**
 * ebs 和 wbs 都走这个页面
 */
class ChooseBatchViewModel(
    private val repository: BatchRepository,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * If the "wbs" entry is missing, a default WbsBasicInfo is used instead of failing, so later
     * calls pass its default id and name.
     */
    private val wbs = savedStateHandle.get<WbsBasicInfo>("wbs") ?: WbsBasicInfo()

    private val procedureDetail =
        savedStateHandle.get<ProcedureDetail>("procedureDetail") ?: ProcedureDetail()

    private val _batchProportionList = MutableLiveData<List<BatchProportion>>()
    val batchProportionList: LiveData<List<BatchProportion>>
        get() = _batchProportionList

    /**
     * 获取 选择批次 的批次列表
     */
    fun getAvailableBatchList() {
        // The error handler posts a full list error only while no list has loaded yet; once rows
        // are shown, failures become a toast so the existing list stays visible.
        fetchWithRefreshing(
            false,
            handleException = { message ->
                if (_batchProportionList.value.isNullOrEmpty()) {
                    _listError.postValue(message)
                } else {
                    _toastText.postValue(message)
                }
            },
            block = {

                val batchProportionList = when (PICache.treeType) {
                    // EBS mode asks for batches that match this procedure and the components of
                    // the EBS item chosen in PICache. A null procedure id becomes an empty string,
                    // and no chosen item sends an empty component list.
                    TreeType.EBS -> repository.getAvailableBatchList(
                        procedureDetail.id ?: "",
                        //构件从PICache.chosenEbsTreeItem读取
                        PICache.chosenEbsTreeItem?.toComponents() ?: emptyList()
                    )
                    // WBS mode reuses the plain batch list for this node and wraps each batch in a
                    // BatchProportion, so both branches post the same list type.
                    TreeType.WBS -> repository.getBatchList(wbsId = wbs.wbsId)
                        .map { BatchProportion(it) }
                }
                _batchProportionList.postValue(batchProportionList)
            }
        )
    }


    /**
     * 获取批次列表
     */
    fun getBatchList(components: List<Component> = emptyList(), wbsId: String? = null) {
        // Errors are routed the same way, keyed on batchList; components and wbsId are passed
        // through unchanged.
        fetch(
            false,
            handleException = { message ->
                if (_batchList.value.isNullOrEmpty()) {
                    _listError.postValue(message)
                } else {
                    _toastText.postValue(message)
                }
            },
            block = {
                val batchList = repository.getBatchList(components, wbsId)
                _batchList.postValue(batchList)
            })
    }

    private val _batchList = MutableLiveData<List<Batch>>()
    val batchList: LiveData<List<Batch>>
        get() = _batchList

    /**
     * 批次批量删除
     * @param ids 批次id
     */
    fun batchDeleteBatch(ids: List<String>) {
        // batchDeleteSuccess is posted only after the repository call returns, and it only ever
        // carries true.
        fetchWithLoadingText(
            loadingText = "正在删除...",
            block = {
                repository.batchDeleteBatch(ids)
                _batchDeleteSuccess.postValue(true)
            }
        )
    }

    private val _batchDeleteSuccess = MutableLiveData<Boolean>()
    val batchDeleteSuccess: LiveData<Boolean>
        get() = _batchDeleteSuccess


    private val _addBatchUiState = MutableLiveData<AddBatchUiState>()
    val addBatchUiState: LiveData<AddBatchUiState>
        get() = _addBatchUiState

    /**
     * This is the first step of adding a batch. A WBS already linked to EBS stops with
     * WbsRelatedEbs; otherwise a default name is prepared.
     */
    fun preAddBatch() {
        fetchWithLoading(
            block = {
                val wbsIsRelatedEbs = repository.checkWbsIsRelatedEbs(wbs.wbsId)
                if (wbsIsRelatedEbs) {
                    _addBatchUiState.postValue(AddBatchUiState.WbsRelatedEbs)
                } else {
                    generateDefaultBatchName()
                }
            }
        )
    }

    /**
     * Proposes the WBS name as the default. If that name is already taken for this WBS, it
     * proposes the name plus an underscore and today's month and day in MM.dd form. The result is
     * posted as EditName.
     */
    private fun generateDefaultBatchName() {
        fetchWithLoading(
            block = {
                //验证下表示是否有重复
                val batchNameExist = repository.checkBatchNameExist(
                    wbsId = wbs.wbsId,
                    name = wbs.wbsName
                )
                val defaultName = if (batchNameExist) {
                    wbs.wbsName + "_" + TimeUtils.date2String(Date(), "MM.dd")
                } else {
                    wbs.wbsName
                }
                _addBatchUiState.postValue(
                    AddBatchUiState.EditName(
                        defaultBatchName = defaultName
                    )
                )
            }
        )
    }

    fun addBatch(batchName: String) {

        // Project and section ids come from PICache when this runs, and they are null if nothing
        // is cached.
        val addBatchParam = AddBatchParam().apply {
            //批次名称
            this.name = batchName
            this.projectId = PICache.deptInfo?.id
            this.sectionId = PICache.sectionInfo?.id
            this.wbs = this@ChooseBatchViewModel.wbs
        }

        fetchWithLoading(
            block = {
                val batchId = repository.addBatch(addBatchParam)

                val batch = Batch().apply {
                    // The new batch is built locally from the request and the returned id instead
                    // of being reloaded, then handed back through Success.
                    this.id = batchId
                    this.name = addBatchParam.name
                    this.wbs = addBatchParam.wbs
                    this.components = addBatchParam.components
                }

                _addBatchUiState.postValue(
                    AddBatchUiState.Success(
                        batch = batch
                    )
                )
            }
        )
    }

}
