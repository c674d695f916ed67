/*
 * Drives creation of an inspection batch for one wbs and procedure taken from the saved state. It
 * loads the wbs's projects, then the chosen project's components that are not yet inspected, and
 * shows them as a tri-state tree. That tree is built from pathMap and fullPathBIMItemMap into the
 * single root held in allEbsNodes. A trailing project option with ppid -99 skips the component
 * fetch and posts NoEbs. Taps toggle node status through updateBIMNodeStatus. matchBatch collects
 * checked components into selectedComponents and either reports a duplicate or proposes a name;
 * addBatch reuses that list, so it must follow matchBatch.
 */
package com.selroria.lib_process_inspection.business.batch.add.wbs

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.blankj.utilcode.util.TimeUtils
import com.selroria.lib_basic.constant.TriStateTreeStatus
import com.selroria.lib_basic.network.exception.ServerErrorException
import com.selroria.lib_process_inspection.business.batch.BatchRepository
import com.selroria.lib_process_inspection.business.batch.add.AddBatchViewModel
import com.selroria.lib_process_inspection.cache.PICache
import com.selroria.lib_process_inspection.data.AddBatchParam
import com.selroria.lib_process_inspection.data.BIMItem
import com.selroria.lib_process_inspection.data.Batch
import com.selroria.lib_process_inspection.data.Component
import com.selroria.lib_process_inspection.data.ProcedureDetail
import com.selroria.lib_process_inspection.data.ProjectInfoByWbs
import com.selroria.lib_process_inspection.data.WbsBasicInfo
import java.util.Date

class AddBatchWbsViewModel(
    private val repository: BatchRepository,
    savedStateHandle: SavedStateHandle
) : AddBatchViewModel(repository) {

    /**
     * wbs，找不到时抛出异常
     */
    private val wbs by lazy(LazyThreadSafetyMode.NONE) {
        // Read on first access; the non-null assertion throws if the saved state has no "wbs"
        // entry, and LazyThreadSafetyMode.NONE means the initializer is not synchronized.
        savedStateHandle.get<WbsBasicInfo>("wbs")!!
    }

    /**
     * 工序，找不到时抛出异常
     */
    private val procedureDetail by lazy(LazyThreadSafetyMode.NONE) {
        // Same rule as wbs: throws on first access if "procedureDetail" is missing; only its id is
        // read, as the centre procedure id for the inspected-component query.
        savedStateHandle.get<ProcedureDetail>("procedureDetail")!!
    }

    init {
        // Loading starts as soon as the view model is built, so the project list is requested
        // without any call from the view.
        getProjects()
    }

    // <editor-fold defaultstate="collapsed" desc="项目">
    val chosenProject = ObservableField<ProjectInfoByWbs>()

    /**
     * Holds the single root of the current tree, or is empty when no tree is loaded; it is reset
     * whenever another project is chosen and read by getSelectedBIMList.
     */
    private var allEbsNodes: List<BIMNode> = mutableListOf()

    /**
     * Filled by getSelectedBIMList during matchBatch and read again by addBatch, so it reflects
     * the tree as it was when matching ran.
     */
    private val selectedComponents = mutableListOf<Component>()

    private val _projectsUiState = MutableLiveData<ProjectsUiState>()
    val projectsUiState: LiveData<ProjectsUiState>
        get() = _projectsUiState

    /**
     * 获取项目列表
     */
    private fun getProjects() {
        // Failures go only to the projects state as Fail, without a toast, so the view can offer
        // retry.
        fetch(needToast = false, handleException = {
            _projectsUiState.postValue(ProjectsUiState.Fail(it))
        }) {
            val projects = repository.getProjectsByWbs(wbs.wbsId)
            // The no-model option is appended last, so first() picks a real project when the
            // server returns any, and the no-model option when it returns none.
            val projectOptions = projects + listOf(ProjectInfoByWbs(-99, "无模型"))
            _projectsUiState.postValue(ProjectsUiState.Success(projectOptions))
            chooseProject(projectOptions.first())
        }
    }

    /**
     * 选择项目
     */
    fun chooseProject(projectInfo: ProjectInfoByWbs) {
        // Choosing the already chosen project is ignored, which keeps a repeated selection from
        // refetching or clearing the tree.
        if (chosenProject.get()?.ppid == projectInfo.ppid)
            return
        chosenProject.set(projectInfo)
        // Old nodes are dropped before the new fetch, so a selection from the previous project
        // can't be submitted.
        allEbsNodes = mutableListOf()
        when (projectInfo.ppid) {
            // 无ebs
            -99 -> {
                _ebsUiState.postValue(EbsUiState.NoEbs)
            }
            // 有ebs
            else -> {
                getAvailableBimList()
            }
        }
    }

    fun retry() {
        // A null chosen project means the project list itself never loaded, since getProjects sets
        // one on success; otherwise only the component list for the current project is refetched.
        if (chosenProject.get() == null) {
            // 重试获取项目
            getProjects()
        } else {
            // 重试获取ebs列表
            getAvailableBimList()
        }
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="可关联的ebs">
    private val _ebsUiState = MutableLiveData<EbsUiState>()
    val ebsUiState: LiveData<EbsUiState>
        get() = _ebsUiState

    private val _addBatchUiState = MutableLiveData<AddBatchUiState>()
    val addBatchUiState: LiveData<AddBatchUiState>
        get() = _addBatchUiState

    /**
     * 获取当前ebs下可关联的ebs列表
     */
    private fun getAvailableBimList() {
        fetch(needToast = false, handleException = {
            _ebsUiState.postValue(EbsUiState.Fail(it))
        }) {
            _ebsUiState.postValue(EbsUiState.Fetching)
            // The project id is captured once here and compared again at the end to detect a
            // project switch during the requests.
            val chosenProjectId = chosenProject.get()?.ppid ?: throw ServerErrorException("ppid为空")
            // An absent procedure id is sent as an empty string.
            val inspectedBIMList = repository.getInspectedComponents(
                wbsId = wbs.wbsId,
                centerProcedureId = procedureDetail.id ?: "",
                ppid = chosenProjectId
            )
            // 正在检查(已检查)的构件
            val inspectedHandles = inspectedBIMList.mapNotNull { it.componentId }

            val allBIMList = repository.getEbsByWbs(wbs.wbsId, chosenProjectId)
            // 去掉已检查的构件
            allBIMList.forEach { bimItem ->
                val handles = bimItem.handles?.toMutableList()
                // Handles already inspected are removed from each item in place; for example,
                // handles [h1, h2] with h2 inspected leave [h1].
                handles?.removeIf { inspectedHandles.contains(it) }
                bimItem.handles = handles
            }
            // Items left with no handles, or with null handles, are dropped; if none remain, the
            // Empty state is posted and the tree is not rebuilt.
            val availableList = allBIMList.filter { !it.handles.isNullOrEmpty() }
            if (availableList.isEmpty()) {
                _ebsUiState.postValue(EbsUiState.Empty)
            } else {
                val nodes = buildBIMNodes(availableList)
                // The result is applied only if the chosen project is still the one the requests
                // were made for, so a late response can't overwrite a newer project's tree.
                if (chosenProject.get()?.ppid == chosenProjectId) {
                    allEbsNodes = nodes
                    // A copy of the list is posted, so the view doesn't hold allEbsNodes itself.
                    _ebsUiState.postValue(EbsUiState.Success(allEbsNodes.toMutableList()))
                }
            }
        }
    }

    // <editor-fold defaultstate="collapsed" desc="模型树数据">
    /**
     * 所有路径和该路径包含的构件名称
     * 每个路径的构件名称不重复
     */
    private val pathMap: MutableMap<String, MutableSet<String>> = mutableMapOf(
        "全部" to linkedSetOf()
    )

    /**
     * 模型完整地址和BIMItem树的映射
     */
    private val fullPathBIMItemMap = mutableMapOf<String, BIMItem>()

    /**
     * 构建模型树
     */
    private fun buildBIMNodes(bimList: List<BIMItem>): List<BIMNode> {
        // 清除上一次构建的数据
        fullPathBIMItemMap.clear()
        // Both maps are shared across builds, so they are cleared and the root key re-added;
        // otherwise paths from a previous project would reappear in the tree.
        pathMap.clear()
        pathMap["全部"] = linkedSetOf()
        bimList.forEach { bimItem ->
            // key以根节点"全部"开头
            fullPathBIMItemMap["全部☎${bimItem.fullPath ?: ""}"] = bimItem
            val splitArray = bimItem.fullPath?.split("☎")
            splitArray?.let { pathArray ->
                if (pathArray.isNotEmpty()) {
                    if (pathArray.size == 1) {
                        // 只有名称，没有父FullPath
                        pathMap["全部"]?.add(pathArray[0])
                    } else {
                        // Each segment is recorded as a child of its prefix: for A☎B☎C, A goes
                        // under 全部, B under 全部☎A and C under 全部☎A☎B; sets keep names unique per
                        // parent.
                        pathArray.forEachIndexed { index, s ->
                            if (index == 0) {
                                pathMap["全部"]?.add(s)
                            } else if (index < pathArray.size) {
                                // 当前FullPath
                                val fullParent = (pathArray.take(index)
                                    .toMutableList().also {
                                        it.add(0, "全部")
                                    })
                                val fullPath = fullParent.joinToString("☎")
                                if (pathMap.containsKey(fullPath)) {
                                    pathMap[fullPath]?.add(s)
                                } else {
                                    pathMap[fullPath] = mutableSetOf(s)
                                }
                            }
                        }
                    }

                }
            }
        }
        // The root starts checked like every other node, so by default all available components
        // are selected.
        val rootNode = BIMNode(
            name = "全部",
            fullPath = "全部",
            status = TriStateTreeStatus.CHECKED
        )
        recursiveBIMNodes(rootNode)
        return mutableListOf(rootNode)
    }

    /**
     * 递归构建节点
     */
    private fun recursiveBIMNodes(parentNode: BIMNode) {
        // A path with no entry in pathMap is a leaf and ends the recursion.
        val currentChildren = pathMap[parentNode.fullPath]
        currentChildren ?: return
        parentNode.children.addAll(
            currentChildren.map { curName ->
                val curFullPath =
                    if (parentNode.fullPath.isBlank()) curName else "${parentNode.fullPath}☎${curName}"
                // Only nodes whose full path equals some item's prefixed fullPath get a BIMItem;
                // intermediate folders keep a null node.
                val bimItem = fullPathBIMItemMap[curFullPath]
                BIMNode(
                    name = curName,
                    fullPath = curFullPath,
                    parent = parentNode,
                    node = bimItem,
                    // 初始状态全部选中
                    status = TriStateTreeStatus.CHECKED
                ).also { bimNode ->
                    recursiveBIMNodes(bimNode)
                }
            }
        )
    }

    /**
     * 更新模型树节点状态，并递归更新所有子节点和父节点
     */
    fun updateBIMNodeStatus(bimNode: BIMNode) {
        // A partly checked node becomes checked on tap rather than unchecked.
        val curStatus = when (bimNode.status) {
            TriStateTreeStatus.UNCHECKED,
            TriStateTreeStatus.PART_CHECKED -> TriStateTreeStatus.CHECKED

            TriStateTreeStatus.CHECKED -> TriStateTreeStatus.UNCHECKED

            else -> bimNode.status
        }
        bimNode.status = curStatus
        // Children are updated before ancestors because each ancestor's status is computed from
        // its children's new values.
        updateChildrenStatus(bimNode, curStatus)
        updateParentStatus(bimNode.parent)
    }

    /**
     * 递归更新模型树子节点状态
     */
    private fun updateChildrenStatus(bimNode: BIMNode, curStatus: TriStateTreeStatus) {
        bimNode.children.forEach {
            val child = it as BIMNode
            child.status = curStatus
            updateChildrenStatus(child, curStatus)
        }
    }

    /**
     * 递归更新模型树父节点状态
     */
    private fun updateParentStatus(parent: BIMNode?) {
        parent ?: return
        parent.status = getParentNodeStatus(parent)
        updateParentStatus(parent.parent)
    }

    /**
     * 根据子节点状态计算父节点状态
     */
    private fun getParentNodeStatus(parent: BIMNode): TriStateTreeStatus {
        val children = parent.children
        return when {
            // A node with no children counts as unchecked; for example, children checked and
            // unchecked give PART_CHECKED, and all checked give CHECKED.
            children.isEmpty() ||
                    children.all {
                        val child = it as BIMNode
                        child.status == TriStateTreeStatus.UNCHECKED
                    } -> TriStateTreeStatus.UNCHECKED

            children.all {
                val child = it as BIMNode
                child.status == TriStateTreeStatus.CHECKED
            } -> TriStateTreeStatus.CHECKED

            else -> TriStateTreeStatus.PART_CHECKED
        }
    }

    /**
     * 递归遍历选择的BIM构件
     */
    private fun getSelectedBIMList(): List<Component>? {
        // The shared list is cleared so repeated matching doesn't accumulate components.
        selectedComponents.clear()
        val selectedPathSet = linkedMapOf<String, MutableSet<String>>()
        if (allEbsNodes.isNotEmpty()) {
            recursiveSelectedBIMList(selectedComponents, selectedPathSet, allEbsNodes[0])
        }
        if (selectedComponents.isEmpty()) {
            // With nothing checked, a toast is posted and null returned, which makes matchBatch
            // stop without a request.
            _toastText.postValue("至少选择一个构件")
            return null
        }
        return selectedComponents
    }

    /**
     * 递归获取选择的构件名称和构件库列表
     */
    private fun recursiveSelectedBIMList(
        selectedComponents: MutableList<Component>,
        selectedPathSet: LinkedHashMap<String, MutableSet<String>>,
        node: BIMNode
    ) {
        node.children.forEach {
            val child = it as BIMNode
            // Only checked nodes that carry a BIMItem add components, one per handle, each with
            // the item's name and parent path.
            if (child.status == TriStateTreeStatus.CHECKED) {
                val item = child.node
                item?.let {
                    // 构件名称和父FullPath
                    val parentPath = item.parentPath ?: ""
                    val curNodeName = item.name ?: ""
                    if (selectedPathSet.containsKey(parentPath)) {
                        selectedPathSet[parentPath]?.add(curNodeName)
                    } else {
                        selectedPathSet[parentPath] = mutableSetOf(curNodeName)
                    }
                    val curComponents =
                        item.handles?.map { Component(it, item.name, item.parentPath) }
                            ?: listOf()
                    selectedComponents.addAll(curComponents)
                }
            }
            // Recursion continues into every child whatever its status, so a checked item below a
            // partly checked folder is still collected.
            recursiveSelectedBIMList(selectedComponents, selectedPathSet, child)
        }
    }
    // </editor-fold>

    // </editor-fold>
    fun matchBatch() {
        val selectedBIMList = getSelectedBIMList()
        if (selectedBIMList != null) {
            fetchWithLoading {
                val batch =
                    repository.matchBatch(selectedBIMList, wbs.wbsId, chosenProject.get()?.ppid)
                // A matching existing batch is reported as Duplicate; only when none exists does
                // the flow move on to naming.
                if (batch != null) {
                    _addBatchUiState.postValue(AddBatchUiState.Duplicate(batch))
                } else {
                    generateDefaultBatchName()
                }
            }
        }
    }

    fun generateDefaultBatchName() {
        fetchWithLoading {
            // If the wbs name is already used as a batch name, the current date formatted as
            // month.day is appended after an underscore; otherwise the bare wbs name is proposed.
            val nameExists = repository.checkBatchNameExist(wbs.wbsId, wbs.wbsName)
            val name = if (nameExists) {
                // 存在，取 wbs + 时间
                wbs.wbsName + "_" + TimeUtils.date2String(Date(), "MM.dd")
            } else {
                // 不存在，取 wbs
                wbs.wbsName
            }
            _addBatchUiState.postValue(AddBatchUiState.EditName(name))
        }
    }

    fun addBatch(batchName: String) {
        val param = AddBatchParam()
        param.name = batchName
        param.projectId = PICache.deptInfo?.id
        param.sectionId = PICache.sectionInfo?.id
        // The no-model option's ppid -99 is sent as null.
        param.ppId = chosenProject.get()?.ppid?.takeIf { it != -99 }
        param.wbs = wbs
        // An empty selection is sent as null; the list is the one filled by the last matchBatch.
        param.components = selectedComponents.ifEmpty { null }
        fetchWithLoading {
            val id = repository.addBatch(param)
            // The new batch is built locally from the request and the returned id rather than
            // fetched again.
            val newBatch = Batch()
            newBatch.id = id
            newBatch.name = param.name
            newBatch.wbs = param.wbs
            newBatch.components = param.components
            _addBatchUiState.postValue(AddBatchUiState.Success(newBatch))
        }
    }
}
