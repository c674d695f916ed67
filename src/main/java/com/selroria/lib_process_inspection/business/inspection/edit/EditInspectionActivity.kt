/*
 * Lets the user edit an existing inspection record. The batch id, record detail, procedure detail
 * and already-inspected percentage must be set on the activity before use. When the view model
 * reports InitSuccess, the header, media and remark views are filled from those values. On save,
 * the entered proportions and photo count are checked, then an EditInspectionParam goes to the
 * view model together with the photos and videos. EditSuccess marks the cached construction
 * screens for refresh and closes the activity. Watermark edits run through an activity-result
 * launcher, and their results are fed back into the view model.
 */
package com.selroria.lib_process_inspection.business.inspection.edit

import android.os.Bundle
import androidx.activity.viewModels
import com.blankj.utilcode.util.KeyboardUtils
import com.selroria.lib_common.ui.rich.MultipleTextItem
import com.selroria.lib_process_inspection.R
import com.selroria.lib_process_inspection.business.watermark.EditWatermarkContract
import com.selroria.lib_process_inspection.business.watermark.PhotoInitData
import com.selroria.lib_process_inspection.cache.PICache
import com.selroria.lib_process_inspection.data.Batch
import com.selroria.lib_process_inspection.data.EditInspectionParam
import com.selroria.lib_process_inspection.data.InspectionDetail
import com.selroria.lib_process_inspection.data.ProcedureDetail
import com.selroria.lib_process_inspection.data.TreeType
import com.selroria.lib_process_inspection.databinding.ActivityEditInspectionBinding
import com.selroria.lib_process_inspection.utils.convertMediaInfo2Attachment
import com.selroria.lib_basic.ktx.goneIf
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditInspectionActivity :
    Hilt_EditInspectionActivity<ActivityEditInspectionBinding>() {
    /**
     * These lateinit fields throw UninitializedPropertyAccessException if read before being
     * assigned, so they must be set before initUI or editInspection runs.
     */
    lateinit var batchId: String

    lateinit var detail: InspectionDetail

    lateinit var procedureDetail: ProcedureDetail

    /**
     * The share already covered by earlier inspections. Save allows at most 100 minus this value,
     * so 60.0 leaves 40.0.
     */
    @JvmField
    var inspectedPercentage: Double = 0.0

    private val editInspectionViewModel by viewModels<EditInspectionViewModel>()

    /**
     * This is registered as a property initializer so that registration happens before the
     * activity starts. A null result is ignored and leaves the view model untouched.
     */
    private val editWatermarkLauncher = registerForActivityResult(
        EditWatermarkContract()
    ) { resultInfo ->
        resultInfo?.let {
            editInspectionViewModel.setWatermarkInfo(it)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_edit_inspection

    override fun registerSoftInputChangedListener(): KeyboardUtils.OnSoftInputChangedListener? {
        // A height above zero means the soft keyboard is open, and the save button's visibility
        // follows goneIf on that.
        return KeyboardUtils.OnSoftInputChangedListener { height ->
            binding.btnSave.goneIf(height > 0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.topBarEditInspection.titleTv.text = "编辑"
        binding.btnSave.setOnClickListener { editInspection() }
        // Retry reruns initData, and the outcome comes back through the editInspectionUiState
        // observer below.
        binding.statusView.setOnRetryListener { editInspectionViewModel.initData() }

        with(editInspectionViewModel) {
            toastText.observeNonNull {
                showToast(it)
            }
            loadingWithText.observeNonNull {
                if (it.first) {
                    // The cancel callback lets the user abort running jobs from the busy
                    // indicator.
                    showBusyIndicator(it.second) { cancelLoadingJobs() }
                } else {
                    dismissBusyIndicator()
                }
            }
            editInspectionUiState.observeNonNull {
                when (it) {
                    EditInspectionUiState.InitLoading -> binding.statusView.loading()
                    is EditInspectionUiState.InitSuccess -> {
                        binding.statusView.success()
                        // initUI runs on every InitSuccess emission, so the views are rebuilt each
                        // time.
                        initUI(it.detail)
                    }
                    is EditInspectionUiState.InitError -> binding.statusView.error(it.msg)
                    EditInspectionUiState.EditSuccess -> {
                        showToast("编辑成功")
                        PICache.apply {
                            constructionDetailNeedsToRefresh = true
                            constructionListNeedsToRefresh = true
                        }
                        finish()
                    }
                }
            }
        }
    }

    private fun initUI(detail: InspectionDetail) {
        binding.headerEditInspection.initEditData(detail, inspectedPercentage)
        binding.viewMediaEdit.run {
            initData(
                photoInitData = PhotoInitData(
                    leastCollectCount = procedureDetail.leastCollectCount ?: 0,
                    collectRemark = procedureDetail.collectRemark ?: ""
                ),
                photos = convertMediaInfo2Attachment(detail.procedure?.pictures),
                videos = convertMediaInfo2Attachment(detail.procedure?.videos)
            )
            setOnEditWatermarkClickListener {
                // The view model builds the launch parameter for the tapped item, and the edited
                // result returns through editWatermarkLauncher.
                val param = editInspectionViewModel.getEditWatermarkParam(it)
                editWatermarkLauncher.launch(param)
            }
        }
        binding.groupRemark.initData("备注")
        binding.mtvRemark.setItem(MultipleTextItem().apply {
            name = "备注"
            isEdit = true
            maxLength = 150
            content = detail.procedure?.remark ?: ""
        })
    }

    private fun editInspection() {
        // This stays null unless the tree type is WBS, so other edits send a null proportion.
        var percent: Int? = null // 业务占比
        PICache.run {
            if (treeType == TreeType.WBS) {
                val proportion = binding.headerEditInspection.procedureProportion
                // A null WBS proportion is accepted as is. Any other value must lie in (0,
                // maxProportion], so with a max of 30, 0 and 31 are rejected and 30 passes.
                if (proportion != null && (proportion <= 0 || proportion > editInspectionViewModel.maxProportion)) {
                    showToast("超过可输入数值范围")
                    // This returns from editInspection itself, since run is inline.
                    return
                } else {
                    percent = proportion
                }
            }
        }
        val partInfo = binding.headerEditInspection.partInfo
        val partProportion = partInfo.proportion
        // For example, 65.5 already inspected leaves 34.5.
        val maxCanInputValue = 100 - inspectedPercentage

        // 直接点击保存默认走逻辑如下
        //   (1) 占比缺失：名称非空 & 占比为null；
        //   (2) 检验占比是否合法。
        if (partProportion == 0.0) {
            showToast("本次占比不得为0")
            return
        }
        // A blank name with a null proportion passes, and the proportion is then defaulted to the
        // whole remaining share.
        if (!partInfo.name.isNullOrBlank() && partProportion == null) {
            showToast("请输入本次占比")
            return
        }

        partInfo.name = partInfo.name ?: ""
        partInfo.proportion = partInfo.proportion ?: maxCanInputValue

        // 校验占比
        if ((partInfo.proportion ?: 0.0) > maxCanInputValue) {
            showToast("本次占比最大可输入${maxCanInputValue}%")
            return
        }
        val requiredPhotoQuantity = procedureDetail.leastCollectCount ?: 0
        if (binding.viewMediaEdit.photos.size < requiredPhotoQuantity) {
            showToast("至少上传${requiredPhotoQuantity}张照片")
            return
        }

        val param = EditInspectionParam().apply {
            id = detail.procedure?.id
            proportion = percent
            batch = Batch(batchId)

            // Because this when is an expression, it must cover every TreeType. WBS sends no part,
            // and EBS sends the checked partInfo.
            part = when (PICache.treeType) {
                TreeType.WBS -> null
                TreeType.EBS -> partInfo
            }

            // A missing due date is sent as 0.
            supervisorOughtToArriveDate = binding.headerEditInspection.oughtToDate ?: 0
            remark = binding.mtvRemark.item.content
        }
        // The result arrives asynchronously as an EditSuccess state or as toast text.
        editInspectionViewModel.edit(
            param,
            binding.viewMediaEdit.photos,
            binding.viewMediaEdit.videos
        )
    }
}
