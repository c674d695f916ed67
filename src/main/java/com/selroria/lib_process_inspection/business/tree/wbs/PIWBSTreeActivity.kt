/*
 * Shows a process-inspection WBS tree, loads its root nodes through the view model and renders
 * them with a node adapter. Each view-model LiveData is observed here and pushed into the adapter:
 * child lists replace a node's children, load errors collapse or fill the list, and status updates
 * redraw rows after a short delay. Tapping a WBS node expands it and asks the view model for its
 * children; tapping a procedure opens the inspection list with the WBS path and the previous
 * non-parallel procedure. The "more" sheet resets inspection for a WBS node after an auth check.
 * Before leaving the screen the chosen node goes into needRefreshStatusWbsNode, and refreshStatus
 * runs on every resume.
 */
package com.selroria.lib_process_inspection.business.tree.wbs

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.selroria.lib_basic.base.activity.BaseDBActivity
import com.selroria.lib_basic.ktx.router
import com.selroria.lib_basic.view.EmojiInputFilter
import com.selroria.lib_common.ktx.fillError
import com.selroria.lib_common.ktx.setListWithEmptyView
import com.selroria.lib_common.permission.AUTH_CODE_PI_RESET
import com.selroria.lib_common.permission.checkAuth
import com.selroria.lib_common.widget.Action
import com.selroria.lib_common.widget.ActionLevel
import com.selroria.lib_common.widget.ActionSheetDialog
import com.selroria.lib_process_inspection.R
import com.selroria.lib_process_inspection.business.tree.ChooseBatchDialogFragment
import com.selroria.lib_process_inspection.business.tree.ProcedureNode
import com.selroria.lib_process_inspection.business.tree.WBSNode
import com.selroria.lib_process_inspection.cache.PICache
import com.selroria.lib_process_inspection.data.WbsBasicInfo
import com.selroria.lib_process_inspection.databinding.ActivityPiWbsTreeBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
@SuppressLint("NotifyDataSetChanged")
class PIWBSTreeActivity : Hilt_PIWBSTreeActivity<ActivityPiWbsTreeBinding>() {
    private val treeViewModel: PIWBSTreeViewModel by viewModels()

    override fun getLayoutId(): Int =
        R.layout.activity_pi_wbs_tree

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If neither section nor department info is cached, the title is set to null.
        binding.topBarWbsTree.titleTv.text = PICache.sectionInfo?.name ?: PICache.deptInfo?.name // 优先使用标段名称

        binding.adapter = treeAdapter
        binding.edtSearchWbs.apply {
            filters = arrayOf(EmojiInputFilter()) // 限制emoji 表情
            // Returning false leaves the editor action unconsumed, so other actions keep their
            // default handling.
            setOnEditorActionListener{ v, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    treeViewModel.getWbsRootNodes(v.text.toString())
                    // The keyword is stored on the adapter after the reload is requested, so the
                    // adapter sees the same text that was searched.
                    treeAdapter.keyword = v.text.toString()
                    KeyboardUtils.hideSoftInput(v)
                }
                return@setOnEditorActionListener false
            }
        }
        binding.srlWbsTree.setOnRefreshListener {
            // Pull-to-refresh reloads roots without passing the search keyword.
            treeViewModel.getWbsRootNodes()
        }

        treeViewModel.apply {
            refreshing.observeNonNull { binding.srlWbsTree.isRefreshing = it } // 下拉刷新
            loading.observeNonNull{ if (it) showBusyIndicator() else dismissBusyIndicator() } // 全局
            loadingWithText.observeNonNull { if (it.first) showBusyIndicator(it.second) else dismissBusyIndicator() } // 全局，带提示文字
            toastText.observeNonNull { showToast(it) } // 全局
            listError.observeNonNull { treeAdapter.fillError(it) { getWbsRootNodes() } } // wbs 获取失败
            // Once a non-empty root list arrives, pull-to-refresh is disabled and nothing here
            // enables it again, so later reloads come only from search or the error retry.
            wbsRootNodes.observeNonNull { treeAdapter.setListWithEmptyView(it); if (!it.isNullOrEmpty()) binding.srlWbsTree.isEnabled = false } // wbs 根节点
            treeNodes.observeNonNull {
                // `first` is the parent node and `second` its new children, which replace any
                // earlier children.
                treeAdapter.nodeReplaceChildData(it.first, it.second)
                // When procedures are among the children, the parent row is redrawn 150 ms later
                // so its state reflects the new children.
                if (it.second.any { node -> node is ProcedureNode }) {
                    lifecycleScope.launch {
                        delay(150)
                        treeAdapter.notifyItemChanged(treeAdapter.getItemPosition(it.first))
                    }
                }
            } // 获取子节点
            // Undoes the expansion made on tap, but only if the node is still expanded.
            nodesError.observeNonNull { if (it.isExpanded) treeAdapter.collapse(treeAdapter.getItemPosition(it)) } // 子节点获取失败，折叠wbs
            updateProcedureNodes.observeNonNull {
                lifecycleScope.launch {
                    delay(150)
                    for(node: ProcedureNode  in it){
                        val position: Int =  treeAdapter.getItemPosition(node)
                        // A position of -1 means the node is not in the visible list, for example
                        // under a collapsed parent, so it is skipped.
                        if(position !=-1){
                            treeAdapter.notifyItemChanged(position)
                        }
                    }

                }
            } // 更新wbs下的工序状态及提示信息
            updateWbsNode.observeNonNull {
                lifecycleScope.launch {
                    delay(150)
                    val position: Int =  treeAdapter.getItemPosition(it)
                    if(position !=-1){
                        treeAdapter.notifyItemChanged(position)
                    }
                }
            } // 更新wbs节点状态

            getWbsRootNodes() // 获取WBS根节点
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from the inspection list or the reset dialog.
        treeViewModel.refreshStatus()
    }

    /**
     * The lazy is unsynchronized, so it must only be touched from the main thread; onCreate reads
     * it before this declaration, which the lazy allows.
     */
    private val treeAdapter: PIWBSTreeAdapter by lazy(LazyThreadSafetyMode.NONE) {
        PIWBSTreeAdapter().apply {
            setOnItemClickListener { adapter, _, position ->
                adapter as BaseNodeAdapter
                adapter.getItem(position).let { node ->
                    if (node is WBSNode) {
                        // The adapter toggles the row first, then the view model is told so it can
                        // load children.
                        this.expandOrCollapse(position) // 展开或合拢节点
                        treeViewModel.expandOrCollapseNode(node)
                    } else if (node is ProcedureNode) {
                        // findParentNode returns -1 for a node with no parent, in which case the
                        // tap does nothing.
                        adapter.findParentNode(node).takeIf { idx -> idx != -1 }?.let { wbsIdx ->
                            adapter.getItemOrNull(wbsIdx)?.let {
                                treeViewModel.needRefreshStatusWbsNode = it as WBSNode
                                val wbsNames = ArrayList<String>()
                                // The WBS path is built root-first: for root → A → B, the list
                                // starts as [B], getComponentPath prepends A then root, and the
                                // result is "root☎A☎B".
                                wbsNames.add(0, it.node.name.orEmpty())
                                getComponentPath(it, wbsNames)
                                val wbsPath = wbsNames.joinToString("☎")
                                (this@PIWBSTreeActivity).router("/process_inspection/InspectionListActivity") {
                                    withParcelable("wbs", WbsBasicInfo(it.node.id.orEmpty(), it.node.name.orEmpty(), wbsPath))
                                    withParcelable("procedureDetail", node.node)
                                    // An empty string is passed when there is no previous
                                    // non-parallel procedure.
                                    withString("lastProcedureId", getLastNonParallelProcedureId(it, node).orEmpty())
                                }
                            }

                        }

                    }
                }

            }
            setOnItemChildClickListener { adapter, view, position ->
                val node = adapter.getItem(position) as BaseNode
                when (view.id) {
                    R.id.iv_select -> {
                        treeViewModel.updateNodeCheckStatus(node)
                        // The whole list is redrawn after a check-status change.
                        adapter.notifyDataSetChanged()
                    }

                    R.id.iv_more -> {
                        if (node is WBSNode) {
                            // Kept so the action sheet callback knows which node to reset.
                            moreActionNode = node
                            moreDialog.show()
                        }
                    }

                    else -> {
                    }
                }
            }
        }
    }


    private var moreActionNode: WBSNode? = null // 更多操作对应的 WBS 节点
    private val moreDialog: ActionSheetDialog by lazy {
        ActionSheetDialog(
            this,
            mapOf(
                Action("重置报验", ActionLevel.DANGEROUS) to { deleteByWBS() }
            )
        )
    }


    /**
     * 获取节点的组件路径
     */
    private fun getComponentPath(wbsNode: WBSNode, path: ArrayList<String>) {
        // Walks upward recursively, prepending each WBS ancestor's name, until no parent is found
        // or the parent is not a WBSNode.
        val parentIndex = treeAdapter.findParentNode(wbsNode)

        if (parentIndex != -1) {
            val item = treeAdapter.getItem(parentIndex)
            val parentWbsNode = item as? WBSNode
            parentWbsNode?.let { node ->
                path.add(0, node.node.name ?: "")
                getComponentPath(node, path)
            }
        }
    }



    /**
     * Returns the id of the nearest earlier non-parallel sibling. Example: children P1 (serial),
     * P2 (parallel), P3 (serial); tapping P3 filters to [P1, P3], index 1, so P1's id is returned.
     * Tapping P1 or any parallel procedure gives null.
     */
    private fun getLastNonParallelProcedureId(wbsNode: WBSNode, node: ProcedureNode): String? {
        // 如果树节点 ProcedureNode 并发 直接 return null
        if (node.node.isParallel == 1) {
            return null
        }

        // 获取 wbsNode 的子节点列表
        @Suppress("UNCHECKED_CAST")
        val childNodes = wbsNode.childNode as? List<ProcedureNode> ?: return null
        // 确保 childNodes 非空且包含目标节点
        if (childNodes.isEmpty() || !childNodes.contains(node)) return null

        // 目标节点是第一个子节点时没有前一个节点
        val firstNode = childNodes.first()
        // Compares the wrapped data rather than the tree nodes themselves.
        if (firstNode.node == node.node) return null

        // 过滤掉 isParallel = 1 的节点
        val nonParallelNodes = childNodes.filter { it.node.isParallel != 1 }

        // indexOf is used here, so the tree node itself must be in the filtered list.
        val nodeIndex = nonParallelNodes.indexOf(node)
        // 如果节点不在非并发子节点中,返回null
        if (nodeIndex < 0) return null

        // 获取目标节点的前一个非并发节点
        return nodeIndex.takeIf { it > 0 }
            ?.let { nonParallelNodes[it - 1].node.id }
    }

    /**
     *  重置报验
     */
    private fun deleteByWBS() {
        (this@PIWBSTreeActivity).checkAuth(AUTH_CODE_PI_RESET) {
            // Does nothing if no node was chosen from the "more" button.
            moreActionNode?.let {
                treeViewModel.needRefreshStatusWbsNode = it
                val fragment =
                    ChooseBatchDialogFragment.newInstanceByWbs(it.node.id.orEmpty())
                // The dialog is shown with an empty tag.
                fragment.show(supportFragmentManager, "")
            }
        }
    }
}
