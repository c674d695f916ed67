/*
 * Drives a lazily loaded WBS tree with tri-state check marks for setting finish status. Root nodes
 * are fetched either level by level, with a LoadMoreNode placeholder as the only child, or as a
 * whole search result assembled locally. Expanding a node swaps its placeholder for WBS children
 * or procedure templates, and procedure statuses come from a separate request. Results reach the
 * view only through LiveData, and the view model mutates node objects in place. The finish flow
 * runs in order: startFinishStatus, check marks, checkFinishStatusNodesIsEmpty (which stores the
 * request list), finishStatus, then endFinishStatus.
 */
package com.selroria.lib_process_inspection.business.tree.wbs

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.selroria.lib_basic.base.viewModel.BaseViewModel
import com.selroria.lib_basic.constant.TriStateTreeStatus
import com.selroria.lib_common.ui.tree.LoadMoreNode
import com.selroria.lib_process_inspection.business.tree.PIStatus
import com.selroria.lib_process_inspection.business.tree.ProcedureNode
import com.selroria.lib_process_inspection.business.tree.TreeRepository
import com.selroria.lib_process_inspection.business.tree.WBSNode
import com.selroria.lib_process_inspection.business.tree.isProcedure
import com.selroria.lib_process_inspection.business.tree.isWbs
import com.selroria.lib_process_inspection.cache.PICache
import com.selroria.lib_process_inspection.data.FinishStatusParam
import com.selroria.lib_process_inspection.data.WBSTreeItem
import com.selroria.lib_process_inspection.data.WbsStatus
import com.selroria.lib_process_inspection.utils.toPIStatus

class PIWBSTreeViewModel(private val repository: TreeRepository) : BaseViewModel() {

    /**
     * Read once when the view model is built, so later changes to PICache are not seen; a missing
     * department becomes an empty string.
     */
    private val deptId: String = PICache.deptInfo?.id ?: ""

    /**
     * May stay null and is passed to every repository call unchanged.
     */
    private val sectionId: String? = PICache.sectionInfo?.id

    /*------------------------------------Wbs根节点------------------------------------*/

    private val _wbsRootNodes = MutableLiveData<List<WBSNode>>()
    val wbsRootNodes: LiveData<List<WBSNode>> = _wbsRootNodes

    /**
     * 获取wbs根数据
     */
    fun getWbsRootNodes(keyword: String? = null) {
        fetchWithRefreshing(
            needToast = false,
            handleException = {
                if (_wbsRootNodes.value.isNullOrEmpty()) {
                    _listError.postValue(it)
                } else {
                    _toastText.postValue(it)
                }
            }
        ) {
            // Every root gets level 0, no parent and a single LoadMoreNode; expandOrCollapseNode
            // treats that placeholder as the sign that children still need loading.
            if (keyword.isNullOrBlank()) {
                // 无关键字时只加载根节点，子节点展开时再加载
                repository.getWbsTree(deptId, sectionId)
                    .map { item ->
                        WBSNode(item, 0, null, mutableListOf(LoadMoreNode()))
                    }.toMutableList().apply { _wbsRootNodes.postValue(this) }
            } else {
                // 有关键字时返回整棵搜索树，在本地组装
                val wbsTreeSearchItems = repository.searchWbsTree(deptId, sectionId, keyword)
                // After local assembly, nodes whose hasChild is true but that received no children
                // get a placeholder so they can still be expanded on demand.
                buildWbsNodes(wbsTreeSearchItems)
                    .apply { batchAddLoadMoreNode(this) }
                    .apply { _wbsRootNodes.postValue(this) }
            }
        }
    }

    /**
     * 构建WBS树节点
     */
    private fun buildWbsNodes(wbsTreeItems: List<WBSTreeItem>): List<WBSNode> {
        // An item whose id equals its parentId is a root; for example, A(id 1, parent 1) is a root
        // and B(id 2, parent 1) is not.
        val nonRootItems = ArrayList<WBSTreeItem>()
        val rootWbsNodes = ArrayList<WBSTreeItem>()
        wbsTreeItems.forEach {
            if (it.id == it.parentId) {
                rootWbsNodes.add(it)
            } else {
                nonRootItems.add(it)
            }
        }
        val wbsNodes = rootWbsNodes.map { WBSNode(it, 0) }.toMutableList()
        wbsNodes.forEach {
            recursiveWbsItem(it, nonRootItems)
        }
        return wbsNodes
    }

    /**
     * Each matched child is removed from the shared list, so an item attaches to one parent only
     * and later searches scan fewer items; items whose parent never appears are never attached.
     */
    private fun recursiveWbsItem(wbsNode: WBSNode, items: MutableList<WBSTreeItem>) {
        if (items.isEmpty()) return
        val childItems = items.filter { it.parentId == wbsNode.node.id }
        items.removeAll(childItems)
        val list = childItems.map { item ->
            WBSNode(item, wbsNode.level + 1, wbsNode).apply {
                // Children with isRelated == 1 get a placeholder so their procedures can be loaded
                // on expand.
                if (node.isRelated == 1) {
                    children.add(LoadMoreNode())
                }
            }
        }
        // Recursion happens before the children are attached, and it uses the already shrunk list.
        list.forEach { recursiveWbsItem(it, items) }
        wbsNode.childNode.addAll(list)
    }

    /**
     * Recurses only into nodes with hasChild true that already have children. The UNBOUND status
     * is applied whatever hasChild is.
     */
    private fun batchAddLoadMoreNode(wbsNodes: List<com.chad.library.adapter.base.entity.node.BaseNode>) {
        wbsNodes.forEach {
            (it as? WBSNode)?.apply {
                if (node.hasChild == true) {
                    if (children.isEmpty()) {
                        children.add(LoadMoreNode())
                    } else {
                        batchAddLoadMoreNode(children)
                    }
                }
                if (node.isPIUnbound()) {
                    status = WbsStatus.UNBOUND
                }
            }
        }
    }

    /*------------------------------------Wbs中间节点------------------------------------*/

    private val _treeNodes = MutableLiveData<Pair<WBSNode, List<com.chad.library.adapter.base.entity.node.BaseNode>>>()
    val treeNodes: LiveData<Pair<WBSNode, List<com.chad.library.adapter.base.entity.node.BaseNode>>> = _treeNodes

    /**
     * Carries the node whose child request failed, for both WBS and procedure loading.
     */
    private val _nodesError = MutableLiveData<WBSNode>()
    val nodesError: LiveData<WBSNode> = _nodesError

    /**
     * 获取指定节点下一级wbs数据
     */
    private fun getWbsMiddleNodes(node: WBSNode) {
        fetch(
            handleException = {
                _nodesError.postValue(node)
            }
        ) {
            repository.getWbsTree(deptId, sectionId, node.node.id).let {
                // Posts the parent paired with its new direct children; the tree itself is not
                // changed here.
                buildWbsMiddleNodes(node, it).apply { _treeNodes.postValue(this) }
            }
        }
    }

    /**
     * 构建WBS中间节点
     */
    private fun buildWbsMiddleNodes(parentNode: WBSNode, items: List<WBSTreeItem>):
            Pair<WBSNode, List<com.chad.library.adapter.base.entity.node.BaseNode>> {
        // A child gets a placeholder when it has children or is PI bound. It is pre-checked only
        // if the parent is fully CHECKED, so a PART_CHECKED parent yields UNCHECKED children.
        val list = items.map {
            WBSNode(it, parentNode.level + 1, parentNode,
                if (it.hasChild == true || it.isPIBound()) mutableListOf(LoadMoreNode())
                else arrayListOf(),
                it.wbsStatus,
                if (parentNode.checkStatus == TriStateTreeStatus.CHECKED) TriStateTreeStatus.CHECKED
                else TriStateTreeStatus.UNCHECKED
            )
        }
        return parentNode to list.toMutableList()
    }

    /*------------------------------------工序节点------------------------------------*/

    private val _updateWbsNode = MutableLiveData<WBSNode>()
    val updateWbsNode: LiveData<WBSNode> = _updateWbsNode

    private val _updateProcedureNodes = MutableLiveData<List<ProcedureNode>>()
    val updateProcedureNodes: LiveData<List<ProcedureNode>> = _updateProcedureNodes

    /**
     * 获取指定节点下工序模版数据
     */
    @Suppress("UNCHECKED_CAST")
    private fun getProcedureNodes(node: WBSNode) {
        fetch(
            handleException = {
                _nodesError.postValue(node)
            }
        ) {
            // Procedures start as PIStatus.UNKNOWN; getProcedureStatus fills them in afterwards.
            // They take on the parent's CHECKED state the same way WBS children do.
            repository.getProcedureTemplateByWBS(deptId, node.node.id ?: "", sectionId).let {
                (node to it.map { item ->
                    ProcedureNode(item, node.level + 1, node, null, PIStatus.UNKNOWN,
                        if (node.checkStatus == TriStateTreeStatus.CHECKED) TriStateTreeStatus.CHECKED
                        else TriStateTreeStatus.UNCHECKED
                    )
                }.toMutableList<com.chad.library.adapter.base.entity.node.BaseNode>()).apply {
                    // The pair is posted before the empty check, so an empty list is delivered
                    // too, along with the toast.
                    _treeNodes.postValue(this)
                    if (second.isEmpty()) {
                        _toastText.postValue("当前wbs节点暂未绑定工序模板")
                    } else {
                        // The cast holds because the list was built only from ProcedureNode
                        // instances.
                        getProcedureStatus(node, second as MutableList<ProcedureNode>)
                    }
                }
            }
        }
    }

    /**
     * 获取指定Wbs节点，下工序状态
     */
    private fun getProcedureStatus(wbsNode: WBSNode, procedureNodes: List<ProcedureNode>) {
        fetch(needToast = false) {
            // Statuses are keyed by centerProcedureId; with duplicate ids the last one wins, and a
            // procedure missing from the response is given toPIStatus of null.
            repository.getWbsProcedureStatus(wbsNode.node.id ?: "")
                .map {
                    it.centerProcedureId to it.status
                }.toMap().let {
                    procedureNodes.forEach { procedureNode ->
                        procedureNode.status = it[procedureNode.node.id].toPIStatus()
                    }
                    // Nodes are mutated in place and the same list is posted, so observers receive
                    // the objects already held in the tree.
                    _updateProcedureNodes.postValue(procedureNodes)
                }
        }
    }

    /**
     * 节点展开或折叠
     */
    @Suppress("UNCHECKED_CAST")
    fun expandOrCollapseNode(node: WBSNode) {
        // Loading starts only when the node is expanded and its first child is still a
        // placeholder; collapsing triggers nothing. hasChild true means WBS children, otherwise
        // procedure templates.
        if (node.node.hasChild == true) {
            if (node.isExpanded && node.childNode.size > 0) {
                // 子节点尚未加载时为LoadMoreNode
                if (node.childNode[0] is LoadMoreNode) {
                    getWbsMiddleNodes(node)
                }
            }
        } else {
            if (node.isExpanded && node.childNode.size > 0) {
                if (node.childNode[0] is LoadMoreNode) {
                    getProcedureNodes(node)
                } else if (node.childNode[0] is ProcedureNode) {
                    // Statuses are requested again while the first procedure is still UNKNOWN, so
                    // a node whose earlier status request failed retries on the next expand.
                    if ((node.childNode[0] as ProcedureNode).status == PIStatus.UNKNOWN) {
                        getProcedureStatus(node, (node.childNode as? List<ProcedureNode>) ?: listOf())
                    }
                }
            }
            // This check looks at childNode right away, before any request started above has
            // returned.
            if (node.node.isConfigNode == 1 && node.childNode.isEmpty()) {
                _toastText.postValue("当前wbs节点暂未绑定工序模板")
            }
        }
    }

    /*------------------------------------更新整个Wbs工程状态------------------------------------*/

    /**
     * 当前需要更新状态wbs节点
     */
    var needRefreshStatusWbsNode: WBSNode? = null

    /**
     * 刷新指定wbs节点下节点工程状态
     */
    @Suppress("UNCHECKED_CAST")
    fun refreshStatus() {
        needRefreshStatusWbsNode?.let {
            // The node's own status and its procedures' statuses are requested independently, and
            // both are posted when they arrive.
            getWbsTreeItem(it)
            if (it.childNode.size > 0) {
                if (it.childNode[0] is ProcedureNode) {
                    getProcedureStatus(it, it.childNode as List<ProcedureNode>)
                }
            }
            needRefreshStatusWbsNode = null
        }
    }

    private fun getWbsTreeItem(wbsNode: WBSNode) {
        fetch(needToast = false) {
            repository.getWbsTreeItem(wbsNode.node.id ?: "").apply {
                // A null item sets the status to null, but the node is still posted.
                wbsNode.status = this?.wbsStatusV2
            }.let {
                _updateWbsNode.postValue(wbsNode)
            }
        }
    }

    /*------------------------------------设置状态------------------------------------*/

    /**
     * 是否正在设置状态
     */
    private var isFinishingStatus = false

    private val _statusUiState = MutableLiveData<StatusUiState>()
    val statusUiState: LiveData<StatusUiState> = _statusUiState

    /**
     * 开始设置状态
     */
    fun startFinishStatus() {
        // Only sets the flag and notifies the view; no check marks change here.
        isFinishingStatus = true
        _statusUiState.postValue(StatusUiState.Start)
    }

    /**
     * 结束设置状态
     */
    fun endFinishStatus(): Boolean {
        // Returns false with no side effects when not in finish mode, and true after resetting
        // marks, params and UI state.
        if (!isFinishingStatus) return false
        isFinishingStatus = false
        clearCheckStatus()
        finishStatusParams = null // 清空一下
        _statusUiState.postValue(StatusUiState.End)
        return true
    }

    /**
     * Filled only by checkFinishStatusNodesIsEmpty, so finishStatus sends an empty list unless
     * that check ran first.
     */
    private var finishStatusParams: List<FinishStatusParam>? = null

    /**
     * 点击完成设置，检测设置节点是否为空
     */
    fun checkFinishStatusNodesIsEmpty(): Boolean {
        // Computes and keeps the request list; returns true and posts NodeEmpty when the tree is
        // not loaded or nothing is selected.
        finishStatusParams = getNeedFinishStatusNodes()
        return if (finishStatusParams.isNullOrEmpty()) {
            _statusUiState.postValue(StatusUiState.NodeEmpty)
            true
        } else {
            false
        }
    }

    /**
     * 完成设置
     */
    fun finishStatus() {
        fetchWithLoadingText("正在设置状态...") {
            repository.wbsFinishStatus(finishStatusParams ?: listOf())
            // Runs only if wbsFinishStatus returns without throwing, so a failed request leaves
            // finish mode and the marks in place.
            endFinishStatus()
        }
    }

    /*------------------------------------点击节点 状态------------------------------------*/

    fun updateNodeCheckStatus(node: com.chad.library.adapter.base.entity.node.BaseNode) {
        // Toggling maps UNCHECKED and PART_CHECKED to CHECKED and CHECKED to UNCHECKED. A WBS node
        // pushes its new state down to all loaded descendants, and then every ancestor is
        // recomputed.
        when (node) {
            is WBSNode -> {
                node.checkStatus = when (node.checkStatus) {
                    TriStateTreeStatus.UNCHECKED,
                    TriStateTreeStatus.PART_CHECKED -> TriStateTreeStatus.CHECKED
                    TriStateTreeStatus.CHECKED -> TriStateTreeStatus.UNCHECKED
                    else -> node.checkStatus
                }
                // 子节点
                updateChildrenStatus(node, node.checkStatus)
                // 父节点
                updateParentStatus(node.parent)
            }
            is ProcedureNode -> {
                node.checkStatus = when (node.checkStatus) {
                    TriStateTreeStatus.UNCHECKED,
                    TriStateTreeStatus.PART_CHECKED -> TriStateTreeStatus.CHECKED
                    TriStateTreeStatus.CHECKED -> TriStateTreeStatus.UNCHECKED
                    else -> node.checkStatus
                }
                // 父节点
                updateParentStatus(node.parentWbs)
            }
        }
    }

    // 设置子节点
    private fun updateChildrenStatus(wbsNode: WBSNode, status: TriStateTreeStatus) {
        // Placeholders are neither WBS nor procedure nodes, so they are skipped and keep no state.
        wbsNode.children.forEach {
            if (it is WBSNode) {
                it.checkStatus = status
                updateChildrenStatus(it, status)
            } else if (it is ProcedureNode) {
                it.checkStatus = status
            }
        }
    }

    // 设置父节点
    private fun updateParentStatus(wbsNode: WBSNode?) {
        // Walks up to the root, recomputing each ancestor from its children after the level below
        // it has changed.
        wbsNode?.let {
            it.checkStatus = getParentNodeStatus(it)
            updateParentStatus(it.parent)
        }
    }

    // 获取父节点状态
    private fun getParentNodeStatus(wbsNode: WBSNode): TriStateTreeStatus {
        // Any child that is neither kind, such as a placeholder, fails both all-checks, which
        // yields PART_CHECKED. An empty child list passes the first check and gives UNCHECKED.
        // Children CHECKED, CHECKED and UNCHECKED give PART_CHECKED.
        wbsNode.children.run {
            if (all { (it as? WBSNode)?.checkStatus == TriStateTreeStatus.UNCHECKED
                        || (it as? ProcedureNode)?.checkStatus == TriStateTreeStatus.UNCHECKED }) {
                return TriStateTreeStatus.UNCHECKED
            } else if (all { (it as? WBSNode)?.checkStatus == TriStateTreeStatus.CHECKED
                        || (it as? ProcedureNode)?.checkStatus == TriStateTreeStatus.CHECKED }) {
                return TriStateTreeStatus.CHECKED
            } else {
                return TriStateTreeStatus.PART_CHECKED
            }
        }
    }

    private fun getNeedFinishStatusNodes(): List<FinishStatusParam>? {
        // Returns null if roots were never loaded; otherwise a list that may be empty.
        _wbsRootNodes.value?.apply {
            val finishStatusParams = ArrayList<FinishStatusParam>()
            forEach { recursiveWbsNodes(it, finishStatusParams) }
            return finishStatusParams
        }
        return null
    }

    private fun recursiveWbsNodes(wbsNode: WBSNode, finishStatusParams: MutableList<FinishStatusParam>) {
        // A CHECKED node is sent whole without descending. A PART_CHECKED node with procedure
        // children sends only the checked procedure ids, with a null id becoming an empty string.
        // A PART_CHECKED node with WBS children recurses. UNCHECKED nodes add nothing.
        if (wbsNode.checkStatus == TriStateTreeStatus.CHECKED) {
            finishStatusParams.add(FinishStatusParam(wbsNode.toWbsBasicInfo()))
        } else if (wbsNode.checkStatus == TriStateTreeStatus.PART_CHECKED) {
            if (wbsNode.children.isProcedure()) {
                val centerProcedureIds = wbsNode.children.filter {
                    (it as ProcedureNode).checkStatus == TriStateTreeStatus.CHECKED
                }.map {
                    (it as ProcedureNode).node.id ?: ""
                }
                finishStatusParams.add(FinishStatusParam(wbsNode.toWbsBasicInfo(), centerProcedureIds))
            } else if (wbsNode.children.isWbs()) {
                wbsNode.children.forEach {
                    recursiveWbsNodes(it as WBSNode, finishStatusParams)
                }
            }
        }
    }

    private fun clearCheckStatus() {
        // Resets every node reachable through childNode from the roots, including ones that are
        // collapsed.
        _wbsRootNodes.value?.forEach {
            it.recursiveNodes()
        }
    }

    private fun com.chad.library.adapter.base.entity.node.BaseNode.recursiveNodes() {
        (this as? WBSNode)?.checkStatus = TriStateTreeStatus.UNCHECKED
        (this as? ProcedureNode)?.checkStatus = TriStateTreeStatus.UNCHECKED
        childNode?.forEach {
            it.recursiveNodes()
        }
    }
}
