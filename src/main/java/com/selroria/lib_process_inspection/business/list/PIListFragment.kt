/*
 * Shows a paged list of process inspection records for one procedure, fetched either by WBS node
 * or by component depending on the shared tree type in PICache. The factory functions put the
 * arguments in a bundle under keys matching the Autowired field names. loadLazy wires the adapter,
 * pull-to-refresh and ViewModel observers, then does the first fetch. fetchData replaces the list
 * and loadMoreData appends pages, and both dispatch on the same tree type. Per-type refresh flags
 * in PICache are cleared on creation; if one is found set on resume, the list scrolls to the top
 * and reloads.
 */
package com.selroria.lib_process_inspection.business.list

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.selroria.lib_basic.base.fragment.BaseDBLazyFragment
import com.selroria.lib_basic.ktx.router
import com.selroria.lib_common.ktx.fillError
import com.selroria.lib_common.ktx.loadMoreComplete
import com.selroria.lib_common.ktx.loadMoreEnd
import com.selroria.lib_common.ktx.loadMoreFail
import com.selroria.lib_common.ktx.setListWithEmptyView
import com.selroria.lib_process_inspection.R
import com.selroria.lib_process_inspection.cache.PICache
import com.selroria.lib_process_inspection.data.ProcedureItemInfo
import com.selroria.lib_process_inspection.data.TreeType
import com.selroria.lib_process_inspection.databinding.FragmentPiListBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PIListFragment : Hilt_PIListFragment<FragmentPiListBinding>() {

    /**
     * 过程质检：0、施工质量过程质检（default），1、监理质量过程质检（外观质量检查）
     */
    @Autowired
    @JvmField
    var processInspectionType: Int = 0

    /**
     * Read by both the WBS and the component paths; if it is read before it has been assigned,
     * Kotlin throws UninitializedPropertyAccessException.
     */
    @Autowired
    lateinit var centerProcedureId: String

    /**
     * Only newInstanceByWbs supplies this value, and only the WBS branches of fetchData and
     * loadMoreData read it.
     */
    @Autowired
    lateinit var wbsId: String

    private val listViewModel: PIListFragmentViewModel by viewModels()

    /**
     * Built on first access with no locking, so it must only be touched from the main thread.
     */
    private val listAdapter: PIListAdapter by lazy(LazyThreadSafetyMode.NONE) {
        PIListAdapter()
            .apply {
                // Type 1 opens the supervision detail screen and any other type opens the
                // construction detail screen; a null record id is sent as an empty string.
                setOnItemClickListener { adapter, _, position ->
                    val info = adapter.getItem(position) as ProcedureItemInfo
                    if (processInspectionType == 1) {
                        router("/process_inspection/SupervisionInspectionDetailActivity") {
                            withString("supervisionPiId", info.processInspectionId ?: "")
                        }
                    } else {
                        router("/process_inspection/InspectionDetailActivity") {
                            withString("piId", info.processInspectionId ?: "")
                        }
                    }
                }
                loadMoreModule.run {
                    // The load-more callback fires once scrolling comes within two items of the
                    // list end.
                    preLoadNumber = 2
                    setOnLoadMoreListener { loadMoreData() }
                }
            }
    }

    override val layoutId: Int
        get() = R.layout.fragment_pi_list

    override fun loadLazy() {
        binding.adapter = listAdapter
        binding.refreshPiList.setOnRefreshListener { fetchData() }
        // The observers are registered before the first fetchData call, so its results reach the
        // adapter.
        listViewModel.refreshing.observeNonNull {
            binding.refreshPiList.isRefreshing = it
        }
        listViewModel.toastText.observeNonNull {
            showToast(it)
        }
        listViewModel.inspectionList.observeNullable { list ->
            listAdapter.setListWithEmptyView(list)
            // a page shorter than 20 items means there is nothing more to load
            if ((list?.size ?: 0) < 20) {
                listAdapter.loadMoreEnd()
            }
        }
        // A null emission means the page request failed. A full page of 20 keeps load-more open,
        // while a page of 12 is appended and then ends it.
        listViewModel.inspectionLoadMore.observeNullable { loadMoreList ->
            if (loadMoreList != null) {
                listAdapter.addData(loadMoreList)
                listAdapter.loadMoreComplete()
                if (loadMoreList.size < 20) {
                    listAdapter.loadMoreEnd()
                }
            } else {
                listAdapter.loadMoreFail()
            }
        }
        // The error is shown in place of the list, and its retry action reloads from the first
        // page.
        listViewModel.listError.observeNonNull {
            listAdapter.fillError(it) {
                fetchData()
            }
        }
        fetchData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first load in loadLazy already fetches fresh data, so a flag left set from earlier
        // would otherwise cause a second fetch in onResume.
        if (processInspectionType == 0) {
            PICache.constructionListNeedsToRefresh = false
        }
        if (processInspectionType == 1) {
            PICache.supervisionListNeedsToRefresh = false
        }
    }

    /**
     * This uses binding, so it relies on the view already existing when the fragment resumes.
     */
    override fun onResume() {
        super.onResume()
        if (processInspectionType == 0 && PICache.constructionListNeedsToRefresh) {
            binding.rvPiList.smoothScrollToPosition(0)
            fetchData()
            PICache.constructionListNeedsToRefresh = false
        }
        if (processInspectionType == 1 && PICache.supervisionListNeedsToRefresh) {
            binding.rvPiList.smoothScrollToPosition(0)
            fetchData()
            PICache.supervisionListNeedsToRefresh = false
        }
    }

    /**
     * For any tree type other than WBS or EBS nothing is requested, so the list and the refresh
     * indicator stay as they are.
     */
    private fun fetchData() {
        when (PICache.treeType) {
            TreeType.WBS -> listViewModel.listByWbs(wbsId, centerProcedureId, processInspectionType)
            TreeType.EBS -> listViewModel.listByComponent(
                centerProcedureId,
                processInspectionType
            )
            else -> {

            }
        }

    }

    private fun loadMoreData() {
        when (PICache.treeType) {
            TreeType.WBS -> listViewModel.loadMoreByWbs(
                wbsId,
                centerProcedureId,
                processInspectionType
            )
            TreeType.EBS -> listViewModel.loadMoreByComponent(
                centerProcedureId,
                processInspectionType
            )
            else -> {

            }
        }
    }

    companion object {
        /**
         * Returns a fragment for the WBS path; newInstanceByEbs leaves out wbsId, which the EBS
         * path never reads.
         */
        fun newInstanceByWbs(
            centerProcedureId: String,
            processInspectionType: Int,
            wbsId: String
        ): PIListFragment {
            return PIListFragment().apply {
                arguments = bundleOf(
                    "centerProcedureId" to centerProcedureId,
                    "processInspectionType" to processInspectionType,
                    "wbsId" to wbsId
                )
            }
        }

        fun newInstanceByEbs(
            centerProcedureId: String,
            processInspectionType: Int
        ): PIListFragment {
            return PIListFragment().apply {
                arguments = bundleOf(
                    "centerProcedureId" to centerProcedureId,
                    "processInspectionType" to processInspectionType
                )
            }
        }
    }
}
