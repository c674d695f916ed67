/*
 * A view model for adding an inspection. It reads the WBS node, procedure and batch summary from
 * saved state, falling back to empty objects, and fills the default watermark from cached section
 * or department and user info. It then calls initData before any caller can. initData works out
 * the largest proportion still free for this procedure and stores it in maxProportion. add uploads
 * the local media, attaches it to the procedure and saves the record. Both methods report only
 * through addInspectionUiState.
 */
package com.selroria.lib_process_inspection.business.inspection.add

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import com.selroria.lib_basic.ktx.getCurrentTimeMillis
import com.selroria.lib_common.Constants
import com.selroria.lib_common.network.upload.UploadMgrForQ
import com.selroria.lib_common.ui.attachment.Attachment
import com.selroria.lib_process_inspection.business.inspection.InspectionRepository
import com.selroria.lib_process_inspection.business.watermark.WatermarkMediaViewModel
import com.selroria.lib_process_inspection.cache.PICache
import com.selroria.lib_process_inspection.data.AddInspectionParam
import com.selroria.lib_process_inspection.data.BatchSummary
import com.selroria.lib_process_inspection.data.ProcedureDetail
import com.selroria.lib_process_inspection.data.TreeType
import com.selroria.lib_process_inspection.data.WbsBasicInfo

class AddInspectionViewModel(
    private val repository: InspectionRepository,
    savedStateHandle: SavedStateHandle,
    uploadMgrForQ: UploadMgrForQ,
) : WatermarkMediaViewModel(uploadMgrForQ) {

    /**
     * Stays 0 on the EBS path or until the fetch finishes; for example, a total of 70 gives 30,
     * and a total of 120 gives -20, which is clamped to 0.
     */
    var maxProportion = 0
        private set

    private val wbs = savedStateHandle.get<WbsBasicInfo>("wbs") ?: WbsBasicInfo()
    private val procedureDetail = savedStateHandle.get<ProcedureDetail>("procedureDetail") ?: ProcedureDetail()
    private val batchSummary = savedStateHandle.get<BatchSummary>("batchSummary") ?: BatchSummary("", "", "")
    private val _addInspectionUiState = MutableLiveData<AddInspectionUiState>()
    val addInspectionUiState: LiveData<AddInspectionUiState>
        get() = _addInspectionUiState

    init {
        defaultWatermarkInfo.apply {
            sectionAndProject = PICache.sectionInfo?.name ?: PICache.deptInfo?.name
            collectionPerson = Constants.userInfo?.realName
            collectionTime = getCurrentTimeMillis()
            collectionUnit = Constants.userInfo?.orgName
            // For EBS trees the watermark site is the batch's component string; for WBS trees it
            // is the node name.
            constructionSite = when (PICache.treeType) {
                TreeType.EBS -> batchSummary.componentStr
                TreeType.WBS -> wbs.wbsName
            }
            procedure = procedureDetail.name
        }

        initData()
    }

    fun initData() {
        // EBS trees skip the request and report 0 without changing maxProportion.
        if (PICache.treeType == TreeType.EBS) {
            _addInspectionUiState.postValue(AddInspectionUiState.InitSuccess(0))
            return
        }
        fetch(
            false,
            {
                _addInspectionUiState.postValue(AddInspectionUiState.InitError(it))
            },
        ) {
            // 获取该分区该流程下所有检查的占比
            _addInspectionUiState.postValue(AddInspectionUiState.InitLoading)
            // A null procedure id is sent as an empty string.
            val totalProportion = repository.getWbsTotalProportion(wbs.wbsId, procedureDetail.id.orEmpty())
            maxProportion = (100 - totalProportion).coerceIn(0..100)
            _addInspectionUiState.postValue(AddInspectionUiState.InitSuccess(maxProportion))
        }
    }

    fun add(addInspectionParam: AddInspectionParam, photos: List<Attachment>, videos: List<Attachment>, isNext: Boolean = false) {
        fetchWithLoadingText("保存中...") {
            // Photos are uploaded before videos, and both finish before the record is saved.
            val uploadedPhotos = handleLocalPhotos(photos)
            val uploadedVideos = handleLocalVideos(videos)
            // If procedure is null, both assignments are skipped and the record is saved without
            // the uploaded media.
            addInspectionParam.procedure?.pictures = uploadedPhotos
            addInspectionParam.procedure?.videos = uploadedVideos
            val id = repository.addInspection(addInspectionParam)
            _addInspectionUiState.postValue(AddInspectionUiState.AddSuccess(id, isNext))
        }
    }
}
