/*
 * Shows the workbench module list with pull-to-refresh, fed by WorkbenchViewModel. initData binds
 * the adapter and refresh listener, then observes the view model's refresh flag, busy state,
 * toasts, errors and list. Each new list both fills the adapter and updates the bottom-nav badge.
 */
package com.selroria.myluban.workbench

import androidx.fragment.app.viewModels
import com.selroria.lib_basic.base.fragment.BaseDBFragment
import com.selroria.lib_basic.ktx.router
import com.selroria.lib_common.H5Url
import com.selroria.lib_common.ktx.fillError
import com.selroria.lib_common.ktx.setListWithEmptyView
import com.selroria.lib_common.ktx.setOnItemClickListenerEx
import com.selroria.libmodulebridge.view.HomeTopBar
import com.selroria.myluban.R
import com.selroria.myluban.databinding.FragmentWorkspaceBinding
import com.selroria.myluban.home.HomeActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * 工作台 Fragment
 *
 * 展示工作台模块列表，并根据不同业务模块执行分发逻辑：
 * - 质量验收 (inspection)：跳转 H5 工作台页面
 * - 工程巡检 (luban-process-inspection)：同上，通过 H5Url.workbench 承载
 * - 其他模块：检查应用是否需要更新
 */
@AndroidEntryPoint
class WorkbenchFragment : Hilt_WorkbenchFragment<FragmentWorkspaceBinding>() {

    private val viewModel: WorkbenchViewModel by viewModels()

    /**
     * Built once, on first access, without synchronization; the click handler reads viewModel,
     * which the fragment holds.
     */
    private val workbenchAdapter by lazy(LazyThreadSafetyMode.NONE) {
        WorkbenchAdapter().apply {
            setOnItemClickListenerEx { workbench ->
                when (workbench.businessType) {
                    // 质量验收、工程巡检：通过内嵌 H5 工作台页面承载
                    "inspection",
                    "luban-process-inspection" -> router("/Main/WorkbenchH5Activity") {
                        // The business type is added as a query parameter, e.g. H5Url.workbench +
                        // "?businessType=inspection".
                        withString(
                            "businessUrl",
                            H5Url.workbench + "?businessType=${workbench.businessType}"
                        )
                    }
                    // 其余模块：检查应用更新
                    else -> viewModel.checkAppUpdate()
                }
            }
        }
    }

    override fun initData() {
        binding.topBarWorkspace.setType(HomeTopBar.TAB_TYPE.TYPE_WORKSPACE)
        binding.setAdapter(workbenchAdapter)
        binding.refreshWorkspace.setOnRefreshListener {
            viewModel.getWorkbenchList()
        }

        viewModel.refreshing.observeNonNull {
            binding.refreshWorkspace.isRefreshing = it
        }

        // The pair's first value turns the busy indicator on or off; its second is the text shown
        // with it.
        viewModel.loadingWithText.observeNonNull {
            if (it.first) {
                // The lambda passed here calls cancelLoadingJobs on the view model.
                showBusyIndicator(it.second) {
                    viewModel.cancelLoadingJobs()
                }
            } else {
                dismissBusyIndicator()
            }
        }

        viewModel.toastText.observeNullable { text ->
            showToast(text)
        }

        viewModel.listError.observeNonNull {
            // The lambda re-requests the list, the same call the pull-to-refresh listener makes.
            workbenchAdapter.fillError(it) {
                viewModel.getWorkbenchList()
            }
        }

        viewModel.workbenchList.observeNonNull {
            workbenchAdapter.setListWithEmptyView(it)
            updateWorkspaceBadge(it)
        }
    }

    /**
     * 汇总所有模块的 todoCount，刷新底部导航栏「工作台」角标。
     */
    private fun updateWorkspaceBadge(list: List<Workbench>) {
        val total = list.fold(0) { acc, item -> acc + (item.todoCount ?: 0) }
        (activity as? HomeActivity)?.homeBottomNavBar?.updateWorkspaceCount(total)
    }

    /**
     * 重新拉取模块列表。
     */
    fun refreshModuleList() {
        viewModel.getWorkbenchList()
    }

    override val layoutId: Int = R.layout.fragment_workspace

    companion object {
        @JvmStatic
        fun newInstance(): WorkbenchFragment = WorkbenchFragment()
    }
}
