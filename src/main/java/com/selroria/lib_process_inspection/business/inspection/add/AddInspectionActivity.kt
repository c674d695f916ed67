/*
 * Screen for creating a process inspection record. It reads the route arguments that were injected
 * into its properties and lets AddInspectionViewModel load the initial data. Once the InitSuccess
 * state arrives with the allowed maximum proportion, it builds the header, media and remark views.
 * Saving checks the proportions and the photo count against the cached tree type and the
 * procedure, builds an AddInspectionParam and hands it to the view model together with the photos
 * and videos. The AddSuccess state then either closes the screen or, when the next-step button was
 * used, replaces it with the form screen for the new record.
 */
package com.selroria.lib_process_inspection.business.inspection.add

import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.blankj.utilcode.util.KeyboardUtils
import com.selroria.lib_basic.ktx.goneIf
import com.selroria.lib_basic.ktx.routerAndFinish
import com.selroria.lib_common.permission.AUTH_CODE_PI_EDIT_CONSTRUCTION_XML
import com.selroria.lib_common.permission.checkAuth
import com.selroria.lib_common.ui.rich.MultipleTextItem
import com.selroria.lib_process_inspection.R
import com.selroria.lib_process_inspection.business.watermark.EditWatermarkContract
import com.selroria.lib_process_inspection.business.watermark.EditWatermarkParam
import com.selroria.lib_process_inspection.business.watermark.PhotoInitData
import com.selroria.lib_process_inspection.cache.PICache
import com.selroria.lib_process_inspection.data.AddInspectionParam
import com.selroria.lib_process_inspection.data.AddProcedureParam
import com.selroria.lib_process_inspection.data.Batch
import com.selroria.lib_process_inspection.data.BatchSummary
import com.selroria.lib_process_inspection.data.PIFJFormXmlInitParam
import com.selroria.lib_process_inspection.data.ProcedureDetail
import com.selroria.lib_process_inspection.data.TreeType
import com.selroria.lib_process_inspection.data.WbsBasicInfo
import com.selroria.lib_process_inspection.data.toInt
import com.selroria.lib_process_inspection.databinding.ActivityAddInspectionBinding
import dagger.hilt.android.AndroidEntryPoint

@Suppress("DEPRECATION")
@AndroidEntryPoint
class AddInspectionActivity : Hilt_AddInspectionActivity<ActivityAddInspectionBinding>() {

    /**
     * True when the procedure has form responses; it decides whether the next-step button can ever
     * be shown.
     */
    private var hasNext = false

    /**
     * Records which button started the current save. It is set just before addInspection, passed
     * to the view model, and echoed back in AddSuccess to choose between finishing and routing on.
     */
    internal var isNext = false

    private val addInspectionViewModel by viewModels<AddInspectionViewModel>()

    override fun getLayoutId(): Int = R.layout.activity_add_inspection

    /**
     * While the soft keyboard is open (height above 0), both buttons are hidden. When it closes,
     * save returns, and next returns only if hasNext.
     */
    override fun registerSoftInputChangedListener(): KeyboardUtils.OnSoftInputChangedListener {
        return object : KeyboardUtils.OnSoftInputChangedListener {
            override fun onSoftInputChanged(height: Int) {
                binding.btnSave.goneIf(height > 0)
                binding.btnNext.goneIf(!hasNext || height > 0)
            }
        }
    }

    /**
     * Filled from the "wbs" intent extra by the injector for this activity. If that extra is
     * absent, the property stays uninitialized and the first read throws.
     */
    @Autowired
    lateinit var wbs: WbsBasicInfo

    @Autowired
    lateinit var procedureDetail: ProcedureDetail

    @Autowired
    lateinit var batchSummary: BatchSummary

    @Autowired
    @JvmField
    var inspectedPercentage: Double = 0.0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null or empty form responses leave hasNext false, so the next-step button stays hidden
        // and the keyboard listener never shows it.
        hasNext = !procedureDetail.constructionProcedureFormResponses.isNullOrEmpty()
        binding.topBarAddInspection.titleTv.text = procedureDetail.name
        binding.btnSave.setOnClickListener {
            isNext = false
            addInspection()
        }
        binding.btnNext.goneIf(!hasNext)
        binding.btnNext.setOnClickListener {
            // The save runs only inside the checkAuth block for the construction-form permission.
            // isNext is set to true there so the success handler routes to the form screen.
            checkAuth(AUTH_CODE_PI_EDIT_CONSTRUCTION_XML) {
                isNext = true
                addInspection()
            }
        }
        // Retrying after an init error simply re-runs the view model's initial load.
        binding.statusView.setOnRetryListener { addInspectionViewModel.initData() }
        addInspectionViewModel.toastText.observeNonNull {
            showToast(it)
        }
        addInspectionViewModel.loadingWithText.observeNonNull {
            if (it.first) {
                // Dismissing the busy indicator through its callback cancels the view model's
                // running jobs.
                showBusyIndicator(it.second) {
                    addInspectionViewModel.cancelLoadingJobs()
                }
            } else {
                dismissBusyIndicator()
            }
        }
        addInspectionViewModel.addInspectionUiState.observeNonNull {
            when (it) {
                AddInspectionUiState.InitLoading -> {
                    binding.statusView.loading()
                }
                is AddInspectionUiState.InitSuccess -> {
                    binding.statusView.success()
                    // The UI is built only after init succeeds, because the header needs
                    // maxProportion from the loaded data.
                    initUI(it.maxProportion)
                }
                is AddInspectionUiState.InitError -> {
                    binding.statusView.error(it.msg)
                }
                is AddInspectionUiState.AddSuccess -> {
                    showToast("新建成功")
                    // Flags the construction list so it reloads when shown again.
                    PICache.constructionListNeedsToRefresh = true
                    if (!it.isNext) {
                        finish()
                    } else {
                        // Replaces this screen with the form screen and passes the new record id
                        // from the success state.
                        routerAndFinish("/process_inspection/FormXmlActivity") {
                            withParcelable("initParam", PIFJFormXmlInitParam(1, it.id))
                        }
                    }
                }
            }
        }
    }

    /**
     * Registered as a property initializer so registration happens before the activity starts, as
     * the result API requires. A null result, meaning the edit was cancelled, changes nothing.
     */
    private val editWatermarkLauncher: ActivityResultLauncher<EditWatermarkParam> =
        registerForActivityResult(EditWatermarkContract()) { param ->
            param?.let {
                addInspectionViewModel.setWatermarkInfo(it)
            }
        }

    private fun initUI(maxProportion: Int) {
        val viewMedia = binding.viewMedia

        binding.headerAddInspection.initAddData(
            wbs.wbsPath, procedureDetail, batchSummary,
            inspectedPercentage, maxProportion
        )

        viewMedia.initData(
            photoInitData = PhotoInitData(
                procedureDetail.leastCollectCount ?: 0,
                procedureDetail.collectRemark ?: ""
            )
        )
        // Each watermark edit request is turned into a launcher parameter by the view model, and
        // the result comes back through setWatermarkInfo.
        viewMedia.setOnEditWatermarkClickListener {
            editWatermarkLauncher.launch(addInspectionViewModel.getEditWatermarkParam(it))
        }

        binding.groupRemark.initData("备注")
        binding.mtvRemark.setItem(MultipleTextItem().apply {
            name = "备注"
            isEdit = true
            maxLength = 150
        })
    }

    internal fun addInspection() {
        // Only the WBS tree type reads a procedure proportion from the header. For EBS it is null,
        // so the range check below is skipped.
        val procedureProportion = if (
            PICache.treeType == TreeType.WBS
        ) {
            binding.headerAddInspection.procedureProportion
        } else {
            null
        }
        // Accepts values in (0, maxProportion]. For example, with maxProportion 40, entries of 0
        // or 45 are rejected and 40 passes.
        if (procedureProportion != null && (procedureProportion <= 0
                    || procedureProportion > addInspectionViewModel.maxProportion)
        ) {
            showToast("超过可输入数值范围")
            return
        }
        val partInfo = binding.headerAddInspection.partInfo
        val partProportion = partInfo.proportion
        // Share still open for this batch; for example, inspectedPercentage 30 gives 70.
        val availableProportion =  100 - inspectedPercentage
        if (partProportion == 0.0) {
            showToast("本次占比不得为0")
            return
        }
        // A named part must carry an explicit proportion. An unnamed part with no proportion falls
        // through to the default below.
        if (!(partInfo.name.isNullOrBlank()) && partProportion == null) {
            showToast("请输入本次占比")
            return
        }
        // Mutates partInfo in place, so the object sent as part carries these defaults. With 70
        // available, an empty entry becomes 70.
        partInfo.name = partInfo.name ?: ""
        partInfo.proportion = partInfo.proportion ?: availableProportion
        // For example, 80 entered with 70 available is rejected with the maximum shown in the
        // toast.
        if ((partInfo.proportion ?: 0.0) > availableProportion) {
            showToast("本次占比最大可输入${availableProportion}%")
            return
        }
        val leastCollectCount = procedureDetail.leastCollectCount ?: 0
        // Videos do not count toward the minimum; only the photo list is compared with
        // leastCollectCount.
        if (binding.viewMedia.photos.size < leastCollectCount) {
            showToast("至少上传${leastCollectCount}张照片")
            return
        }
        val param = AddInspectionParam().apply {
            projectId = PICache.deptInfo?.id
            sectionId = PICache.sectionInfo?.id
            ppId = batchSummary.ppid
            wbsId = wbs.wbsId
            wbsName = wbs.wbsName
            wbsPath = wbs.wbsPath
            processInspectionType = 0
            treeType = PICache.treeType.toInt()
            procedure = AddProcedureParam().apply {
                orderTemplateId = procedureDetail.procedureTemplateId
                procedureId = procedureDetail.id
                batch = Batch(
                    batchSummary.id,
                    batchSummary.name
                )
                proportion = procedureProportion
                // Exactly one of proportion and part is filled. WBS sends procedureProportion and
                // no part, while EBS sends partInfo and a null proportion.
                part = when(PICache.treeType) {
                    TreeType.WBS -> null
                    TreeType.EBS -> partInfo
                }
                supervisorOughtToArriveDate = binding.headerAddInspection.oughtToDate
                remark = binding.mtvRemark.item.content
            }
        }
        // isNext goes along so the view model can return it in AddSuccess.
        addInspectionViewModel.add(param, binding.viewMedia.photos, binding.viewMedia.videos, isNext)
    }
}
