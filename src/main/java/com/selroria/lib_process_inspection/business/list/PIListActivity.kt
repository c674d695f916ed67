/*
 * Shows the inspection list for one procedure as two tabbed pages, each a PIListFragment built
 * according to the tree type held in PICache. The activity fills its fields from route arguments,
 * and the top bar shows a location path and the procedure name. The add button first checks a
 * permission. For EBS it routes straight to the batch chooser. For WBS it asks ListViewModel for
 * the total proportion and navigates only when listUiState reports an enabled AddInspection.
 */
package com.selroria.lib_process_inspection.business.list

import android.os.Bundle
import androidx.activity.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.tabs.TabLayoutMediator
import com.selroria.lib_basic.base.activity.BaseDBActivity
import com.selroria.lib_basic.ktx.router
import com.selroria.lib_common.permission.AUTH_CODE_PI_ADD
import com.selroria.lib_common.permission.checkAuth
import com.selroria.lib_process_inspection.R
import com.selroria.lib_process_inspection.cache.PICache
import com.selroria.lib_process_inspection.data.EBSTreeItem
import com.selroria.lib_process_inspection.data.ProcedureDetail
import com.selroria.lib_process_inspection.data.TreeType
import com.selroria.lib_process_inspection.data.WbsBasicInfo
import com.selroria.lib_process_inspection.data.processInspectionTypeNames
import com.selroria.lib_process_inspection.databinding.ActivityPiListBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PIListActivity : Hilt_PIListActivity<ActivityPiListBinding>() {

    @Autowired
    lateinit var wbs: WbsBasicInfo

    @Autowired
    lateinit var procedureDetail: ProcedureDetail

    @Autowired
    lateinit var lastProcedureId: String

    /**
     * Built without locking on its first read from the adapter, so it must only be read on the
     * main thread. The page at index 0 gets 0 and the one at index 1 gets 1, the same indexes used
     * for the tab labels.
     */
    private val fragments by lazy(LazyThreadSafetyMode.NONE) {
        val fragments = mutableListOf<PIListFragment>()
        // PICache.treeType is read only once, so changing it afterwards does not rebuild the
        // pages.
        when (PICache.treeType) {
            TreeType.WBS -> {
                fragments.add(
                    PIListFragment.newInstanceByWbs(
                        procedureDetail.id.orEmpty(),
                        0, wbs.wbsId
                    )
                )
                fragments.add(
                    PIListFragment.newInstanceByWbs(
                        procedureDetail.id.orEmpty(),
                        1, wbs.wbsId
                    )
                )
            }
            TreeType.EBS -> {
                fragments.add(
                    PIListFragment.newInstanceByEbs(
                        procedureDetail.id.orEmpty(),
                        0
                    )
                )
                fragments.add(
                    PIListFragment.newInstanceByEbs(
                        procedureDetail.id.orEmpty(),
                        1
                    )
                )
            }
        }
        fragments
    }

    /**
     * Falls back to a new EBSTreeItem when nothing is chosen, so the path always gets a name from
     * some item.
     */
    private val ebsTreeItem: EBSTreeItem
        get() = PICache.chosenEbsTreeItem ?: EBSTreeItem()

    // WBS path segments are joined with "☎"; shown with ">" instead
    private val path
        get() = when (PICache.treeType) {
            // For example, a wbsPath of "A☎B☎C" is shown after the label as "A>B>C".
            TreeType.WBS -> "工程单元：" + wbs.wbsPath.replace("☎", ">")
            TreeType.EBS -> "构件名称：" + ebsTreeItem.name
        }

    val viewModel: ListViewModel by viewModels()

    override fun getLayoutId() = R.layout.activity_pi_list

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // path is recomputed from PICache on every read, so the binding gets the value current at
        // creation.
        binding.path = path
        binding.topBarPiList.titleTv.text = procedureDetail.name
        binding.topBarPiList.setMoreSrc(R.drawable.top_bar_add) {
            // The WBS branch does not navigate here; it waits for the AddInspection state observed
            // below, while EBS passes only procedureDetail because no wbs applies.
            checkAuth(AUTH_CODE_PI_ADD) {
                when (PICache.treeType) {
                    TreeType.WBS -> {
                        viewModel.getWbsTotalProportion()
                    }
                    TreeType.EBS -> {
                        router("/process_inspection/ChooseBatchActivity") {
                          withParcelable("procedureDetail", procedureDetail)
                        }
                    }
                }
            }
        }

        binding.tabPiList.addTab(binding.tabPiList.newTab().setText(processInspectionTypeNames[0]))
        binding.tabPiList.addTab(binding.tabPiList.newTab().setText(processInspectionTypeNames[1]))
        binding.vpPiList.adapter = ViewPagerAdapter()
        // attach rebuilds the tabs from the adapter's two pages and relabels each by position.
        TabLayoutMediator(binding.tabPiList, binding.vpPiList, true) { tab, position ->
            tab.text = processInspectionTypeNames[position]
        }.attach()

        viewModel.toastText.observeNonNull { showToast(it) }
        viewModel.loading.observeNonNull {
            if (it) {
                showBusyIndicator()
            } else dismissBusyIndicator()
        }
        // A state already delivered before recreation is replayed on observe; it is skipped here.
        val handledUiState = viewModel.listUiState.value
        viewModel.listUiState.observeNonNull {
            // This is an identity check, so only the exact object present before observing is
            // skipped; a new state with equal content still runs.
            if (it === handledUiState) return@observeNonNull
            when (it) {
                is ListUiState.AddInspection -> if (it.enable) {
                    router("/process_inspection/ChooseBatchActivity") {
                      withParcelable("wbs", wbs)
                      withParcelable("procedureDetail", procedureDetail)
                    }
                } else {
                    MaterialAlertDialogBuilder(this).setTitle("提示")
                        .setMessage("当前工序已报验100%，不可再进行新增")
                        .setPositiveButton("我知道了", null).show()
                        .setCanceledOnTouchOutside(true)
                }
                else -> {}
            }
        }
    }

    private inner class ViewPagerAdapter : FragmentStateAdapter(this@PIListActivity) {

        override fun getItemCount(): Int {
            return fragments.size
        }

        /**
         * Returns the cached instances from fragments rather than creating new ones, so the page
         * count is always two.
         */
        override fun createFragment(position: Int): PIListFragment {
            return fragments[position]
        }
    }

}
