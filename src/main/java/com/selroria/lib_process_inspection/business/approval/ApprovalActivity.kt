/*
 * onCreate sets up the form items, then observes the view model. Choosing a back node sets
 * approval to false and opens the back-node sheet. The picks from both sheets come back through
 * chosenBackNode and chosenCandidateUsers, which write the item text and rebind the item. Message
 * and deadline go into the view model as they change. The approve button reads the pass/reject
 * toggle, then sends the arrival date and attachments; a success flags the detail and list caches
 * to refresh and closes the screen.
 */
package com.selroria.lib_process_inspection.business.approval

import android.os.Bundle
import androidx.activity.viewModels
import com.selroria.lib_basic.base.activity.BaseDBActivity
import com.selroria.lib_basic.ktx.goneIf
import com.selroria.lib_common.ui.rich.OptionItem
import com.selroria.lib_process_inspection.R
import com.selroria.lib_process_inspection.cache.PICache
import com.selroria.lib_process_inspection.data.ApprovalInspectionInfo
import com.selroria.lib_process_inspection.databinding.ActivityApprovalBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Approves (pass) or rejects (send back to a node) the current task of an inspection's process.
 * The view model reads the "approvalInfo" and "approvalInspectionInfo" extras. Passing may need the
 * next approvers; rejecting needs a back node and an opinion. The supervisor's actual arrival date
 * and attachments go with the approval.
 */
@AndroidEntryPoint
class ApprovalActivity : Hilt_ApprovalActivity<ActivityApprovalBinding>() {

    private val approvalViewModel: ApprovalViewModel by viewModels()

    private val statusItem = StatusItemInitializer()

    private val backNodeItem = OptionItem().apply {
        name = "退回至节点"
        isEdit = true
        hintText = "不通过时请选择"
    }

    private val candidateUsersItem = CandidateUsersItemInitializer()

    override fun getLayoutId(): Int = R.layout.activity_approval

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inspectionInfo: ApprovalInspectionInfo? = intent.getParcelableExtra("approvalInspectionInfo")

        binding.topBarApproval.titleTv.text = "审批"
        binding.topBarApproval.backBtn.setOnClickListener { finish() }
        binding.tvGroupApprovalInfo.initData("审批信息")
        binding.toggleViewStatus.setItem(statusItem)
        binding.optionViewBackNode.setItem(backNodeItem)
            .setBeginSelectOptionListener {
                // Marks this as a rejection at once, but the button later overwrites approval from
                // the toggle anyway.
                approvalViewModel.approval = false
                ChooseBackNodeDialogFragmentProvider().show(supportFragmentManager, "退回节点")
            }
        binding.ovCandidateUsers.setItem(candidateUsersItem)
            .setBeginSelectOptionListener {
                ChooseCandidateUsersDialogFragmentProvider().show(supportFragmentManager, "下一步审批人")
            }
        // Every edit updates message in the view model, so it holds the latest text when the
        // button is pressed.
        binding.mtvMessage.setItem(MessageItemInitializer())
            .setOnAfterTextChangedListener { approvalViewModel.message = it }
        binding.dateViewEndTime.setItem(DeadlineItemInitializer()).setOnDataSelectedListener {
            approvalViewModel.deadline = it
            true
        }
        // Only a supervision inspection carries the supervisor's arrival date.
        binding.viewApprovalData.initData(
            inspectionInfo?.processInspectionType == 2,
            inspectionInfo?.supervisorActualArriveDate
        )
        binding.attachmentView.initData(actions = binding.attachmentView.photoActions)
        // The status view covers the form until the next task's approvers are known (none when that
        // task asks for none); a failure to get them shows there with a retry.
        binding.statusView.setOnRetryListener { approvalViewModel.getCandidateUsersIfNecessary() }

        binding.btnApproval.setOnClickListener {
            // The toggle decides at submit time, overriding the false set when a back node was
            // chosen.
            approvalViewModel.approval = statusItem.isFirstChecked
            approvalViewModel.approval(
                binding.viewApprovalData.supervisorActualArriveDate,
                binding.attachmentView.attachments
            )
        }

        with(approvalViewModel) {
            toastText.observeNonNull { showToast(it) }
            loading.observeNonNull {
                // Here this is the view model, so the busy dialog's cancel action stops the view
                // model's loading jobs.
                if (it) showBusyIndicator("请稍候...", listener = CancelLoadingJobsAction(this))
                else dismissBusyIndicator()
            }
            candidateUsers.observeNullable {
                // Null and empty both hide the approver picker; either way the status view is
                // cleared.
                binding.ovCandidateUsers.goneIf(it.isNullOrEmpty())
                binding.statusView.success()
            }
            // Only the message part of the pair is shown.
            pageUiStatus.observeNonNull { binding.statusView.error(it.second) }
            chosenCandidateUsers.observeNonNull { users ->
                candidateUsersItem.showContent = users.joinToString("、") { it.realName ?: it.userName.orEmpty() }
                binding.ovCandidateUsers.setItem(candidateUsersItem)
            }
            chosenBackNode.observeNonNull {
                // The node's key goes into the view model for the rejection, while its name is
                // only shown.
                backTaskKey = it.taskKey
                backNodeItem.showContent = it.taskName
                binding.optionViewBackNode.setItem(backNodeItem)
            }
            approvalSuccess.observeNonNull {
                if (it) {
                    // Marks both detail screens and both lists stale, so they reload with the new
                    // state.
                    PICache.constructionDetailNeedsToRefresh = true
                    PICache.supervisionDetailNeedsToRefresh = true
                    PICache.constructionListNeedsToRefresh = true
                    PICache.supervisionListNeedsToRefresh = true
                    finish()
                }
            }
        }
    }
}
