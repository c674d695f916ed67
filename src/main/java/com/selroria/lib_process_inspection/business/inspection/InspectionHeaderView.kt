/*
 * Fills the header of a process-inspection form with its bound work unit and components, batch
 * name, the date the supervisor must arrive, the procedure proportion, and the part and its
 * proportion. Five public init methods cover adding, viewing, editing, supervision adding and
 * supervision viewing. Each one goes through the same steps: diffBind lays out the
 * tree-type-specific groups, the check-items link and batch name are wired, then
 * bindProcedureProportion and bindPart fill the proportion and part fields. Input listeners write
 * into oughtToDate, procedureProportion and partInfo, which callers read back after the user
 * edits.
 */
package com.selroria.lib_process_inspection.business.inspection

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.blankj.utilcode.util.ActivityUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.selroria.lib_basic.ktx.gone
import com.selroria.lib_basic.ktx.goneIf
import com.selroria.lib_basic.ktx.router
import com.selroria.lib_basic.ktx.toIntSafety
import com.selroria.lib_basic.ktx.visible
import com.selroria.lib_common.flutter.BaseFlutterActivity
import com.selroria.lib_common.ui.rich.DateItem
import com.selroria.lib_common.ui.rich.NumberItem
import com.selroria.lib_common.ui.rich.SingleTextItem
import com.selroria.lib_process_inspection.R
import com.selroria.lib_process_inspection.business.flutter.PICheckItemInitParam
import com.selroria.lib_process_inspection.cache.PICache
import com.selroria.lib_process_inspection.data.BatchSummary
import com.selroria.lib_process_inspection.data.Component
import com.selroria.lib_process_inspection.data.InspectionDetail
import com.selroria.lib_process_inspection.data.PartInfo
import com.selroria.lib_process_inspection.data.ProcedureDetail
import com.selroria.lib_process_inspection.data.TreeType
import com.selroria.lib_process_inspection.data.toTreeType
import com.selroria.lib_process_inspection.databinding.HeaderInspectionBinding
import com.selroria.lib_process_inspection.utils.joinComponentName

class InspectionHeaderView : FrameLayout {

    /**
     * The binding is inflated with attachToParent true, so the layout becomes this FrameLayout's
     * child. Property initializers run after super(), so the binding already exists when the
     * constructor body below uses it.
     */
    private val binding: HeaderInspectionBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.header_inspection,
            this,
            true
        )

    /**
     * Only the XML-inflation constructor exists. The group titles set here are fixed, but the
     * supervision init methods later hide the date group.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding.tvGroupProcedure.initData("检查项")
        binding.tvGroupOughtToDate.initData("要求监理到场日期")

        binding.groupInspectedPercentage.initData("已报验占比")
        binding.groupPart.initData("工序部位")
        binding.groupCurrentPercentage.initData("本次占比")
    }


    // 要求监理到场日期
    var oughtToDate: Long? = null
        /**
         * Null until the date picker reports a value or a detail supplies one. The supervision
         * init methods never touch it.
         */
        private set

    // 工序占比
    var procedureProportion = 0
        /**
         * Reset by bindProcedureProportion to the given proportion or 0, then overwritten on each
         * text change in the proportion input.
         */
        private set

    // 部位
    var partInfo: PartInfo = PartInfo("", null)
        /**
         * The same instance is mutated in place, never replaced. A value set by an earlier init
         * call stays unless it is overwritten.
         */
        private set


    /**
     * Tree type comes from PICache, not from a detail. Date, proportion and part all start empty
     * and editable.
     */
    fun initAddData(
        wbsPath: String,
        procedureDetail: ProcedureDetail,
        batchSummary: BatchSummary,
        inspectedPercentage: Double? = null, // 报验占比
        procedureProportion: Int? = null // 占比
    ) {
        // No components are passed, so in the WBS case the view-BIM button is hidden.
        diffBind(
            treeType = PICache.treeType,
            wbsPath = wbsPath,
            componentStr = batchSummary.componentStr
        )
        binding.tvCheckItems.setOnClickListener {
            gotoProcedureCheckItems(procedureId = procedureDetail.id)
        }

        binding.tvGroupBatch.initData("检验批")
        binding.singleTextViewBatchName.setItem(SingleTextItem().apply {
            name = "名称"
            content = batchSummary.name
        })
        binding.dateViewOughtToDate.setItem(DateItem().apply {
            name = "日期"
            isEdit = true
        }).setOnDataSelectedListener {
            // Returning true accepts the selection. oughtToDate now holds the chosen millis.
            oughtToDate = it
            true
        }

        // A null proportion gives procedureProportion 0 and an empty input.
        bindProcedureProportion(PICache.treeType, proportion = procedureProportion, editable = true)

        bindPart(
            inspectedPercentage = inspectedPercentage,
            part = null,
            editable = true
        )
    }

    /**
     * Read-only display of a saved inspection. Components are passed, so in the WBS case the
     * view-BIM button shows when the batch has any components.
     */
    fun initDetailData(detail: InspectionDetail, inspectedPercentage: Double) {
        val treeType = detail.treeType.toTreeType()

        val wbsPath = detail.wbsPath ?: ""

        val components = detail.procedure?.batch?.components
        diffBind(
            treeType = treeType,
            wbsPath = wbsPath,
            componentStr = joinComponentName(components),
            components = components,
        )

        binding.tvCheckItems.setOnClickListener {
            gotoProcedureCheckItems(procedureId = detail.procedure?.procedureId)
        }

        binding.tvGroupBatch.initData("检验批")
        binding.singleTextViewBatchName.setItem(SingleTextItem().apply {
            name = "名称"
            content = detail.procedure?.batch?.name ?: ""
        })
        // oughtToDate keeps the real value, including null, while the date item falls back to 0L
        // for display.
        oughtToDate = detail.procedure?.supervisorOughtToArriveDate
        binding.dateViewOughtToDate.setItem(DateItem().apply {
            name = "日期"
            timeMillis = detail.procedure?.supervisorOughtToArriveDate ?: 0L
        })

        bindProcedureProportion(
            treeType = detail.treeType.toTreeType(),
            proportion = detail.procedure?.proportion,
            editable = false
        )

        bindPart(
            inspectedPercentage = inspectedPercentage,
            part = detail.procedure?.part,
            editable = false
        )
    }

    /**
     * Same data as initDetailData, but editable. Components are not passed to diffBind, so the
     * view-BIM button stays hidden here.
     */
    fun initEditData(detail: InspectionDetail, inspectedPercentage: Double) {
        val treeType = detail.treeType.toTreeType()

        val wbsPath = detail.wbsPath ?: ""

        val components = detail.procedure?.batch?.components
        diffBind(
            treeType = treeType,
            wbsPath = wbsPath,
            componentStr = joinComponentName(components)
        )

        binding.tvCheckItems.setOnClickListener {
            gotoProcedureCheckItems(procedureId = detail.procedure?.procedureId)
        }

        binding.tvGroupBatch.initData("检验批")
        binding.singleTextViewBatchName.setItem(SingleTextItem().apply {
            name = "名称"
            content = detail.procedure?.batch?.name ?: ""
        })
        oughtToDate = detail.procedure?.supervisorOughtToArriveDate
        binding.dateViewOughtToDate.setItem(DateItem().apply {
            name = "日期"
            isEdit = true
            timeMillis = detail.procedure?.supervisorOughtToArriveDate ?: 0L
        }).setOnDataSelectedListener {
            oughtToDate = it
            true
        }

        bindProcedureProportion(
            treeType = detail.treeType.toTreeType(),
            proportion = detail.procedure?.proportion,
            editable = true
        )

        // The saved part is copied into partInfo first. bindPart's listeners fire only on text
        // changes, so without this an untouched field would read back empty.
        partInfo.name = detail.procedure?.part?.name
        partInfo.proportion = detail.procedure?.part?.proportion
        bindPart(
            inspectedPercentage = inspectedPercentage,
            part = detail.procedure?.part,
            editable = true
        )
    }

    /**
     * The batch name comes from batchSummary and the rest from the detail. Everything is read-only
     * and the date group is hidden.
     */
    fun initSupervisionAddData(
        detail: InspectionDetail, batchSummary: BatchSummary,
        inspectedPercentage: Double, // 报验占比
    ) {
        val treeType = detail.treeType.toTreeType()

        diffBind(
            treeType = treeType,
            wbsPath = detail.wbsPath ?: "",
            componentStr = batchSummary.componentStr
        )

        binding.tvCheckItems.setOnClickListener {
            gotoProcedureCheckItems(procedureId = detail.procedure?.procedureId)
        }

        binding.tvGroupBatch.initData("检验批")
        binding.singleTextViewBatchName.setItem(SingleTextItem().apply {
            name = "名称"
            content = batchSummary.name
        })
        // The title and picker are both hidden. oughtToDate is left as it was.
        binding.tvGroupOughtToDate.gone()
        binding.dateViewOughtToDate.gone()

        bindProcedureProportion(
            treeType = detail.treeType.toTreeType(),
            proportion = detail.procedure?.proportion,
            editable = false
        )

        bindPart(
            inspectedPercentage = inspectedPercentage,
            part = detail.procedure?.part,
            editable = false
        )
    }

    /**
     * Read-only supervision view. The date group is hidden, and components are passed so the BIM
     * button can show.
     */
    fun initSupervisionDetailData(detail: InspectionDetail, inspectedPercentage: Double) {
        val treeType = detail.treeType.toTreeType()

        val wbsPath = detail.wbsPath ?: ""

        val components = detail.procedure?.batch?.components
        diffBind(
            treeType = treeType,
            wbsPath = wbsPath,
            componentStr = joinComponentName(components),
            components = components
        )

        binding.tvCheckItems.setOnClickListener {
            gotoProcedureCheckItems(procedureId = detail.procedure?.procedureId)
        }

        binding.tvGroupBatch.initData("检验批")
        binding.singleTextViewBatchName.setItem(SingleTextItem().apply {
            name = "名称"
            content = detail.procedure?.batch?.name ?: ""
        })
        binding.tvGroupOughtToDate.gone()
        binding.dateViewOughtToDate.gone()

        bindProcedureProportion(
            treeType = detail.treeType.toTreeType(),
            proportion = detail.procedure?.proportion,
            editable = false
        )

        bindPart(
            inspectedPercentage = inspectedPercentage,
            part = detail.procedure?.part,
            editable = false
        )
    }

    /**
     * Tree type picks which group shows the work unit and which shows the components. For any
     * other tree type nothing is set, so the groups keep their layout state.
     */
    private fun diffBind(
        treeType: TreeType,
        wbsPath: String,
        componentStr: String,
        components: List<Component>? = null
    ) {
        when (treeType) {
            TreeType.WBS -> {
                binding.groupBind1.initData("工程单元")
                binding.singleTextViewBind1.setItem(SingleTextItem().apply {
                    name = "名称"
                    // Path segments joined by "☎" are shown joined by ">", e.g. "A☎B" becomes
                    // "A>B".
                    content = wbsPath.replace("☎", ">")
                })

                binding.groupBind2.initData("关联构件")
                binding.singleTextViewBind2.setItem(SingleTextItem().apply {
                    name = "名称"
                    content = componentStr
                })
                // The button shows only for a non-null, non-empty list. The click passes an empty
                // list if components is null.
                binding.tvViewBim.goneIf(condition = components.isNullOrEmpty())
                binding.tvViewBim.setOnClickListener {
                    viewBIM(components ?: emptyList())
                }

                // The whole second group is hidden when the component text is blank, e.g. "" or "
                // ".
                binding.groupBind2All.goneIf(componentStr.isBlank())

                // The part-percentage group is hidden for WBS and shown for EBS. The EBS branch
                // leaves tvViewBim and groupBind2All untouched.
                binding.groupPartPercentage.gone()
            }
            TreeType.EBS -> {
                binding.groupBind1.initData("关联构件")
                binding.singleTextViewBind1.setItem(SingleTextItem().apply {
                    name = "名称"
                    content = componentStr
                })
                binding.groupBind2.initData("工程单元")
                binding.singleTextViewBind2.setItem(SingleTextItem().apply {
                    name = "名称"
                    content = wbsPath.replace("☎", ">")
                })

                binding.groupPartPercentage.visible()
            }
            else -> {

            }
        }
    }

    private fun bindProcedureProportion(
        treeType: TreeType?,
        proportion: Int? = null,
        editable: Boolean = false
    ) {
        // The field is set before the listener is attached, so it holds the starting value even if
        // the user never types.
        procedureProportion = proportion ?: 0
        // wbs 有
        binding.groupProportion.goneIf(condition = treeType == TreeType.EBS)
        // The tip icon also hides in read-only mode, since the rule it explains matters only when
        // entering a value.
        binding.ivProportionTip.goneIf(condition = treeType == TreeType.EBS || !editable)
        binding.ivProportionTip.setOnClickListener {
            // The dialog says new inspections cannot be added once this procedure's proportions
            // add up to 100%. It closes on a touch outside.
            MaterialAlertDialogBuilder(context)
                .setTitle("提示")
                .setMessage("当该工序占比之和达到100%时，无法再新增报验数据。")
                .setPositiveButton("我知道了", null)
                .show()
                .setCanceledOnTouchOutside(true)
        }
        binding.numberViewProportion.setItem(
            NumberItem().apply {
                name = "占比"
                content = proportion?.toString() ?: ""
                isEdit = editable
                digits = 0

            }
        ).setOnAfterTextChangedListener {
            // Each text change replaces procedureProportion with the parsed value.
            procedureProportion = it.toIntSafety()
        }
    }

    /**
     * Fills the reported-percentage text and the part name and proportion, and attaches listeners
     * that write edits into partInfo.
     */
    private fun bindPart(inspectedPercentage: Double? = null, part: PartInfo? = null, editable: Boolean = false) {
        binding.singleTextViewInspectedPercentage.setItem(SingleTextItem().apply {
            name = "占比"
            // A null percentage is shown as "0".
            content = inspectedPercentage?.toString() ?: "0"
        })

        binding.singleTextViewPart.setItem(SingleTextItem().apply {
            name = "名称"
            isEdit = editable
            maxLength = 50
            // Editable mode shows the raw name so the input starts empty when there is none.
            // Read-only mode shows "--" for a null or blank name, e.g. "  " becomes "--".
            content = if (editable) {
                part?.name ?: ""
            } else {
                part?.name?.takeIf { it.isNotBlank() } ?: "--"
            }
        }).setOnAfterTextChangedListener {
            // Writes go into the shared partInfo instance that callers read.
            partInfo.name = it
        }
        binding.numberViewCurrentPercentage.setItem(
            NumberItem().apply {
                name = "占比"
                hintText = "请输入本次占比，保留两位小数"

                isEdit = editable
                content = part?.proportion?.toString() ?: ""
            }
        ).setOnAfterTextChangedListener {
            // Parsing "12.5" gives 12.5, while "", "abc" or null give null.
            partInfo.proportion = it?.toDoubleOrNull()
        }
    }

    /**
     * Opens the Flutter check-item route on the top activity. A null procedureId is sent as an
     * empty string.
     */
    private fun gotoProcedureCheckItems(
        procedureId: String?
    ) {
        BaseFlutterActivity.enter(
            activity = ActivityUtils.getTopActivity(),
            initialRoute = "piCheckItemView",
            initDataParam = PICheckItemInitParam(procedureId ?: "")
        )
    }

    private fun viewBIM(
        components: List<Component>
    ) {
        // Components are stored in PICache before navigating, for the BIM screen to pick up.
        PICache.setComponents(components)
        // The safe call skips navigation when there is no top activity, but the components are
        // already cached.
        ActivityUtils.getTopActivity()?.router("/process_inspection/ViewBIMActivity")
    }
}
