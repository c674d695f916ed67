/*
 * Runs the approval screen for one inspection process instance. It reads the approval and
 * inspection records from saved state and loads the next node's candidate approvers on creation.
 * It loads the list of nodes to send back to only when the user switches to rejecting. The screen
 * sets approval, the chosen candidates, message, backTaskKey and deadline before calling
 * approval(actualArriveDate, attachments). That call checks the form, then in one fetchWithLoading
 * block saves the arrival date, stores the next approvers if needed, and either submits or sends
 * the task back.
 */
package com.selroria.lib_process_inspection.business.approval

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.selroria.lib_basic.network.exception.ServerErrorException
import com.selroria.lib_common.business.process.BackParam
import com.selroria.lib_common.business.process.CandidateUser
import com.selroria.lib_common.business.process.ProcessRepository
import com.selroria.lib_common.business.process.ProcessViewModel
import com.selroria.lib_common.business.process.SubmitParam
import com.selroria.lib_common.business.process.TaskNode
import com.selroria.lib_common.network.upload.UploadMgrForQ
import com.selroria.lib_common.ui.attachment.Attachment
import com.selroria.lib_process_inspection.data.ApprovalInfo
import com.selroria.lib_process_inspection.data.ApprovalInspectionInfo
import com.selroria.lib_process_inspection.data.EditInspectionParamV2
import kotlin.properties.Delegates

/**
 * 流程实例审批
 */
class ApprovalViewModel(
    private val repository: ApprovalRepository,
    private val processRepository: ProcessRepository,
    uploadMgrForQ: UploadMgrForQ,
    savedStateHandle: SavedStateHandle
) : ProcessViewModel(processRepository, uploadMgrForQ) {

    private val approvalInfo: ApprovalInfo =
        savedStateHandle.get<ApprovalInfo>("approvalInfo") ?: ApprovalInfo()
    /**
     * A missing entry falls back to id 0, and that id is then sent both to the arrival-date edit
     * and as businessId.
     */
    private val approvalInspectionInfo =
        savedStateHandle.get<ApprovalInspectionInfo>("approvalInspectionInfo")
            ?: ApprovalInspectionInfo(0, "")

    /**
     * Kotlin runs initializers in the order they are written, so approvalInfo must stay declared
     * above this block for the candidate lookup to see it.
     */
    init {
        getCandidateUsersIfNecessary()
    }

    /**
     * 通过或退回/不通过
     */
    var approval: Boolean by Delegates.observable(true) { property, oldValue, newValue ->
        if (!newValue) {
            // The observer runs on every assignment, so the list is fetched again only while it is
            // unloaded or the last result was empty.
            if (_listBackNode.value.isNullOrEmpty()) {
                getBackNodeList()
            }
        }
    }

    /** 退回节点列表 */
    private val _listBackNode = MutableLiveData<List<TaskNode>>()
    /**
     * The cast hands observers a read-only view while only this class posts values.
     */
    val listBackNode = _listBackNode as LiveData<List<TaskNode>>

    /** 退回节点 */
    private val _chosenBackNode = MutableLiveData<TaskNode>()
    val chosenBackNode = _chosenBackNode as LiveData<TaskNode>

    /**
     * 查询可以退回的节点列表
     */
    fun getBackNodeList() {
        fetch {
            // A null processId is sent as an empty string instead of failing here.
            val backNodeList = processRepository.getBackNodes(approvalInfo.processId ?: "")
            _listBackNode.postValue(backNodeList)
            // The first node is preselected for display only; backTaskKey is not set here, and
            // approval() checks backTaskKey.
            if (backNodeList.isNotEmpty()) {
                chooseBackNode(backNodeList[0])
            }
        }
    }

    /**
     * 选择退回节点
     */
    fun chooseBackNode(taskNode: TaskNode) {
        _chosenBackNode.postValue(taskNode)
    }

    // 获取下一步审批人(如果需要的话)
    /** 是否需要获取下一步审批人 **/
    var needCandidateUsers: Boolean = false
        private set
    private var nextTaskNodeId: String? = null
    private val _chosenCandidateUsers = MutableLiveData<List<CandidateUser>>()
    /**
     * This is the working selection: toggling changes it without notifying anyone, and confirm()
     * publishes this same list instance.
     */
    val chosenCandidateUserList = mutableListOf<CandidateUser>()
    val chosenCandidateUsers = _chosenCandidateUsers as LiveData<List<CandidateUser>>
    private val _candidateUsers = MutableLiveData<List<CandidateUser>>()
    val candidateUsers = _candidateUsers as LiveData<List<CandidateUser>>
    fun getCandidateUsersIfNecessary() {
        fetch(false, {
            // The failure is paired with the caught error so the page can show both.
            _pageUiStatus.postValue("获取下一步审批人失败" to it)
        }) {
            val nodeId = approvalInfo.currentProcessNodeId
                ?: throw ServerErrorException("服务器连接失败，请稍候再试")
            val processId = approvalInfo.processId
                ?: throw ServerErrorException("服务器连接失败，请稍候再试")
            // With no next node, candidateUsers stays null, needCandidateUsers becomes false and
            // null is posted.
            val nextTaskNodeId = processRepository.getNextTaskNodeId(nodeId)
            val candidateUsers = nextTaskNodeId?.let {
                this@ApprovalViewModel.nextTaskNodeId = it
                processRepository.getCandidateUsersIfNecessary(it, processId)
            }
            // This is true whenever the repository returned a list, even an empty one, which makes
            // approval() demand a selection.
            needCandidateUsers = candidateUsers != null
            _candidateUsers.postValue(candidateUsers)
        }
    }

    /**
     * Matching uses CandidateUser equality, so a second toggle of an equal user removes it.
     */
    fun toggleCandidateUser(user: CandidateUser) {
        if (chosenCandidateUserList.contains(user)) {
            chosenCandidateUserList.remove(user)
        } else {
            chosenCandidateUserList.add(user)
        }
    }

    fun confirm(): Boolean {
        // On an empty selection nothing is posted and the caller gets false, so it can keep the
        // picker open.
        if (chosenCandidateUserList.isEmpty()) {
            _toastText.postValue("请选择审批人")
            return false
        }

        _chosenCandidateUsers.postValue(chosenCandidateUserList)
        return true
    }

    // 审批结果
    private val _approvalSuccess = MutableLiveData<Boolean>()
    val approvalSuccess = _approvalSuccess as LiveData<Boolean>

    var message: String? = null
    var backTaskKey: String? = null
    var deadline: Long? = null// 审批截止日期

    /**
     * 通过或退回
     */
    fun approval(actualArriveDate: Long?, attachments: List<Attachment>) {
        // The checks run in order and stop at the first failure. For example, a rejection with
        // backTaskKey set and message " " gets the third toast.
        if (approval && needCandidateUsers && chosenCandidateUserList.isEmpty()) {
            _toastText.postValue("请选择下一步审批人")
            return
        }

        if (!approval && backTaskKey == null) {
            _toastText.postValue("请选择退回至节点")
            return
        }

        if (!approval && message.isNullOrBlank()) {
            _toastText.postValue("请填写审批不通过意见")
            return
        }

        fetchWithLoading {
            repository.editSupervisorActualArriveDate(
                EditInspectionParamV2().apply {
                    id = approvalInspectionInfo.id
                    // A null date is sent as 0.
                    supervisorActualArriveDate = actualArriveDate ?: 0
                })

            if (approval && needCandidateUsers) {// 设置下一步审批人
                if (chosenCandidateUserList.isNotEmpty()) {
                    val processId = approvalInfo.processId
                        ?: throw ServerErrorException("服务器连接失败，请稍候再试")
                    processRepository.updateCandidateUsers(
                        nextTaskNodeId.orEmpty(),
                        processId,
                        chosenCandidateUserList.mapNotNull { it.userName })
                }
            }

            if (approval) { //通过
                val param = SubmitParam().apply {
                    processInstanceId = approvalInfo.processId
                    taskId = approvalInfo.taskId
                    businessType = "luban-process-inspection"
                    businessId = approvalInspectionInfo.id
                    this.deadline = this@ApprovalViewModel.deadline
                    this.message = this@ApprovalViewModel.message
                }
                // If the arrival-date edit, the candidate update, submit or back throws, the block
                // stops here and no success toast or approvalSuccess value is posted.
                submit(param, attachments)
            } else { // 不通过
                val param = BackParam().apply {
                    processInstanceId = approvalInfo.processId
                    taskId = approvalInfo.taskId
                    backTaskKey = this@ApprovalViewModel.backTaskKey
                    businessType = "luban-process-inspection"
                    businessId = approvalInspectionInfo.id
                    this.deadline = this@ApprovalViewModel.deadline
                    this.message = this@ApprovalViewModel.message
                }
                back(param, attachments)
            }

            _toastText.postValue("审批成功")
            _approvalSuccess.postValue(true)
        }
    }
}
