/*
 * Shows a bottom sheet where the user picks component types for the grids chosen on the host
 * activity, then opens the add-inspection screen with the resulting batch. The grid selection and
 * grid-name lookup come from the activity-scoped GridGraphViewModel. They go, with the floor
 * argument, to this fragment's own ChooseComponentTypeViewModel before it is asked to load the
 * component list. Each tap toggles an item and sends the deduplicated chosen values back to that
 * view model to recount components and regenerate the batch name. Loaded, empty and failed lists
 * drive the status view, and confirm moves on only when the view model returns a batch.
 */
package com.selroria.lib_process_inspection.business.grid

import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.selroria.lib_basic.base.dialogfragment.BaseDBBottomSheetDialogFragment
import com.selroria.lib_basic.ktx.gone
import com.selroria.lib_basic.ktx.routerAndFinish
import com.selroria.lib_process_inspection.R
import com.selroria.lib_process_inspection.data.ProcedureDetail
import com.selroria.lib_process_inspection.data.WBSTreeItem
import com.selroria.lib_process_inspection.databinding.DialogFragmentChooseComponentTypeBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChooseComponentTypeDialogFragment : Hilt_ChooseComponentTypeDialogFragment<DialogFragmentChooseComponentTypeBinding>() {

    /**
     * These four injected fields share their names with the keys that newInstance writes into the
     * arguments bundle, so a field and its key must be renamed together or reading the lateinit
     * field throws.
     */
    @Autowired
    lateinit var wbsTreeItem: WBSTreeItem

    @Autowired
    lateinit var wbsPath: String

    @Autowired
    lateinit var procedureDetail: ProcedureDetail

    @Autowired
    lateinit var floor: String

    private val activityViewModel: GridGraphViewModel by activityViewModels()
    private val chooseComponentTypeViewModel: ChooseComponentTypeViewModel by viewModels()
    private val chooseComponentTypeAdapter: ChooseComponentTypeAdapter by lazy {
        ChooseComponentTypeAdapter().apply {
            // After the toggle, the recount is built from the whole chosenMap, so it always sees
            // the full current selection rather than only the tapped item, and toSet drops
            // duplicate values.
            setOnItemClickListener { adapter, _, position ->
                val baseAdapter = adapter as ChooseComponentTypeAdapter
                baseAdapter.toggleItem(baseAdapter.getItem(position))
                // 构件数量计算，生成批次名称
                baseAdapter.chosenMap.values.toSet().also {
                    chooseComponentTypeViewModel.calculateComponentCountAndGenerateBatchName(it)
                }
            }
        }
    }

    override fun getLayoutId(): Int =
        R.layout.dialog_fragment_choose_component_type

    override fun initData() {
        binding.dialogFragment = this
        binding.adapter = chooseComponentTypeAdapter
        binding.viewModel = chooseComponentTypeViewModel

        binding.apply {
            // The name field stays disabled until this tap, which hides the edit label, enables
            // the field, gives it the editable background and opens the keyboard.
            tvNameEdit.setOnClickListener {
                tvNameEdit.gone()
                edtName.isEnabled = true
                edtName.setBackgroundColor(resources.getColor(R.color.common_item_editable_color, requireActivity().theme))
                KeyboardUtils.showSoftInput(edtName)
            }
            tvConfirm.setOnClickListener {
                // 点击确定按钮，需要跳转下一级界面，并且将以上内容传递给下一级界面，
                val batchInfo = chooseComponentTypeViewModel.getBatchInfo(chooseComponentTypeAdapter.chosenMap.values.toSet())
                // When getBatchInfo returns null, nothing is routed and the dialog stays open, and
                // floor is never forwarded to the next screen.
                if (batchInfo != null) {
                    // 1.构件类型和构件编号
                    // 2.批次编号，批次名称
                    // 3.分部分项WBS,工程部位wbsTreeItem
                    // 4.分部分项WBS路径，wbsPath
                    // 5.关联WBS工序，procedureDetail
                    routerAndFinish("/process_inspection/AddInspectionActivity") {
                        withParcelable("wbsTreeItem", wbsTreeItem)
                        withString("wbsPath", wbsPath)
                        withParcelable("procedureDetail", procedureDetail)
                        withParcelable("batchInfoV2", batchInfo)
                    }
                }
            }
            statusView.setOnRetryListener {
                // 重新拉取构件类型
                chooseComponentTypeViewModel.getFullGridComponentList()
            }
        }

        chooseComponentTypeViewModel.apply {
            // These are assigned before getFullGridComponentList at the end of this block, so the
            // load runs with the current floor and grid selection.
            this.floor = this@ChooseComponentTypeDialogFragment.floor
            gridMap = activityViewModel.chosenGridMap
            gridHandle4GridName = activityViewModel.gridHandle4GridName

            toastText.observeNonNull {
                ToastUtils.showShort(it)
            }

            listError.observeNonNull {
                binding.statusView.error(it)
            }

            smallCategoryMappingSet.observeNonNull {
                // An empty result only switches the status view to its empty state, and setList is
                // skipped, so the adapter keeps whatever list it held before.
                if (it.isEmpty()) {
                    binding.statusView.empty("没有可选的构件类型")
                } else {
                    binding.statusView.success()
                    chooseComponentTypeAdapter.setList(it)
                }
            }

            chooseComponentTypeViewModel.getFullGridComponentList()
        }
    }

    companion object {
        fun newInstance(
            wbsTreeItem: WBSTreeItem, wbsPath: String, procedureDetail: ProcedureDetail, floor: String
        ): ChooseComponentTypeDialogFragment {
            return ChooseComponentTypeDialogFragment().apply {
                arguments = bundleOf(
                    "wbsTreeItem" to wbsTreeItem,
                    "wbsPath" to wbsPath,
                    "procedureDetail" to procedureDetail,
                    "floor" to floor
                )
            }
        }
    }
}
