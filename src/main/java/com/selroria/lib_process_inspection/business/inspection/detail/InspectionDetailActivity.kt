/*
 * Shows one inspection record, fetched by piId through InspectionDetailViewModel, with its header,
 * media, remark, knowledge attachments, bound forms and approval data. onCreate wires the
 * adapters, pull-to-refresh and retry, observes the ViewModel's LiveData and requests the first
 * load. Each detail emission caches the record, redraws every section and rebuilds the "more"
 * action sheet. Picking an action runs a handler chosen by the action's name; most handlers check
 * a permission code, then route to another screen or open a form-choosing dialog. PICache flags
 * tell this screen and the list screen when to reload after work done elsewhere.
 */
package com.selroria.lib_process_inspection.business.inspection.detail

import android.os.Bundle
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.selroria.lib_basic.base.activity.BaseDBActivity
import com.selroria.lib_basic.ktx.goneIf
import com.selroria.lib_basic.ktx.router
import com.selroria.lib_basic.ktx.visible
import com.selroria.lib_common.business.doc.DocPreviewParam
import com.selroria.lib_common.ktx.setOnItemClickListenerEx
import com.selroria.lib_common.model.BIMComponent
import com.selroria.lib_common.model.HandlePath
import com.selroria.lib_common.permission.AUTH_CODE_PI_ADD_SUPERVISION
import com.selroria.lib_common.permission.AUTH_CODE_PI_APPROVAL
import com.selroria.lib_common.permission.AUTH_CODE_PI_AUTO_CONSTRUCTION
import com.selroria.lib_common.permission.AUTH_CODE_PI_DELETE_CONSTRUCTION
import com.selroria.lib_common.permission.AUTH_CODE_PI_EDIT_CONSTRUCTION
import com.selroria.lib_common.permission.AUTH_CODE_PI_EDIT_CONSTRUCTION_XML
import com.selroria.lib_common.permission.AUTH_CODE_PI_GENERATE_FORM
import com.selroria.lib_common.permission.AUTH_CODE_PI_SIGN_CONSTRUCTION
import com.selroria.lib_common.permission.checkAuth
import com.selroria.lib_common.router.getBIMService
import com.selroria.lib_common.router.goDocPreview
import com.selroria.lib_common.router.goFlowChartH5
import com.selroria.lib_common.ui.rich.MultipleTextItem
import com.selroria.lib_common.widget.Action
import com.selroria.lib_common.widget.ActionLevel
import com.selroria.lib_common.widget.ActionSheetDialog
import com.selroria.lib_process_inspection.R
import com.selroria.lib_process_inspection.business.inspection.auto.ChooseInspectionFormDialogFragment
import com.selroria.lib_process_inspection.business.knowledge.KnowledgeAttachmentAdapter
import com.selroria.lib_process_inspection.business.watermark.PhotoInitData
import com.selroria.lib_process_inspection.cache.PICache
import com.selroria.lib_process_inspection.data.ApprovalInfo
import com.selroria.lib_process_inspection.data.ApprovalInspectionInfo
import com.selroria.lib_process_inspection.data.AutoCreateInspectionFormsLocalParam
import com.selroria.lib_process_inspection.data.BatchSummary
import com.selroria.lib_process_inspection.data.FormInfo
import com.selroria.lib_process_inspection.data.InspectionDetail
import com.selroria.lib_process_inspection.data.isNoEbs
import com.selroria.lib_process_inspection.databinding.ActivityInspectionDetailBinding
import com.selroria.lib_process_inspection.utils.convertMediaInfo2Attachment
import com.selroria.lib_process_inspection.utils.isApprovalDone
import com.selroria.lib_process_inspection.utils.isApprovalNotStart
import com.selroria.lib_process_inspection.utils.isApprovalProcessing
import com.selroria.lib_process_inspection.utils.joinComponentName
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt injects the ViewModel; the binding layout comes from getLayoutId.
 */
@AndroidEntryPoint
internal class InspectionDetailActivity : Hilt_InspectionDetailActivity<ActivityInspectionDetailBinding>() {

    override fun getLayoutId() = R.layout.activity_inspection_detail

    /**
     * Every load, submit and delete goes through this ViewModel; results come back only through
     * the LiveData observed in onCreate.
     */
    private val inspectionDetailViewModel by viewModels<InspectionDetailViewModel>()

    /**
     * This is filled from the "piId" route extra. Reading it before injection throws, since it is
     * lateinit.
     */
    @Autowired(name = "piId")
    lateinit var piId: String

    /**
     * Last loaded record; it stays null until the first emission, so every handler reads it
     * null-safely and quietly does nothing without it.
     */
    private var detail: InspectionDetail? = null
    /**
     * Completed share reported with the detail; edit subtracts this record's own part from it.
     */
    private var inspectedPercentage = 0.0
    /**
     * Rebuilt on every detail emission; the top bar's more button shows whichever instance is
     * current.
     */
    private var actionDialog: ActionSheetDialog? = null

    /**
     * NONE is used because the adapter is only touched on the main thread.
     */
    private val mFormAdapter by lazy(LazyThreadSafetyMode.NONE) {
        DetailFormAdapter().apply {
            setOnItemClickListener { adapter, _, position ->
                val formInfo = adapter.getItem(position) as FormInfo
                // A form that already has a PDF opens the document preview; any other form opens
                // the XML form screen.
                if (formInfo.hasPdf()) gotoPreviewPdf(formInfo) else gotoFormXml(formInfo)
            }
        }
    }

    private val mKnowledgeAttachmentAdapter by lazy(LazyThreadSafetyMode.NONE) {
        KnowledgeAttachmentAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PICache.constructionDetailNeedsToRefresh = false

        binding.formAdapter = mFormAdapter
        binding.knowledgeAdapter = mKnowledgeAttachmentAdapter

        // Pull-to-refresh reloads the same piId; the spinner stops when refreshing emits false.
        binding.refreshInspectionDetail.setOnRefreshListener {
            inspectionDetailViewModel.getInspectionDetail(piId)
        }

        // The status view starts in its success state so the content shows; retry switches back to
        // success before reloading, so a new error can replace it.
        binding.statusView.apply {
            success()
            setOnRetryListener {
                binding.statusView.success()
                inspectionDetailViewModel.getInspectionDetail(piId)
            }
        }

        inspectionDetailViewModel.let {
            it.refreshing.observeNonNull { isRefreshing ->
                binding.refreshInspectionDetail.isRefreshing = isRefreshing
            }
            it.toastText.observeNonNull { text -> showToast(text) }
            it.listError.observeNonNull { error ->
                binding.statusView.error(error)
            }
            // Each emission is a (loading, text) pair; cancelling the busy indicator cancels the
            // ViewModel's running jobs.
            it.loadingWithText.observeNonNull { (loading, text) ->
                if (loading) {
                    showBusyIndicator(text) { it.cancelLoadingJobs() }
                } else {
                    dismissBusyIndicator()
                }
            }

            // Runs on every successful load, including reloads after submit or a return to this
            // screen, so all sections and the menu are redrawn from the new data.
            it.inspectionDetail.observeNonNull {
                detail = it.detail
                inspectedPercentage = it.inspectedPercentage
                binding.apply {
                    topBarInspectionDetail.titleTv.text = it.detail.procedure?.procedureName
                    topBarInspectionDetail.setMoreSrc(R.drawable.ic_more_dot_white) {
                        actionDialog?.show()
                    }

                    contentView.visible()

                    headerInspectionDetail.initDetailData(it.detail, it.inspectedPercentage)

                    viewInspectionMedia.initData(
                        false,
                        PhotoInitData(),
                        convertMediaInfo2Attachment(it.detail.procedure?.pictures),
                        convertMediaInfo2Attachment(it.detail.procedure?.videos)
                    )

                    groupRemark.initData("备注")
                    mtvRemark.setItem(MultipleTextItem().apply {
                        name = "备注"
                        content = it.detail.procedure?.remark ?: ""
                    })

                    groupKnowledge.initData("知识库")
                    // The knowledge group hides when there are no attachments; the form group
                    // below hides the same way when formBindings is null or empty.
                    groupKnowledge.goneIf(it.piKnowledgeAttachments.isEmpty())
                    mKnowledgeAttachmentAdapter.setList(it.piKnowledgeAttachments)

                    groupForm.initData("表单")
                    mFormAdapter.setList(it.detail.procedure?.formBindings)
                    groupForm.goneIf(it.detail.procedure?.formBindings.isNullOrEmpty())

                    viewApprovalData.initData(false, it.detail.procedure?.supervisorActualArriveDate)

                    buildActionDialog()
                }
            }

            // Only a true result marks the list stale and reloads this record, so the approval
            // state and menu update.
            it.submitSuccess.observeNonNull { isSuccess ->
                if (isSuccess) {
                    PICache.constructionListNeedsToRefresh = true
                    inspectionDetailViewModel.getInspectionDetail(piId)
                }
            }

            // The record no longer exists, so the list is marked stale and this screen closes.
            it.deleteSuccess.observeNonNull {
                PICache.constructionListNeedsToRefresh = true
                finish()
            }

            it.getInspectionDetail(piId)
        }
    }

    override fun onResume() {
        super.onResume()
        if (PICache.constructionDetailNeedsToRefresh) {
            inspectionDetailViewModel.getInspectionDetail(piId)
            PICache.constructionDetailNeedsToRefresh = false
        }
    }

    /**
     * 构建 ActionSheet Dialog，根据当前情况动态确定需要显示的功能
     */
    private fun buildActionDialog() {
        // Items appear in the order they are added here. For example, a record whose approval has
        // not started, with one unsigned form that has no PDF and no process id, gets "编辑",
        // "编辑数据", "发起审批", "生成表单", then the later items whose checks pass, and "删除" last.
        val list = mutableListOf<Action>()

        // 根据审批状态，决定是否显示编辑功能，以及菜单项内容
        if (detail?.procedure.isApprovalNotStart()) {
            list.add(Action(name = "编辑"))
        }
        // 根据是否存在未签字的表单，决定是否显示编辑数据功能
        if (detail?.procedure?.formBindings?.any { it.advancedForm?.pdf?.hasSigned() != true } == true) {
            list.add(Action(name = "编辑数据"))
        }
        if (detail?.procedure.isApprovalNotStart()) {
            list.add(Action(name = "发起审批"))
        }
        if (detail?.procedure.isApprovalProcessing()) {
            list.add(Action(name = "审批"))
        }
        // 根据审批信息中是否存在流程，决定是否显示流程
        if (!detail?.procedure?.approvalStandard?.processId.isNullOrBlank()) {
            list.add(Action(name = "流程"))
        }
        // 根据审批状态，决定是否显示抽验还是查看抽验
        if (!detail?.procedure.isApprovalNotStart()) {
            if (!detail?.supervisionPiId.isNullOrBlank()) {
                // 有监理抽验记录，那么查看抽验
                list.add(Action(name = "查看抽验"))
            } else {
                // 没有监理抽验记录，那么发起抽验
                list.add(Action(name = "发起抽验"))
            }
        }
        // 根据是否存在无PDF的表单，决定是否显示生成表单
        if (detail?.procedure?.formBindings?.any { !it.hasPdf() } == true) {
            list.add(Action(name = "生成表单"))
        }
        // 根据是否存在表单以及审批状态，决定是否显示签名签章
        if (!detail?.procedure?.formBindings.isNullOrEmpty() && detail?.procedure.isApprovalProcessing()) {
            list.add(Action(name = "签名签章"))
        }
        // 如果已完成，不显示引用知识库
        if (!detail?.procedure.isApprovalDone()) {
            list.add(Action(name = "引用知识库"))
        }
        // 如果已完成，显示自动建表功能
        if (detail?.procedure.isApprovalDone()) {
            list.add(Action(name = "质检自动建表"))
        }
        // 如果批次没有 EBS，那么不显示模型反查
        if (!detail?.procedure?.batch.isNoEbs()) {
            list.add(Action(name = "模型反查"))
        }

        // Delete is always offered, marked DANGEROUS; its handler still checks permission and
        // blocks deletion when a supervision record exists.
        list.add(Action("删除", ActionLevel.DANGEROUS))

        // Each action is paired with its handler by name, so a name here must match the exact
        // string in mapAction, or the item maps to the empty lambda.
        actionDialog = ActionSheetDialog(this@InspectionDetailActivity, list.associateWith { mapAction(it) })
    }

    /**
     * Returns a bound function reference, so the handler reads detail when tapped, not when the
     * menu is built.
     */
    private fun mapAction(action: Action): () -> Unit = when (action.name) {
        "编辑" -> ::edit

        "编辑数据" -> ::editFormXml

        "发起审批" -> ::submit

        "审批" -> ::doApproval

        "流程" -> ::gotoFlowChart

        "发起抽验" -> ::addSupervisionPI

        "查看抽验" -> ::gotoSupervisionPI

        "生成表单" -> ::gotoAdvancedForm

        "签名签章" -> ::gotoSign

        "引用知识库" -> ::addKnowledge

        "质检自动建表" -> ::autoCreateInspectionForms

        "模型反查" -> ::locateComponents

        "删除" -> ::delete

        else -> {
            {}
        }
    }

    /**
     * Opens the edit screen with the cached detail, the ViewModel's procedure detail, the batch id
     * and the completed share.
     */
    private fun edit() {
        checkAuth(AUTH_CODE_PI_EDIT_CONSTRUCTION) {
            detail?.copy()?.let {
                it.procedure?.copy()?.batch = null
                // Removes this record's own part so the editor can check the remaining total. For
                // example, 0.8 completed with a part proportion of 0.3 gives 0.5; a missing part
                // or proportion subtracts 0.0.
                val inspectedPercentageWithoutSelf =
                    inspectedPercentage - (it.procedure?.part?.proportion ?: 0.0)
                router("/process_inspection/EditInspectionActivity") {
                    withParcelable("detail", it)
                    withParcelable("procedureDetail", inspectionDetailViewModel.getProcedureDetail())
                    withString("batchId", it.procedure?.batch?.id.orEmpty())
                    withDouble("inspectedPercentage", inspectedPercentageWithoutSelf)
                }
            }

        }
    }

    /**
     * Opens the form chooser for data editing with every bound form, or an empty array when there
     * are none; the last argument is passed as 0.
     */
    private fun editFormXml() {
        checkAuth(AUTH_CODE_PI_EDIT_CONSTRUCTION_XML) {
            ChooseForm4XmlDialogFragment.newInstance(
                piId,
                detail?.procedure?.formBindings?.toTypedArray() ?: arrayOf(),
                0
            ).show(supportFragmentManager, "编辑数据-选择表单")
        }
    }

    /**
     * Uses the same arguments as editFormXml but a different chooser, used to generate advanced
     * forms.
     */
    private fun gotoAdvancedForm() {
        checkAuth(AUTH_CODE_PI_GENERATE_FORM) {
            ChooseForm4AdvancedDialogFragment.newInstance(
                piId,
                detail?.procedure?.formBindings?.toTypedArray() ?: arrayOf(),
                0
            ).show(supportFragmentManager, "生成表单-选择表单")
        }
    }

    /**
     * A missing procedure id is sent as an empty string; success comes back through submitSuccess,
     * which reloads this screen.
     */
    private fun submit() {
        checkAuth(AUTH_CODE_PI_APPROVAL) {
            inspectionDetailViewModel.submit(detail?.procedure?.id.orEmpty())
        }
    }

    /**
     * No permission check happens here; the list is marked stale before routing, because approving
     * changes the record's state there.
     */
    private fun doApproval() {
        detail?.procedure?.let { procedure ->
            PICache.constructionListNeedsToRefresh = true
            router("/process_inspection/ApprovalActivity") {
                withParcelable("approvalInfo", procedure.approvalStandard)
                withParcelable("approvalInspectionInfo", ApprovalInspectionInfo(1, procedure.id.orEmpty(), procedure.supervisorActualArriveDate))
            }
        }
    }

    /**
     * The ViewModel's procedure detail must have a process id. Without one, a notice is shown and
     * the permission check is never reached.
     */
    private fun addSupervisionPI() {
        if (inspectionDetailViewModel.getProcedureDetail().processId.isNullOrBlank()) {
            MaterialAlertDialogBuilder(this)
                .setTitle("提示").setMessage("未配置监理审批流程无法发起抽验")
                .setPositiveButton("我知道了", null)
                .show()
                .setCanceledOnTouchOutside(true)
            return
        }
        checkAuth(AUTH_CODE_PI_ADD_SUPERVISION) {
            detail?.copy()?.let {
                // The batch summary is built from the cached batch, with blank strings for a
                // missing id or name.
                val supervisionBatch = BatchSummary(
                    it.procedure?.batch?.id.orEmpty(),
                    it.procedure?.batch?.name.orEmpty(),
                    joinComponentName(it.procedure?.batch?.components)
                )
                // Batch is cleared on the procedure copy, so the detail this screen caches keeps
                // its batch.
                val detailWithoutBatch = it.copy(procedure = it.procedure?.copy()?.apply { batch = null })
                router("/process_inspection/AddSupervisionInspectionActivity") {
                    withParcelable("detail", detailWithoutBatch)
                    withParcelable("batchSummary", supervisionBatch)
                }
            }
        }
    }

    /**
     * Runs only when a supervision record id exists, which is also what made the menu offer this
     * item.
     */
    private fun gotoSupervisionPI() {
        detail?.supervisionPiId?.let {
            router("/process_inspection/SupervisionInspectionDetailActivity") {
                withString("supervisionPiId", it)
            }
        }
    }

    /**
     * A missing process id is passed as an empty string.
     */
    private fun gotoFlowChart() {
        detail?.procedure?.let {
            goFlowChartH5(it.approvalStandard?.processId.orEmpty())
        }
    }

    /**
     * Deletion is refused while a supervision record exists; otherwise the confirm button calls
     * the ViewModel, and success arrives through deleteSuccess.
     */
    private fun delete() {
        checkAuth(AUTH_CODE_PI_DELETE_CONSTRUCTION) {
            if (detail?.supervisionPiId.isNullOrBlank().not()) {
                MaterialAlertDialogBuilder(this)
                    .setTitle("提示")
                    .setMessage("存在监理抽验无法删除")
                    .setPositiveButton("确定", null)
                    .show()
                    .setCanceledOnTouchOutside(true)
            } else {
                MaterialAlertDialogBuilder(this)
                    .setTitle("提示")
                    .setMessage("确认删除当前施工自检？")
                    .setPositiveButton("删除") { _, _ ->
                        detail?.id?.let { inspectionDetailViewModel.delete(it) }
                    }
                    .setNegativeButton("取消", null)
                    .show()
                    .setCanceledOnTouchOutside(true)
            }
        }
    }

    /**
     * When the procedure has no approval data, a default ApprovalInfo is passed so the chooser
     * always gets a value.
     */
    private fun gotoSign() {
        checkAuth(AUTH_CODE_PI_SIGN_CONSTRUCTION) {
            ChooseForm4SignDialogFragment.newInstance(
                detail?.procedure?.formBindings?.toTypedArray() ?: arrayOf(),
                detail?.procedure?.approvalStandard ?: ApprovalInfo(),
                0
            ).show(supportFragmentManager, "签名签章-选择表单")
        }
    }

    /**
     * Sets the detail flag before leaving, so onResume reloads and shows any attachments added on
     * the knowledge screen.
     */
    private fun addKnowledge() {
        PICache.constructionDetailNeedsToRefresh = true
        router("/process_inspection/KnowledgeManageActivity") {
            withString("appProcedureId", detail?.procedure?.id.orEmpty())
        }
    }

    /**
     * The procedure id is passed as is, even when null; the wbs id and procedure id fall back to
     * empty strings, and the form list comes from the ViewModel.
     */
    private fun autoCreateInspectionForms() {
        checkAuth(AUTH_CODE_PI_AUTO_CONSTRUCTION) {
            ChooseInspectionFormDialogFragment.newInstance(
                AutoCreateInspectionFormsLocalParam(
                    detail?.procedure?.id,
                    detail?.wbsId.orEmpty(),
                    detail?.procedure?.procedureId.orEmpty(),
                    inspectionDetailViewModel.inspectionForms
                )
            ).show(supportFragmentManager, "质检自动建表-选择表单")
        }
    }

    /**
     * Returns at once when ppId is missing; otherwise the BIM service, if present, locates the
     * batch's components.
     */
    private fun locateComponents() {
        val ppId = detail?.ppId ?: return
        getBIMService()?.locateComponents(
            BIMComponent(
                ppId.toInt(),
                detail?.procedure?.batch?.components?.map {
                    // Each handle path joins the component path and name with "☎". For example,
                    // path "A/B" and name "C" give "A/B☎C"; a missing component id becomes an
                    // empty string.
                    HandlePath(
                        it.componentId.orEmpty(),
                        it.componentPath.plus("☎").plus(it.componentName)
                    )
                }?.toMutableList() ?: mutableListOf()
            )
        )
    }

    /**
     * Called from the form list's item click; does nothing until a procedure has loaded.
     */
    fun gotoFormXml(formInfo: FormInfo) {
        detail?.procedure?.let { procedure ->
            router("/process_inspection/FormXmlActivity") {
                withParcelable("procedure", procedure)
                withParcelable("formInfo", formInfo)
            }
        }
    }

    /**
     * Previews the form's PDF by file name and uuid; does nothing when the form has no PDF.
     */
    fun gotoPreviewPdf(formInfo: FormInfo) {
        formInfo.advancedForm?.pdf?.let { pdf ->
            goDocPreview(DocPreviewParam(pdf.fileName, pdf.fileuuid))
        }
    }

}
