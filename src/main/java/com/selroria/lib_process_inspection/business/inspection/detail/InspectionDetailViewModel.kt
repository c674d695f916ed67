/*
 * Loads one inspection record, its form rules, an inspection progress figure and its knowledge
 * attachments, then publishes them together as one result. It can also start an approval for the
 * record or delete it. submit reads procedureDetail and the cached detail that getInspectionDetail
 * sets, so a load must finish first. Without that load, the template id comes from an empty
 * ProcedureDetail and the record fields are null. Results and errors reach the page only through
 * LiveData fields.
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
import com.selroria.lib_process_inspection.data.InspectionDetailResult
import com.selroria.lib_process_inspection.data.InspectionInfo
import com.selroria.lib_process_inspection.data.ProcedureDetail
import com.selroria.lib_process_inspection.data.ProcessInspectionType
import com.selroria.lib_process_inspection.data.TreeType
import com.selroria.lib_process_inspection.data.formatTypeDesc
import com.selroria.lib_process_inspection.data.toTreeType

/**
 * 质检单查看页 VM
 *
 * 加载质检单详情、表单规则 (ProcedureDetail)、检验进度（仅 EBS 树）与知识库附件，
 * 并负责发起审批与删除质检单。
 */
class InspectionDetailViewModel(
    private val repository: InspectionRepository,
    private val piFormXmlRepository: PIFormXmlRepository,
    private val knowledgeRepository: KnowledgeRepository,
    private val processRepository: ProcessRepository,
) : BaseViewModel() {

    /**
     * Holds the last loaded result. Whether it is null also decides how a later load failure is
     * reported.
     */
    private val _inspectionDetail = MutableLiveData<InspectionDetailResult>()
    val inspectionDetail: LiveData<InspectionDetailResult> get() = _inspectionDetail

    /**
     * Stays an empty ProcedureDetail until a load succeeds. submit takes the approval template id
     * from it.
     */
    private var procedureDetail = ProcedureDetail()
    fun getProcedureDetail() = procedureDetail

    /**
     * Construction inspection infos of the loaded procedure with null entries dropped, or an empty
     * list when that list is null.
     */
    var inspectionForms = emptyList<InspectionInfo>()
        private set

    fun getInspectionDetail(id: String) {
        // A failure after a successful load goes to a toast, so the shown content stays. A failure
        // on the first load goes to the list error state instead.
        fetchWithRefreshing(false, { msg ->
            if (_inspectionDetail.value != null) {
                _toastText.postValue(msg)
            } else {
                _listError.postValue(msg)
            }
        }) {
            val detail = repository.getInspectionDetail(id)
            // The form rules need the procedure id from the detail, so this call must follow the
            // detail request. Both fields are assigned before the result is posted.
            procedureDetail = piFormXmlRepository.getProcedureDetail(detail.procedure?.procedureId.orEmpty())
            inspectionForms = procedureDetail.constructionInspectionInfos?.filterNotNull().orEmpty()
            // Progress is requested only for EBS trees; any other tree type gives 0.0. The request
            // uses the batch id and procedure id.
            val inspectedPercentage = if (detail.treeType.toTreeType() == TreeType.EBS) {
                repository.getInspectedPercentage(
                    detail.procedure?.batch?.id.orEmpty(),
                    detail.procedure?.procedureId.orEmpty(),
                ).toDouble()
            } else 0.0
            // Attachments are looked up by the procedure's own id, not by procedureId.
            val knowledgeAttachments = knowledgeRepository.getKnowledgeAttachmentList(detail.procedure?.id.orEmpty())
            _inspectionDetail.postValue(
                InspectionDetailResult(
                    detail = detail,
                    inspectedPercentage = inspectedPercentage,
                    piKnowledgeAttachments = knowledgeAttachments,
                )
            )
        }
    }

    /** 发起审批是否成功 */
    private val _submitSuccess = MutableLiveData<Boolean>()
    val submitSuccess: LiveData<Boolean> get() = _submitSuccess

    /** 以当前质检单详情为业务数据发起审批 */
    fun submit(id: String) {
        fetchWithLoadingText {
            // Every record field below is read from the cached detail, so each is null if no
            // detail has loaded.
            processRepository.approval(
                ApprovalParam().apply {
                    procTmplId = procedureDetail.constructionId
                    // 审批名称：批次名-工序名(类型描述)
                    name = _inspectionDetail.value?.detail?.procedure?.let {
                        "${it.batch?.name}-${it.procedureName}(${formatTypeDesc(ProcessInspectionType.CONSTRUCTION)})"
                    }
                    deptId = _inspectionDetail.value?.detail?.projectId
                    sectionId = _inspectionDetail.value?.detail?.sectionId
                    wbsId = _inspectionDetail.value?.detail?.wbsId
                    wbsPath = _inspectionDetail.value?.detail?.wbsPath
                    businessId = id
                    businessType = "luban-process-inspection"
                    // Built with a leading 0 and the record id, batch name and procedure name. It
                    // is null when no detail is cached.
                    extended = _inspectionDetail.value?.detail?.let {
                        ApprovalExtended(
                            0,
                            it.id,
                            it.procedure?.batch?.name,
                            it.procedure?.procedureName,
                        )
                    }
                },
            )
            // The toast and success flag are posted only when the approval call returns without
            // throwing.
            _toastText.postValue("发起审批成功")
            _submitSuccess.postValue(true)
        }
    }

    /** 删除是否成功 */
    private val _deleteSuccess = MutableLiveData<Boolean>()
    val deleteSuccess: LiveData<Boolean> get() = _deleteSuccess

    fun delete(id: String) {
        // Success is reported only after deleteInspection returns without throwing.
        fetchWithLoadingText("正在删除...") {
            repository.deleteInspection(id)
            _toastText.postValue("删除成功")
            _deleteSuccess.postValue(true)
        }
    }
}
