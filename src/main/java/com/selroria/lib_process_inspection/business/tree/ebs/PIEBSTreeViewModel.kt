/*
 * Loads a project list, picks a project and builds the root layer of an EBS tree from the
 * repository, either lazily (one placeholder child per root) or, when a keyword is set, as a full
 * locally assembled search tree. Expanding a node replaces its LoadMoreNode placeholder with
 * fetched middle EBS nodes or procedure template nodes. After nodes are posted, a second request
 * fills in their statuses, and the changed nodes are posted again through updateNodes. Every
 * repository call reads ppid from chosenProject, so a project must be chosen before any tree or
 * status request.
 */
package com.selroria.lib_process_inspection.business.tree.ebs

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.entity.node.BaseNode
import com.selroria.lib_basic.base.viewModel.BaseViewModel
import com.selroria.lib_basic.network.exception.ServerErrorException
import com.selroria.lib_common.business.project.ProjectInfo
import com.selroria.lib_common.ui.tree.LoadMoreNode
import com.selroria.lib_process_inspection.business.tree.EBSNode
import com.selroria.lib_process_inspection.business.tree.PIStatus
import com.selroria.lib_process_inspection.business.tree.ProcedureNode
import com.selroria.lib_process_inspection.business.tree.TreeRepository
import com.selroria.lib_process_inspection.cache.PICache
import com.selroria.lib_process_inspection.data.EBSTreeItem
import com.selroria.lib_process_inspection.utils.toPIStatus
import kotlin.properties.Delegates

class PIEBSTreeViewModel(private val repository: TreeRepository) : BaseViewModel() {

    /**
     * Delegates.observable runs the handler after every assignment, including one with the same
     * value, so each set reloads the root nodes.
     */
    var keyword: String by Delegates.observable("") { _, _, _ ->
        loadEbsRootNodes()
    }

    val chosenProject = ObservableField<ProjectInfo>()
    /**
     * Throws instead of returning a default, so tree and status requests made before any project
     * is chosen fail.
     */
    val ppid: Int
        get() = chosenProject.get()?.ppid ?: throw ServerErrorException("ppid为空")

    private val _projects = MutableLiveData<List<ProjectInfo>>()
    val projects: LiveData<List<ProjectInfo>> = _projects

    private val _ebsRootNodes = MutableLiveData<List<EBSNode>>()
    val ebsRootNodes: LiveData<List<EBSNode>> = _ebsRootNodes

    //EBS节点各种子节点
    private val _treeNodes = MutableLiveData<Pair<EBSNode, List<BaseNode>>>()
    val treeNodes: LiveData<Pair<EBSNode, List<BaseNode>>> = _treeNodes

    //加载EBS中间节点或工序模板节点失败
    private val _nodesError = MutableLiveData<EBSNode>()
    val nodesError: LiveData<EBSNode> = _nodesError

    //EBS状态或工序状态刷新成功
    private val _updateNodes = MutableLiveData<List<BaseNode>>()
    val updateNodes: LiveData<List<BaseNode>> = _updateNodes

    /**
     * Set from outside; refreshStatus reads it once and then clears it.
     */
    var needRefreshStatusEbsNode: EBSNode? = null

    fun initData() {
        loadProjects()
    }

    /**
     * 加载项目列表
     */
    private fun loadProjects() {
        fetch(false, {
            _pageUiStatus.postValue("获取模型失败" to it)
        }) {
            val projects = repository.getProjects()
            // An empty list leaves chosenProject unset, so a later retry loads projects again
            // rather than the tree.
            if (projects.isEmpty()){
                _pageUiStatus.postValue("获取模型为空" to "模型列表为空")
            }
            else{
                _projects.postValue(projects)
                // The first project is chosen automatically, which in turn loads its tree.
                chooseProject(projects.first())
            }
        }
    }

    /**
     * 选择项目
     */
    fun chooseProject(projectInfo: ProjectInfo) {
        // Choosing the project already shown (same ppid) does nothing, so no reload happens.
        if (chosenProject.get()?.ppid == projectInfo.ppid) return
        // chosenProject must be set before loadEbsRootNodes, because that load reads ppid from it.
        chosenProject.set(projectInfo)
        PICache.projectInfo = projectInfo
        loadEbsRootNodes()
    }

    /**
     * 加载根节点数据或重试
     */
    fun retry() {
        if (chosenProject.get() == null) loadProjects() else loadEbsRootNodes()
    }

    /**
     * 获取EBS的根节点数据，有关键字时按关键字搜索
     */
    private fun loadEbsRootNodes() {
        fetch(false, {
            _pageUiStatus.postValue("获取ebs树失败" to it)
        }) {
            _pageUiStatus.postValue("获取ebs树" to "")
            val ebsNodes = if (keyword.isBlank()) {
                val items = repository.getEbsTree(ppid)
                // Items with nodeType 0 are dropped. Each remaining root gets a single
                // LoadMoreNode, which expandOrCollapseNode later swaps for real children.
                items.filter { it.nodeType != 0 }.map { ebsTreeItem ->
                    EBSNode(ebsTreeItem, 0, mutableListOf<BaseNode>(LoadMoreNode()))
                }
            } else {
                val items = repository.searchEbsTree(ppid, keyword)
                val nodes = items.filter { it.nodeType != 0 }
                // Search results come back flat, so the hierarchy is rebuilt here. Then every
                // directory left without children gets a placeholder.
                buildEBSNodes(nodes).apply {
                    batchAddLoadMoreNode(this)
                }
            }
            if (ebsNodes.isEmpty()) {
                _pageUiStatus.postValue("获取ebs树为空" to "暂无数据")
            } else {
                _pageUiStatus.postValue("获取ebs树成功" to "")
                _ebsRootNodes.postValue(ebsNodes.toMutableList())
            }
        }
    }

    /**
     * 递归构建EBS节点
     */
    private fun buildEBSNodes(ebsTreeItems: List<EBSTreeItem>): List<EBSNode> {
        val rootItems = mutableListOf<EBSTreeItem>()
        val items = mutableListOf<EBSTreeItem>()
        ebsTreeItems.forEach {
            // An item whose parentPath equals its own fullPath counts as a root. Items that no
            // root's chain reaches never appear in the result.
            if (it.parentPath == it.fullPath) {
                rootItems.add(it)
            } else {
                items.add(it)
            }
        }
        val rootNodes = rootItems.map {
            EBSNode(it, 0)
        }.toMutableList()
        rootNodes.forEach {
            recursiveEbsItem(it, items)
        }

        return rootNodes
    }

    /**
     * Depth-first. Matched items are removed from the shared list, so each item is attached at
     * most once and later searches scan fewer items.
     */
    private fun recursiveEbsItem(ebsNode: EBSNode, items: MutableList<EBSTreeItem>) {
        if (items.isEmpty()) {
            return
        }
        val childNode = ebsNode.childNode
        val children = items.filter {
            it.parentPath == ebsNode.node.fullPath
        }.let {
            items.removeAll(it)
            it.map {
                EBSNode(it, ebsNode.level + 1).apply {
                    // Only related nodes of type 2 get a placeholder, since their procedures can
                    // still be loaded on expand.
                    if (node.nodeType == 2 && node.isRelated == 1) this.children.add(LoadMoreNode())
                }
            }
        }
        children.forEach {
            recursiveEbsItem(it, items)
        }
        // Children are attached after their own subtrees are built, so each child arrives
        // complete.
        childNode.addAll(children)
    }

    /**
     * 遍历所有目录节点，有子节点不需要添加，无子节点添加无法获取状态的loadMore节点
     */
    private fun batchAddLoadMoreNode(ebsNodes: List<BaseNode>) {
        ebsNodes.forEach {
            if (it !is EBSNode) return@forEach
            // A directory (not type 2) with no children gets a LoadMoreNode; one with children is
            // searched recursively instead.
            if (it.node.nodeType != 2) {
                if (it.children.isEmpty()) it.children.add(LoadMoreNode())
                else batchAddLoadMoreNode(it.children)
            }
            // For type 2 nodes, children are left as built and only the status is set.
            if (it.node.nodeType == 2 && it.node.isRelated != 1) {
                //无法获取ebs状态，添加一个未绑定的状态
                it.status = PIStatus.UNBOUND
            }
        }
    }

    /**
     * 获取EBS节点的中间节点
     */
    private fun getEbsMiddleNodes(node: EBSNode) {
        fetch(handleException = {
            _nodesError.postValue(node)
        }) {
            // Fetches the direct children of this node's fullPath. Failures post the node to
            // nodesError through the handler.
            val result = repository.getEbsTree(ppid, node.node.fullPath)
            _treeNodes.postValue(buildEbsMiddleNodes(node, result))
        }
    }

    private fun buildEbsMiddleNodes(
        parentNode: EBSNode,
        items: List<EBSTreeItem>
    ): Pair<EBSNode, List<BaseNode>> {
        val needStatusEbsNodes = arrayListOf<EBSNode>()
        val nodes = items.map {
            EBSNode(
                it,
                parentNode.level + 1,
                if (it.nodeType == 2 && it.isRelated != 1) mutableListOf() else mutableListOf(
                    LoadMoreNode()
                )
            ).apply {
                if (it.nodeType == 2) {
                    if (it.isRelated != 1) {
                        //无法获取ebs状态，添加一个未绑定的状态
                        status = PIStatus.UNBOUND
                    } else {
                        needStatusEbsNodes.add(this)
                    }
                }
            }
        }
        // The status request is started while the children are built. Its result arrives
        // separately through updateNodes.
        getEbsStatus(needStatusEbsNodes)
        return parentNode to nodes.toMutableList()
    }

    /**
     * 获取EBS节点的状态并刷新
     */
    private fun getEbsStatus(ebsNodes: List<EBSNode>) {
        // If no component can be built from the nodes, nothing is requested and statuses stay
        // unchanged.
        val components = ebsNodes.flatMap { it.node.toComponents() }
        if (components.isEmpty()) return
        fetch(false) {
            val ebsStatus = repository.getEbsStatus(ppid, components)
            ebsStatus.associateBy { it.componentId }.run {
                ebsNodes.onEach { ebsNode ->
                    val statusSet: Set<Int> = ebsNode.node.handles?.map {
                        this[it]?.status ?: 0
                    }?.toSet() ?: emptySet()
                    // The distinct statuses collapse into one. For handles [a, b, c] with statuses
                    // [2, 2, none], the set is {2, 0}, which gives IN_PROGRESS. A set of one value
                    // maps through toPIStatus, and no handles gives NOT_STARTED.
                    ebsNode.status = if (statusSet.size == 1) statusSet.first().toPIStatus()
                    else if (statusSet.size >= 2) PIStatus.IN_PROGRESS
                    else PIStatus.NOT_STARTED
                }
                _updateNodes.postValue(ebsNodes)
            }
        }
    }

    private fun getProcedureNodes(node: EBSNode) {
        fetch(handleException = {
            _nodesError.postValue(node)
        }) {
            // A null fullPath is sent as an empty string.
            val result = repository.getProcedureTemplateByEBS(node.node.fullPath ?: "")
            val procedureNodes = result.map { procedureTemplate ->
                ProcedureNode(procedureTemplate, node.level + 1)
            }.toMutableList()
            // The list is posted even when empty, so the placeholder is replaced before the toast.
            _treeNodes.postValue(node to procedureNodes)
            if (procedureNodes.isEmpty()) _toastText.postValue("当前ebs节点暂未绑定工序模板")
            else getProcedureStatus(node, procedureNodes)
        }
    }

    private fun getProcedureStatus(ebsNode: EBSNode, procedureNodes: List<ProcedureNode>) {
        fetch(false) {
            val result = repository.getEbsProcedureStatus(
                ppid,
                ebsNode.node.toComponents()
            )
            val procedureStatusMap =
                result.groupBy({ it.centerProcedureId }, { it.status ?: 0 })
            procedureNodes.forEach {
                val statusSet: Set<Int> = procedureStatusMap[it.node.id]?.toSet() ?: emptySet()
                it.status = if (statusSet.size == 1) statusSet.first().toPIStatus()
                else if (statusSet.size >= 2) PIStatus.IN_PROGRESS
                else PIStatus.NOT_STARTED
            }
            _updateNodes.postValue(procedureNodes)
        }
    }

    /**
     * EBS节点点击事件
     */
    fun expandOrCollapseNode(node: EBSNode) {
        // Only the first child is checked to decide what the children are and whether they are
        // still a placeholder.
        when (node.node.nodeType) {
            2 -> {
                //节点已展开且存在loadMore节点或工序节点无工序状态，加载展开节点的数据
                if (node.isExpanded && node.childNode.size > 0) {
                    if (node.childNode[0] is LoadMoreNode) {
                        getProcedureNodes(node)
                    } else if (node.childNode[0] is ProcedureNode) {
                        // Procedure statuses are fetched again only while the first procedure's
                        // status is still UNKNOWN, for example after an earlier status request
                        // failed.
                        if ((node.childNode[0] as ProcedureNode).status == PIStatus.UNKNOWN)
                            getProcedureStatus(
                                node,
                                node.childNode as? List<ProcedureNode> ?: emptyList()
                            )
                    }
                }
                // Checked whether or not the node is expanded. An unrelated type 2 node has no
                // placeholder, so it always reaches this toast.
                if (node.childNode.isEmpty()) {
                    _toastText.postValue("当前ebs节点暂未绑定工序模板")
                }
            }
            else -> {
                if (node.isExpanded && node.childNode.size > 0) {
                    if (node.childNode[0] is LoadMoreNode) {
                        getEbsMiddleNodes(node)
                    } else if (node.childNode[0] is EBSNode) {
                        //获取当前展开节点所有未获取到状态的EBS节点
                        (node.children as? List<EBSNode>)
                            ?.filter {
                                // Only related type 2 children whose status was never filled in
                                // are requested again.
                                it.node.nodeType == 2 && it.node.isRelated == 1 && it.status == PIStatus.UNKNOWN
                            }
                            ?.let { needStatusEbsNodes ->
                                getEbsStatus(needStatusEbsNodes)
                            }
                    }
                }
            }
        }
    }

    /**
     * 刷新待刷新EBS节点及其工序节点的状态
     */
    fun refreshStatus() {
        needRefreshStatusEbsNode?.let {
            getEbsStatus(listOf(it))
            if (it.childNode.size > 0 && it.childNode[0] is ProcedureNode) {
                // Runs alongside the EBS status request above. The two results are posted
                // separately through updateNodes.
                getProcedureStatus(it, it.childNode as List<ProcedureNode>)
            }
            // Cleared right away, so each stored node is refreshed only once per assignment.
            needRefreshStatusEbsNode = null
        }
    }
}
