/*
 * Loads a supervision inspection's detail, its procedure form, an inspected percentage and
 * knowledge attachments, and publishes them together as one LiveData result. It can also start an
 * approval for the inspection or delete it. Call getSupervisionDetailByPiId before submit, because
 * submit fills the approval from procedureDetail and the posted detail. Outcomes reach observers
 * through LiveData success flags and toast text.
 */
package com.selroria.lib_process_inspection.business.inspection.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.selroria.lib_basic.base.viewModel.BaseViewModel
import com.selroria.lib_common.business.process.ApprovalParam
import com.selroria.lib_common.business.process.ProcessRepository
import com.selroria.lib_process_inspection.business.form.PIFormXmlRepository
import com.selroria.lib_process_inspection.business.inspection.InspectionRepository
import com.selroria.lib_process_inspection.business.knowledge.KnowledgeRepository
import com.selroria.lib_process_inspection.data.ApprovalExtended
import com.selroria.lib_process_inspection.data.formatTypeDesc
import com.selroria.lib_process_inspection.data.InspectionDetailResult
import com.selroria.lib_process_inspection.data.InspectionInfo
import com.selroria.lib_process_inspection.data.toTreeType
import com.selroria.lib_process_inspection.data.ProcedureDetail
import com.selroria.lib_process_inspection.data.ProcessInspectionType
import com.selroria.lib_process_inspection.data.TreeType

class SupervisionInspectionDetailViewModel(
    private val repository: InspectionRepository,
    private val piFormXmlRepository: PIFormXmlRepository,
    private val knowledgeRepository: KnowledgeRepository,
    private val processRepository: ProcessRepository
) : BaseViewModel() {

    /**
     * Written with postValue from the fetch block. Its current value is also read back to pick the
     * error channel and to fill the approval.
     */
    private val _supervisionInspectionDetail = MutableLiveData<InspectionDetailResult>()
    val supervisionInspectionDetail: LiveData<InspectionDetailResult> = _supervisionInspectionDetail
    /**
     * Replaced only by getSupervisionDetailByPiId; until then submit sees a default
     * ProcedureDetail.
     */
    var procedureDetail = ProcedureDetail()
        private set
    var inspectionForms: List<InspectionInfo> = emptyList()
        private set

    fun getSupervisionDetailByPiId(id: String) {
        fetchWithRefreshing(
            false,
            {
                // Once a detail has been shown, a later failure only toasts so the screen keeps
                // its content; before that it goes to the list error state.
                if (supervisionInspectionDetail.value != null) {
                    _toastText.postValue(it)
                } else {
                    _listError.postValue(it)
                }
            }
        ) {
            val detail = repository.getInspectionDetail(id)
            procedureDetail = piFormXmlRepository.getProcedureDetail(detail.procedure?.procedureId ?: "")
            // Null entries are dropped and a null list becomes empty, so inspectionForms is never
            // null.
            inspectionForms = procedureDetail.processInspectionInfos?.filterNotNull() ?: emptyList()
            // The inspected percentage is only fetched for EBS trees
            val inspectedPercentage = if (detail.treeType.toTreeType() == TreeType.EBS) {
                repository.getInspectedPercentage(detail.procedure?.batch?.id ?: "", detail.procedure?.procedureId ?: "").toDouble()
            } else {
                0.0
            }
            val attachments = knowledgeRepository.getKnowledgeAttachmentList(detail.procedure?.id ?: "")
            // Posted only after every request above has returned, so observers get the detail,
            // percentage and attachments together.
            _supervisionInspectionDetail.postValue(InspectionDetailResult(detail, inspectedPercentage, attachments))
        }
    }

    private val _submitSuccess = MutableLiveData<Boolean>()
    val submitSuccess: LiveData<Boolean> = _submitSuccess

    /**
     * Builds the approval from the loaded detail; with no detail posted yet, name, the project,
     * section and WBS fields, and extended all stay null.
     */
    fun submit(id: String) {
        fetchWithLoadingText {
            processRepository.approval(
                ApprovalParam().apply {
                    procTmplId = procedureDetail.processId
                    // The name is batch name, a dash, procedure name, then the supervision type
                    // description in brackets; for example, batch "B1" and procedure "Pour" give
                    // "B1-Pour(...)".
                    name = supervisionInspectionDetail.value?.detail?.procedure?.let {
                        "${it.batch?.name}-${it.procedureName}(${formatTypeDesc(ProcessInspectionType.SUPERVISION)})"
                    }
                    deptId = supervisionInspectionDetail.value?.detail?.projectId
                    sectionId = supervisionInspectionDetail.value?.detail?.sectionId
                    wbsId = supervisionInspectionDetail.value?.detail?.wbsId
                    wbsPath = supervisionInspectionDetail.value?.detail?.wbsPath
                    businessId = id
                    businessType = "luban-process-inspection"

                    // Without a loaded detail, extended is cleared to null rather than left at its
                    // default.
                    supervisionInspectionDetail.value?.detail?.let {
                        extended = ApprovalExtended(
                            processInspectionType = 0,
                            piId = it.id,
                            batchName = it.procedure?.batch?.name,
                            procedureName = it.procedure?.procedureName
                        )
                    } ?: run {
                        extended = null
                    }
                }
            )
            // The toast and success flag are posted only after the approval call returns.
            _toastText.postValue("发起审批成功")
            _submitSuccess.postValue(true)
        }
    }

    private val _deleteSuccess = MutableLiveData<Boolean>()
    val deleteSuccess: LiveData<Boolean> = _deleteSuccess

    fun delete(id: String) {
        fetchWithLoadingText(
            loadingText = "正在删除..."
        ) {
            repository.deleteInspection(id)
            // Reached only after deleteInspection returns, so observers see success only for a
            // completed delete.
            _toastText.postValue("删除成功")
            _deleteSuccess.postValue(true)
        }
    }
}
