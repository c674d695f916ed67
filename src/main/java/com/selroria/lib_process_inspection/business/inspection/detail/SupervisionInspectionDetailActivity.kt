/*
 * Shows one supervision inspection: it loads the record by supervisionPiId through the view model
 * and fills the header, knowledge attachment list, form list and approval view from each detail
 * emission. After each emission it rebuilds a bottom action sheet whose entries depend on the
 * approval state, the form bindings and the batch. mapAction links each entry to a handler, and
 * most handlers run behind a permission check before opening a chooser dialog, a routed screen or
 * a view model call. PICache flags are shared with other screens to signal which lists or details
 * must reload; this screen sets them before leaving and checks its own flag in onResume.
 */
package com.selroria.lib_process_inspection.business.inspection.detail

import android.os.Bundle
import androidx.activity.viewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.selroria.lib_basic.base.activity.BaseDBActivity
import com.selroria.lib_basic.ktx.goneIf
import com.selroria.lib_basic.ktx.router
import com.selroria.lib_basic.ktx.visible
import com.selroria.lib_common.business.doc.DocPreviewParam
import com.selroria.lib_common.ktx.setOnItemClickListenerEx
import com.selroria.lib_common.model.BIMComponent
import com.selroria.lib_common.model.HandlePath
import com.selroria.lib_common.permission.AUTH_CODE_PI_APPROVAL
import com.selroria.lib_common.permission.AUTH_CODE_PI_AUTO_SUPERVISION
import com.selroria.lib_common.permission.AUTH_CODE_PI_DELETE_SUPERVISION
import com.selroria.lib_common.permission.AUTH_CODE_PI_EDIT_SUPERVISION_XML
import com.selroria.lib_common.permission.AUTH_CODE_PI_GENERATE_FORM
import com.selroria.lib_common.permission.AUTH_CODE_PI_SIGN_SUPERVISION
import com.selroria.lib_common.permission.checkAuth
import com.selroria.lib_common.router.goDocPreview
import com.selroria.lib_common.router.goFlowChartH5
import com.selroria.lib_common.router.getBIMService
import com.selroria.lib_common.widget.Action
import com.selroria.lib_common.widget.ActionLevel
import com.selroria.lib_common.widget.ActionSheetDialog
import com.selroria.lib_process_inspection.R
import com.selroria.lib_process_inspection.business.inspection.auto.ChooseInspectionFormDialogFragment
import com.selroria.lib_process_inspection.business.knowledge.KnowledgeAttachmentAdapter
import com.selroria.lib_process_inspection.cache.PICache
import com.selroria.lib_process_inspection.data.ApprovalInfo
import com.selroria.lib_process_inspection.data.ApprovalInspectionInfo
import com.selroria.lib_process_inspection.data.AutoCreateInspectionFormsLocalParam
import com.selroria.lib_process_inspection.data.InspectionDetail
import com.selroria.lib_process_inspection.data.FormInfo
import com.selroria.lib_process_inspection.data.isNoEbs
import com.selroria.lib_process_inspection.databinding.ActivitySupervisionInspectionDetailBinding
import com.selroria.lib_process_inspection.utils.isApprovalDone
import com.selroria.lib_process_inspection.utils.isApprovalNotStart
import com.selroria.lib_process_inspection.utils.isApprovalProcessing
import dagger.hilt.android.AndroidEntryPoint

/**
 * 监理抽验详情页面。
 */
@AndroidEntryPoint
class SupervisionInspectionDetailActivity :
    Hilt_SupervisionInspectionDetailActivity<ActivitySupervisionInspectionDetailBinding>() {

    private val supervisionInspectionDetailViewModel by viewModels<SupervisionInspectionDetailViewModel>()

    /**
     * Must be assigned before onCreate reaches the initial load, and before any refresh, retry or
     * action uses it; reading it unset throws UninitializedPropertyAccessException.
     */
    lateinit var supervisionPiId: String

    /**
     * Stays null until the first detail emission, so every action handler returns early or falls
     * back to empty values while it is null.
     */
    private var detail: InspectionDetail? = null

    override fun getLayoutId(): Int = R.layout.activity_supervision_inspection_detail

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Cleared because onCreate loads the detail itself, so the onResume that follows creation
        // does not start a second load from a stale flag.
        PICache.supervisionDetailNeedsToRefresh = false

        binding.formAdapter = mFormAdapter
        binding.knowledgeAdapter = mKnowledgeAttachmentAdapter

        binding.refreshSupervisionInspectionDetail.setOnRefreshListener {
            supervisionInspectionDetailViewModel.getSupervisionDetailByPiId(supervisionPiId)
        }

        // Starts in the success state so the content is not covered, and a retry switches back to
        // success before reloading.
        binding.statusView.success()
        binding.statusView.setOnRetryListener {
            binding.statusView.success()
            supervisionInspectionDetailViewModel.getSupervisionDetailByPiId(supervisionPiId)
        }

        supervisionInspectionDetailViewModel.run {
            refreshing.observeNonNull {
                binding.refreshSupervisionInspectionDetail.isRefreshing = it
            }
            toastText.observeNonNull {
                showToast(it)
            }
            listError.observeNonNull {
                binding.statusView.error(it)
            }
            loadingWithText.observeNonNull {
                // The first value of the pair shows or hides the busy indicator and the second is
                // its text; dismissing the indicator cancels the view model's loading jobs.
                if (it.first) {
                    showBusyIndicator(it.second, listener = { supervisionInspectionDetailViewModel.cancelLoadingJobs() })
                } else {
                    dismissBusyIndicator()
                }
            }
            supervisionInspectionDetail.observeNonNull {
                // Each emission replaces the cached detail that every action handler reads, so
                // handlers always act on the latest loaded record.
                detail = it.detail
                binding.topBarSupervisionInspectionDetail.titleTv.text =
                    it.detail.procedure?.procedureName
                binding.topBarSupervisionInspectionDetail.setMoreSrc(
                    R.drawable.ic_more_dot_white
                ) {
                    actionDialog?.show()
                }
                binding.contentView.visible()
                binding.headerSupervisionInspectionDetail.initSupervisionDetailData(
                    it.detail,
                    it.inspectedPercentage
                )
                binding.groupKnowledge.initData("知识库")
                // The knowledge group is hidden when there are no attachments, and the form group
                // further down is hidden when formBindings is null or empty.
                binding.groupKnowledge.goneIf(it.piKnowledgeAttachments.isEmpty())
                mKnowledgeAttachmentAdapter.setList(it.piKnowledgeAttachments)
                binding.groupForm.initData("表单")
                mFormAdapter.setList(it.detail.procedure?.formBindings)
                binding.groupForm.goneIf(it.detail.procedure?.formBindings.isNullOrEmpty())
                binding.viewApprovalData.initData(false, it.detail.procedure?.supervisorActualArriveDate)

                // Rebuilt on every emission, replacing the previous sheet, so the offered actions
                // follow the latest approval state.
                buildActionDialog() // 必须等到数据请求回来后才构建底部弹框
            }
            submitSuccess.observeNonNull {
                // Only a true value counts: it marks the supervision list stale and reloads this
                // detail to show the new state.
                if (it) {
                    PICache.supervisionListNeedsToRefresh = true
                    supervisionInspectionDetailViewModel.getSupervisionDetailByPiId(supervisionPiId)
                }
            }
            deleteSuccess.observeNonNull {
                // A delete marks both the supervision list and the construction detail stale
                // before the screen closes.
                PICache.run {
                    supervisionListNeedsToRefresh = true
                    constructionDetailNeedsToRefresh = true
                }
                finish()
            }
            getSupervisionDetailByPiId(supervisionPiId)
        }
    }

    override fun onResume() {
        super.onResume()

        // Set by addKnowledge before it routes away; the detail is reloaded once and the flag is
        // cleared.
        if (PICache.supervisionDetailNeedsToRefresh) {
            supervisionInspectionDetailViewModel.getSupervisionDetailByPiId(supervisionPiId)
            PICache.supervisionDetailNeedsToRefresh = false
        }
    }

    private var actionDialog: ActionSheetDialog? = null

    /**
     * Lazy without synchronisation. A form that already has a PDF opens the document preview; any
     * other form opens the XML editor.
     */
    private val mFormAdapter: DetailFormAdapter by lazy(LazyThreadSafetyMode.NONE) {
        DetailFormAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val formInfo = getItem(position)
                if (formInfo.hasPdf()) {
                    gotoPreviewPdf(formInfo)
                } else {
                    gotoFormXml(formInfo)
                }
            }
        }
    }

    private val mKnowledgeAttachmentAdapter: KnowledgeAttachmentAdapter by lazy(LazyThreadSafetyMode.NONE) {
        KnowledgeAttachmentAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val attachment = getItem(position)
                this@SupervisionInspectionDetailActivity.goDocPreview(
                    DocPreviewParam(attachment.fileName, attachment.fileuuid)
                )
            }
        }
    }

    /**
     * 构建底部弹框。
     */
    private fun buildActionDialog() {
        // associateWith later keeps insertion order, so entries go into the map in the order they
        // are added below.
        val actions = mutableListOf<Action>()

        // 存在未签名的表单时，显示【编辑数据】
        if (detail?.procedure?.formBindings?.any { it.advancedForm?.pdf?.hasSigned() != true } == true) {
            // A binding whose advancedForm or pdf is null counts as unsigned, because `hasSigned()
            // != true` is also true for null.
            actions += Action("编辑数据")
        }

        // 【发起审批】
        if (detail?.procedure.isApprovalNotStart()) {
            actions += Action("发起审批")
        }

        // 【审批】
        if (detail?.procedure.isApprovalProcessing()) {
            actions += Action("审批")
        }

        // 【流程】
        if (!detail?.procedure?.approvalStandard?.processId.isNullOrBlank()) {
            // Offered only when the approval standard has a non-blank process id, the same id
            // gotoFlowChart passes on.
            actions += Action("流程")
        }

        // 存在未生成PDF的表单时，显示【生成表单】
        if (detail?.procedure?.formBindings?.any { !it.hasPdf() } == true) {
            actions += Action("生成表单")
        }

        if (!detail?.procedure?.formBindings.isNullOrEmpty()) {
            // 仅当绑定表单时，审批中可【签名签章】
            if (detail?.procedure.isApprovalProcessing()) {
                // Requires both at least one bound form and an approval in progress.
                actions += Action("签名签章")
            }
        }

        // 审批完成前均可【引用知识库】
        if (!detail?.procedure.isApprovalDone()) {
            // This entry and the auto-create entry below never appear together: one is offered
            // before approval is done, the other only after.
            actions += Action("引用知识库")
        }

        // 仅当审批状态为完成时，显示【质检自动建表】
        if (detail?.procedure.isApprovalDone()) {
            actions += Action("质检自动建表")
        }

        // 【模型反查】
        if (!detail?.procedure?.batch.isNoEbs()) {
            actions += Action("模型反查")
        }

        // Delete is always offered, marked as dangerous, whatever the state.
        actions += Action("删除", ActionLevel.DANGEROUS)

        // Each action is paired with its handler through mapAction, which matches on the action's
        // name.
        actionDialog = ActionSheetDialog(this, actions.associateWith(::mapAction))
    }

    /**
     * 编辑数据。
     */
    private fun editFormXml() {
        checkAuth(AUTH_CODE_PI_EDIT_SUPERVISION_XML, {
            // With no detail or no bindings an empty array is passed, so the chooser opens with no
            // forms.
            val forms = detail?.procedure?.formBindings?.toTypedArray() ?: arrayOf()
            ChooseForm4XmlDialogFragment.newInstance(
                supervisionPiId,
                forms,
                1
            )
                .show(supportFragmentManager, "编辑数据-选择表单")
        })
    }

    /**
     * 生成表单。
     */
    private fun gotoAdvancedForm() {
        checkAuth(AUTH_CODE_PI_GENERATE_FORM, {
            val forms = detail?.procedure?.formBindings?.toTypedArray() ?: arrayOf()
            ChooseForm4AdvancedDialogFragment.newInstance(
                supervisionPiId,
                forms,
                1
            )
                .show(supportFragmentManager, "生成表单-选择表单")
        })
    }

    /**
     * 发起审批。
     */
    private fun submit() {
        checkAuth(AUTH_CODE_PI_APPROVAL, {
            // An empty id is sent when the procedure or its id is missing.
            val procedureId = detail?.procedure?.id ?: ""
            supervisionInspectionDetailViewModel.submit(procedureId)
        })
    }

    /**
     * 审批。
     */
    private fun doApproval() {
        val inspection = detail ?: return
        val procedure = inspection.procedure ?: return

        // The list is marked stale before routing, so it reloads after the approval screen.
        PICache.supervisionListNeedsToRefresh = true
        router("/process_inspection/ApprovalActivity") {
            withParcelable("approvalInfo", procedure.approvalStandard)
            withParcelable("approvalInspectionInfo", ApprovalInspectionInfo(2, procedure.id.orEmpty(), procedure.supervisorActualArriveDate))
        }
    }

    /**
     * 流程。
     */
    private fun gotoFlowChart() {
        val inspection = detail ?: return
        val procedure = inspection.procedure ?: return
        // Falls back to an empty process id when the approval standard has none.
        goFlowChartH5(procedure.approvalStandard?.processId ?: "")
    }

    /**
     * 删除。
     */
    private fun delete() {
        checkAuth(AUTH_CODE_PI_DELETE_SUPERVISION, {
            MaterialAlertDialogBuilder(this)
                .setTitle("提示").setMessage("确认删除当前监理抽验？")
                .setPositiveButton("删除") { _, _ ->
                    detail?.id?.let {
                        supervisionInspectionDetailViewModel.delete(it)
                    }
                }
                .setNegativeButton("取消", null)
                .show().setCanceledOnTouchOutside(true)
        })
    }

    /**
     * 签名签章。
     */
    private fun gotoSign() {
        checkAuth(AUTH_CODE_PI_SIGN_SUPERVISION, {
            val forms = detail?.procedure?.formBindings?.toTypedArray() ?: arrayOf()
            // An empty ApprovalInfo is passed when the procedure has no approval standard.
            val approvalStandard = detail?.procedure?.approvalStandard ?: ApprovalInfo()
            ChooseForm4SignDialogFragment.newInstance(
                forms,
                approvalStandard,
                1
            )
                .show(supportFragmentManager, "签名签章-选择表单")
        })
    }

    /**
     * 引用知识库。
     */
    private fun addKnowledge() {
        // Sets this screen's own flag, so onResume reloads the detail after the knowledge manager
        // returns.
        PICache.supervisionDetailNeedsToRefresh = true
        router("/process_inspection/KnowledgeManageActivity") {
            withString("appProcedureId", detail?.procedure?.id ?: "")
        }
    }

    /**
     * 质检自动建表。
     */
    private fun autoCreateInspectionForms() {
        checkAuth(AUTH_CODE_PI_AUTO_SUPERVISION, {
            // Passes the view model's inspectionForms along with the procedure, wbs and
            // procedure-definition ids, using empty strings for missing wbs or procedure ids.
            ChooseInspectionFormDialogFragment.newInstance(
                AutoCreateInspectionFormsLocalParam(
                    detail?.procedure?.id,
                    detail?.wbsId ?: "",
                    detail?.procedure?.procedureId ?: "",
                    supervisionInspectionDetailViewModel.inspectionForms
                )
            ).show(supportFragmentManager, "质检自动建表-选择表单")
        })
    }

    /**
     * 模型反查。
     */
    private fun locateComponents() {
        // Returns without action when the detail, its ppId or the BIM service is missing.
        val inspection = detail ?: return
        val ppId = inspection.ppId ?: return
        val bimService = getBIMService() ?: return
        // Each component becomes a handle whose id falls back to empty and whose path joins
        // componentPath and componentName with a separator, for example path A/B and name Col1
        // give A/B☎Col1.
        val pieces = detail?.procedure?.batch
            ?.components?.map { HandlePath(it.componentId ?: "", "${it.componentPath}☎${it.componentName}") }
            ?: listOf()
        // ppId is converted with toInt, which throws NumberFormatException when it is not a
        // decimal integer.
        bimService.locateComponents(BIMComponent(ppId.toInt(), pieces.toMutableList()))
    }

    /**
     * The labels matched here must equal those built in buildActionDialog exactly; an unmatched
     * name yields a handler that does nothing.
     */
    private fun mapAction(action: Action): () -> Unit = when (action.name) {
        "编辑数据" -> this::editFormXml
        "生成表单" -> this::gotoAdvancedForm
        "发起审批" -> this::submit
        "签名签章" -> this::gotoSign
        "审批" -> this::doApproval
        "流程" -> this::gotoFlowChart
        "引用知识库" -> this::addKnowledge
        "质检自动建表" -> this::autoCreateInspectionForms
        "模型反查" -> this::locateComponents
        "删除" -> this::delete
        else -> {
            {}
        }
    }

    /**
     * Opens the form XML editor for one binding, keyed by the procedure id, and returns when
     * detail or procedure is not loaded.
     */
    internal fun gotoFormXml(formInfo: FormInfo) {
        val inspection = detail ?: return
        val procedure = inspection.procedure ?: return
        router("/process_inspection/FormXmlActivity") {
            withString("appProcedureId", procedure.id ?: "")
            withParcelable("formInfo", formInfo)
        }
    }

    /**
     * Opens the form's generated PDF and returns quietly when the form has no advanced form or no
     * PDF.
     */
    internal fun gotoPreviewPdf(formInfo: FormInfo) {
        val advancedForm = formInfo.advancedForm ?: return
        val pdf = advancedForm.pdf ?: return
        goDocPreview(DocPreviewParam(pdf.fileName, pdf.fileuuid))
    }
}
