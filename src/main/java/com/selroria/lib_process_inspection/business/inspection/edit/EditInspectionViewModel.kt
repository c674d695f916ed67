/*
 * Drives the editing of one inspection. The detail is read from saved state and seeds the default
 * watermark fields and an index of its existing pictures and videos, and then initData runs. Under
 * an EBS tree the detail is published at once; otherwise the repository's WBS total sets
 * maxProportion before InitSuccess is posted. edit merges existing and new attachments into the
 * param, sends it, and then posts EditSuccess. Every state goes out through one LiveData via
 * postValue.
 */
package com.selroria.lib_process_inspection.business.inspection.edit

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
import com.selroria.lib_process_inspection.data.EditInspectionParam
import com.selroria.lib_process_inspection.data.InspectionDetail
import com.selroria.lib_process_inspection.data.MediaInfo
import com.selroria.lib_process_inspection.data.TreeType

class EditInspectionViewModel(
    private val repository: InspectionRepository,
    savedStateHandle: SavedStateHandle,
    uploadMgrForQ: UploadMgrForQ
) : WatermarkMediaViewModel(uploadMgrForQ) {

    /**
     * Falls back to an empty detail when there is no "detail" entry, so the ids read later become
     * empty strings.
     */
    private val detail = savedStateHandle.get<InspectionDetail>("detail") ?: InspectionDetail()

    /**
     * Stays 0 under an EBS tree or when the fetch fails.
     */
    var maxProportion: Int = 0
        private set

    private val _editInspectionUiState = MutableLiveData<EditInspectionUiState>()

    val editInspectionUiState: LiveData<EditInspectionUiState>
        get() = _editInspectionUiState

    init {
        defaultWatermarkInfo.run {
            sectionAndProject = PICache.sectionInfo?.name ?: PICache.deptInfo?.name
            collectionPerson = Constants.userInfo?.realName
            collectionTime = getCurrentTimeMillis()
            collectionUnit = Constants.userInfo?.orgName
            constructionSite = detail.getDefaultConstructionSite()
            procedure = detail.procedure?.procedureName
        }

        // Keyed by validUuid, with pictures placed before videos, so a video with the same key
        // replaces that picture.
        webPhotoMap = (detail.procedure?.pictures.orEmpty() + detail.procedure?.videos.orEmpty()).associateBy { it.validUuid() }
            .toMutableMap()

        initData()
    }

    fun initData() {
        // EBS skips both the request and the loading state, and leaves maxProportion untouched.
        if (PICache.treeType == TreeType.EBS) {
            _editInspectionUiState.postValue(EditInspectionUiState.InitSuccess(detail))
            return
        }

        // A failure posts InitError with the message and leaves maxProportion as it was.
        fetch(false, { msg ->
            _editInspectionUiState.postValue(EditInspectionUiState.InitError(msg))

        }) {
            _editInspectionUiState.postValue(EditInspectionUiState.InitLoading)

            val wbsId = detail.wbsId.orEmpty()
            val procedureId = detail.procedure?.procedureId.orEmpty()

            // Example: a total of 70 with this procedure at 20 gives (100 - 70) + 20 = 50; only
            // the procedure's own share is clamped to 0..100.
            val total = repository.getWbsTotalProportion(wbsId, procedureId)
            // Remaining share of the WBS plus this procedure's own current share
            maxProportion = (100 - total) + (detail.procedure?.proportion ?: 0).coerceIn(0, 100)

            _editInspectionUiState.postValue(EditInspectionUiState.InitSuccess(detail))
        }
    }

    fun edit(
        editInspectionParam: EditInspectionParam,
        photos: List<Attachment>,
        videos: List<Attachment>
    ) {
        fetchWithLoadingText("编辑中...") {
            val webPhotos = handleWebPhotos(photos)
            val newPhotos = handleLocalPhotos(photos)

            val finalWebVideos = handleWebVideos(videos)
            val finalNewVideos = handleLocalVideos(videos)

            // In each list, existing attachments come before new ones.
            editInspectionParam.pictures = (webPhotos + newPhotos).toMutableList()
            editInspectionParam.videos = (finalWebVideos + finalNewVideos).toMutableList()

            repository.editInspection(editInspectionParam)
            // Reached only when editInspection returns without throwing.
            _editInspectionUiState.postValue(EditInspectionUiState.EditSuccess)
        }
    }
}
