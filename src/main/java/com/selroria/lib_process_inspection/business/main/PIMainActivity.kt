/*
 * Runs the process-inspection entry screen, where the user picks a department and then a section
 * from two drop-down lists that PIMainViewModel fills, and then opens a tree screen. loadDepts
 * fills the department list. Picking a department calls getSections, and picking a section calls
 * chooseSection. The view model's treeType result clears PICache.projectInfo and routes to the WBS
 * or EBS tree. Two ObservableBoolean flags are bound into the layout and mirror whether each popup
 * is open.
 */
package com.selroria.lib_process_inspection.business.main

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.ObservableBoolean
import com.selroria.lib_basic.base.activity.BaseDBActivity
import com.selroria.lib_basic.ktx.getDp
import com.selroria.lib_basic.ktx.router
import com.selroria.lib_common.H5Url
import com.selroria.lib_common.business.dept_section.DeptInfo
import com.selroria.lib_common.business.dept_section.SectionInfo
import com.selroria.lib_process_inspection.R
import com.selroria.lib_process_inspection.cache.PICache
import com.selroria.lib_process_inspection.data.TreeType
import com.selroria.lib_process_inspection.databinding.ActivityPiMainBinding
import com.selroria.mylubancommon.ui.view.CommonListPopWin
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PIMainActivity : Hilt_PIMainActivity<ActivityPiMainBinding>() {

    internal val piMainViewModel: PIMainViewModel by viewModels()

    /**
     * Set to true when the popup is shown and reset only by the dismiss listener, so it also
     * clears when the user taps outside the popup.
     */
    private val isDeptPopWinShowing = ObservableBoolean(false)

    private val isSectionPopWinShowing = ObservableBoolean(false)

    /**
     * Built on first use, which is the first non-empty depts emission or the first click. Every
     * caller runs on the main thread, so no locking is needed.
     */
    private val chooseDeptPopWin by lazy(LazyThreadSafetyMode.NONE) {
        CommonListPopWin<DeptInfo>(this, bindAppCompactTextView = { tv, item ->
            tv.setCompoundDrawablesWithIntrinsicBounds(
                when (item.deptDataType) {
                    // deptDataType 1 and 2 pick separate icons, and any other value gets
                    // R.drawable.none.
                    1 -> R.drawable.ic_org_fangjian
                    2 -> R.drawable.ic_org_jijian
                    else -> R.drawable.none
                }, 0, 0, 0
            )
            tv.compoundDrawablePadding = getDp(8)
            tv.text = item.name
        }).apply {
            // Does not dismiss here. The popup closes only when the sections observer fires, so it
            // stays open if loading sections fails.
            setOnItemClick { piMainViewModel.getSections(it) }
            setOnDismissListener { isDeptPopWinShowing.set(false) }
        }
    }

    private val chooseSectionPopWin by lazy(LazyThreadSafetyMode.NONE) {
        CommonListPopWin<SectionInfo>(this, bindAppCompactTextView = { tv, item ->
            tv.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_org_section, 0, 0, 0
            )
            tv.compoundDrawablePadding = getDp(8)
            tv.text = item.name
        }).apply {
            // Dismissing right away fires the dismiss listener, which clears
            // isSectionPopWinShowing.
            setOnItemClick {
                piMainViewModel.chooseSection(it)
                dismiss()
            }
            setOnDismissListener { isSectionPopWinShowing.set(false) }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_pi_main

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.viewModel = piMainViewModel
        binding.deptPopWinShowing = isDeptPopWinShowing
        binding.sectionPopWinShowing = isSectionPopWinShowing
        binding.topBarPiMain.titleTv.text = "工序报验"

        // Retry reloads only departments. Sections come again only after a department is picked.
        binding.statusView.setOnRetryListener {
            piMainViewModel.loadDepts()
        }

        binding.tvChooseDept.setOnClickListener {
            chooseDeptPopWin.showAsDropDown(binding.tvChooseDept)
            isDeptPopWinShowing.set(true)
        }

        binding.tvChooseSection.setOnClickListener {
            chooseSectionPopWin.showAsDropDown(binding.tvChooseSection)
            isSectionPopWinShowing.set(true)
        }

        binding.tvPiMainTodo.setOnClickListener {
            // Set before leaving, matching what the treeType observer does before it navigates.
            PICache.mainNeedsToRefresh = true
            router("/Main/WorkbenchH5Activity") {
                withString(
                    "businessUrl", H5Url.workbench + "?businessType=luban-process-inspection"
                )
            }
        }

        piMainViewModel.toastText.observeNonNull { toastText ->
            showToast(toastText)
        }

        // Loading with blank text dismisses the indicator instead of showing one. Cancelling the
        // indicator cancels the view model's loading jobs.
        piMainViewModel.loadingWithText.observeNonNull { (loading, text) ->
            if (loading && text.isNotBlank()) {
                showBusyIndicator(text) {
                    piMainViewModel.cancelLoadingJobs()
                }
            } else {
                dismissBusyIndicator()
            }
        }

        // The first component is ignored, so every emission shows the error state with its text.
        piMainViewModel.pageUiStatus.observeNonNull { (_, text) ->
            binding.statusView.error(text)
        }

        // A non-empty list only fills the popup. The status view reaches success only once
        // sections arrive.
        piMainViewModel.depts.observeNonNull {
            if (it.isNotEmpty()) {
                chooseDeptPopWin.setData(it)
            } else {
                binding.statusView.empty("项目列表为空")
            }
        }

        piMainViewModel.sections.observeNonNull {
            chooseDeptPopWin.dismiss()
            chooseSectionPopWin.setData(it)
            binding.statusView.success()
        }

        // Cache fields are reset for every tree type, even one that matches neither branch and
        // routes nowhere.
        piMainViewModel.treeType.observeNonNull {
            PICache.projectInfo = null
            PICache.mainNeedsToRefresh = true
            when (it) {
                TreeType.WBS -> {
                    router("/process_inspection/WbsTreeActivity")
                }
                TreeType.EBS -> {
                    router("/process_inspection/EbsTreeActivity")
                }
                else -> {}
            }
        }

        piMainViewModel.loadDepts()
    }

    override fun onResume() {
        super.onResume()
        piMainViewModel.fetchTodoCount()
    }
}
