/*
 * Shows an inspection tree of EBS nodes with procedure children. It binds a view model's streams
 * to a status view, a tree adapter, a project chooser pop-up and a search box. initData starts
 * loading, and every later result arrives through the observers registered in onCreate. Tapping an
 * EBS row expands or collapses it and tells the view model. Tapping a procedure row routes to the
 * inspection list. The "more" button on an EBS row opens a reset action. Both the procedure tap
 * and the reset record the affected EBS node in needRefreshStatusEbsNode, and onResume asks the
 * view model to refresh statuses.
 */
package com.selroria.lib_process_inspection.business.tree.ebs

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.ObservableBoolean
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseNodeAdapter
import com.selroria.lib_basic.base.activity.BaseDBActivity
import com.selroria.lib_basic.ktx.dp
import com.selroria.lib_basic.ktx.router
import com.selroria.lib_basic.ktx.toArrayList
import com.selroria.lib_basic.ktx.visible
import com.selroria.lib_basic.view.EmojiInputFilter
import com.selroria.lib_common.business.project.ProjectInfo
import com.selroria.lib_common.business.project.formatIcon
import com.selroria.lib_common.ktx.setListWithEmptyView
import com.selroria.lib_common.ktx.setOnItemChildClickListenerEx
import com.selroria.lib_common.permission.AUTH_CODE_PI_RESET
import com.selroria.lib_common.permission.checkAuth
import com.selroria.lib_common.widget.Action
import com.selroria.lib_common.widget.ActionLevel
import com.selroria.lib_common.widget.ActionSheetDialog
import com.selroria.lib_process_inspection.R
import com.selroria.lib_process_inspection.business.tree.ChooseBatchDialogFragment
import com.selroria.lib_process_inspection.business.tree.EBSNode
import com.selroria.lib_process_inspection.business.tree.ProcedureNode
import com.selroria.lib_process_inspection.cache.PICache
import com.selroria.lib_process_inspection.databinding.ActivityPiEbsTreeBinding
import com.selroria.mylubancommon.ui.view.CommonListPopWin
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 报验树
 */
@AndroidEntryPoint
class PIEBSTreeActivity
    : Hilt_PIEBSTreeActivity<ActivityPiEbsTreeBinding>() {

    private val treeViewModel by viewModels<PIEBSTreeViewModel>()
    override fun getLayoutId(): Int {
        return R.layout.activity_pi_ebs_tree
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The title uses the section name and falls back to the department name when the section
        // info or its name is null.
        binding.topBarEbsTree.titleTv.text = (PICache.sectionInfo?.name ?: PICache.deptInfo?.name)
        binding.adapter = treeAdapter
        // This flag lets the layout reflect whether the project pop-up is open. It is set true
        // when the pop-up is shown and false in its dismiss listener.
        binding.setProjectPopWinShowing(isProjectPopWinShowing)
        binding.vm = treeViewModel
        binding.tvChooseProject.setOnClickListener {
            chooseProjectPopWin.showAsDropDown(it)
            isProjectPopWinShowing.set(true)
        }

        binding.edtSearchEbs.apply {
            filters = arrayOf(EmojiInputFilter())
            // A search action sends the same keyword to both the view model and the adapter.
            // Returning false leaves the editor's default action handling in place.
            setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    treeViewModel.keyword = v.text.toString()
                    treeAdapter.setKeyword(v.text.toString())
                    KeyboardUtils.hideSoftInput(v)
                }
                false
            }
        }

        binding.statusView.setOnRetryListener {
            treeViewModel.retry()
        }

        treeViewModel.initData()

        treeViewModel.loading.observeNonNull {
            if (it) {
                showBusyIndicator()
            } else {
                dismissBusyIndicator()
            }
        }

        treeViewModel.toastText.observeNonNull {
            showToast(it)
        }

        // The first element of the pair is a status key matched by exact string, and the second is
        // the message shown. Keys not listed here change nothing.
        treeViewModel.pageUiStatus.observeNonNull {
            when (it.first) {
                "获取模型为空" -> {
                    binding.statusView.empty(it.second)
                }
                "获取模型失败" -> {
                    binding.statusView.error(it.second)
                }
                "获取ebs树" -> {
                    binding.statusView.loading()
                }
                "获取ebs树成功" -> {
                    binding.statusView.success()
                }
                "获取ebs树为空" -> {
                    binding.statusView.empty(it.second)
                }
                "获取ebs树失败" -> {
                    binding.statusView.error(it.second)
                }
                else -> {
                }
            }
        }

        // The project chooser and the search box become visible only once a project list arrives.
        treeViewModel.projects.observeNonNull {
            binding.tvChooseProject.visible()
            binding.edtSearchEbs.visible()
            chooseProjectPopWin.setData(it)
        }

        treeViewModel.ebsRootNodes.observeNonNull {
            treeAdapter.setListWithEmptyView(it)
        }

        // The first element is the parent node, and the second is its new children. The parent row
        // is redrawn 150 ms later, and only when the new children include a ProcedureNode.
        treeViewModel.treeNodes.observeNonNull { node ->
            treeAdapter.nodeReplaceChildData(node.first, node.second)
            // 只有菜单树有更新时，更新一下ebs节点的状态
            if (node.second.any { it is ProcedureNode }) {
                lifecycleScope.launch {
                    delay(150)
                    treeAdapter.notifyItemChanged(treeAdapter.getItemPosition(node.first))
                }
            }
        }

        // When loading fails for an expanded node, the node is collapsed back. The collapse is
        // skipped if the node is no longer found in the adapter.
        treeViewModel.nodesError.observeNonNull { ebsNode ->
            if (ebsNode.isExpanded) {
                val position = treeAdapter.getItemPosition(ebsNode)
                if (position != View.NO_ID) {
                    treeAdapter.collapse(position)
                }
            }
        }

        // Positions are looked up after the delay, because the list may have changed by then.
        // Nodes that are no longer present are skipped.
        treeViewModel.updateNodes.observeNonNull { nodes ->
            lifecycleScope.launch {
                delay(150)
                nodes.forEach {
                    // item 可能已被移除或者增加
                    val position = treeAdapter.getItemPosition(it)
                    if(position != View.NO_ID){
                        treeAdapter.notifyItemChanged(position)
                    }
                }
            }
        }
    }

    // This is set when an EBS row's child view is clicked, and read by deleteByEBS.
    var moreActionNode: EBSNode? = null

    // The action sheet is created on first use and holds a single dangerous action that runs
    // deleteByEBS.
    private val moreDialog by lazy {
        ActionSheetDialog(
            this,
            mapOf(
                Action("重置报验", ActionLevel.DANGEROUS) to {
                    deleteByEBS()
                },
            )
        )
    }

    private val isProjectPopWinShowing = ObservableBoolean(false)

    // The pop-up is created on the first tap. Picking a project passes it to the view model and
    // closes the pop-up, which resets the showing flag through the dismiss listener.
    private val chooseProjectPopWin by lazy(LazyThreadSafetyMode.NONE) {
        CommonListPopWin(
            this,
            bindAppCompactTextView = { tv: AppCompatTextView, item: ProjectInfo ->
                tv.setCompoundDrawablesWithIntrinsicBounds(
                    item.projType.formatIcon(),
                    0,
                    0,
                    0
                )
                tv.compoundDrawablePadding = 8.dp
                tv.text = item.getProjNameWithModel()
            }
        ).apply {
            setOnItemClick {
                treeViewModel.chooseProject(it)
                dismiss()
            }
            setOnDismissListener {
                isProjectPopWinShowing.set(false)
            }
        }
    }

    internal val treeAdapter by lazy(LazyThreadSafetyMode.NONE) {
        PIEBSTreeAdapter().apply {
            setOnItemClickListener { adapter, _, position ->
                adapter as BaseNodeAdapter
                // An EBS tap toggles expansion in the adapter and informs the view model. A
                // procedure tap looks up its parent EBS row; this cast assumes a procedure's
                // parent is always an EBSNode.
                when (val node = adapter.getItem(position)) {
                    is EBSNode -> {
                        expandOrCollapse(position)
                        treeViewModel.expandOrCollapseNode(node)
                    }
                    is ProcedureNode -> {
                        val parentEbsNode =
                            adapter.getItem(adapter.findParentNode(node)) as EBSNode
                        // The parent is recorded so the view model knows which node's status to
                        // refresh. onResume calls refreshStatus when the user returns.
                        treeViewModel.needRefreshStatusEbsNode = parentEbsNode
                        // The route carries the procedure and the previous non-parallel procedure
                        // id, using an empty string when there is none. The parent's data is also
                        // stored in PICache.
                        router("/process_inspection/InspectionListActivity") {
                            PICache.chosenEbsTreeItem = parentEbsNode.node
                            withParcelable("procedureDetail", node.node)
                            val lastId = getLastNonParallelProcedureId(parentEbsNode, node)
                            withString("lastProcedureId", lastId ?: "")
                        }
                    }
                }
            }

            // Only EBS rows react to child clicks. Each click remembers the node before showing
            // the action sheet.
            setOnItemChildClickListenerEx {
                if (it is EBSNode) {
                    moreActionNode = it
                    moreDialog.show()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        treeViewModel.refreshStatus()
    }

    /**
     * 找到同一EBS节点下，当前工序之前最近的非并行工序的id
     */
    fun getLastNonParallelProcedureId(ebsNode: EBSNode, node: ProcedureNode): String? {
        // The function returns null for a parallel procedure, for a node absent from the children,
        // and for the first child. For example, children [A, B(parallel), C, D] give [A, C, D]
        // after filtering, so C yields A's id.
        if (node.node.isParallel == 1) return null
        val children = ebsNode.childNode ?: return null
        if (children.isEmpty() || !children.contains(node)) return null
        if ((children.first() as ProcedureNode).node == node.node) return null
        // The filter and the cast assume every child is a ProcedureNode.
        val filteredChildren = children.filter {
            (it as ProcedureNode).node.isParallel != 1
        }
        val index = filteredChildren.indexOf(node)
        if (index < 0) return null
        // Index 0 means no non-parallel procedure comes earlier. For example, with children
        // [P(parallel), C], C filters to [C] and yields null.
        return if (index == 0) null else
            (filteredChildren[index - 1] as ProcedureNode).node.id
    }

    internal fun deleteByEBS() {
        // The action runs only if checkAuth allows the reset permission code. Nothing happens when
        // no EBS node has been chosen. Otherwise the batch chooser opens with the node's
        // components.
        checkAuth(
            AUTH_CODE_PI_RESET,
            action = {
                moreActionNode?.apply {
                    treeViewModel.needRefreshStatusEbsNode = this
                    ChooseBatchDialogFragment
                        .newInstanceByEbs(this.node.toComponents().toArrayList())
                        .show(supportFragmentManager, "")
                }
            })
    }
}
