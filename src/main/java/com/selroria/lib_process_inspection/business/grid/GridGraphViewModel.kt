/*
 * Loads the data for choosing grids and the components inside them for a procedure, then narrows
 * it down by floor and by the user's pick. getGridInitParam fills every cache and posts a
 * GridInitParam, or posts a message to pageEmpty and stops at the first missing piece.
 * getEnabledRelatedGridListByFloor reads those caches to build availableGridMap and post the grids
 * that can be chosen. getChosenGridComponentList and getChosenGridName then work on the handles
 * the user picked. Calling these out of that order finds empty caches.
 */
package com.selroria.lib_process_inspection.business.grid

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selroria.lib_basic.base.viewModel.BaseViewModel
import com.selroria.lib_basic.ktx.reset
import com.selroria.lib_process_inspection.cache.PICache
import com.selroria.lib_process_inspection.data.GridComponentInfo
import com.selroria.lib_process_inspection.data.GridInfo
import com.selroria.lib_process_inspection.data.GridInitParam
import com.selroria.lib_process_inspection.data.GridPathHandle
import com.selroria.lib_process_inspection.data.ProcedureDetail

class GridGraphViewModel(private val repository: GridGraphRepository) : BaseViewModel() {

    /**
     * These three values are read from PICache once, when the view model is built, so later
     * changes in PICache are not seen here.
     */
    private val projectId = PICache.deptInfo?.id.orEmpty()
    private val sectionId: String? = PICache.sectionInfo?.id
    private val ppid: Int = PICache.projectInfo?.ppid ?: 0

    var chosenFloor = ObservableField<String?>("")

    private val _gridInitParam = MutableLiveData<GridInitParam>()
    val gridInitParam: LiveData<GridInitParam>
        get() = _gridInitParam

    private val _pageEmpty = MutableLiveData<String>()
    val pageEmpty: LiveData<String>
        get() = _pageEmpty

    /** All grids of the project */
    internal val fullGridListCache = ArrayList<GridInfo>()
    /**
     * Keyed by grid handle; associateBy keeps the last grid when two grids share a handle.
     */
    private var fullGridMapCache = mapOf<String?, GridInfo>()
    /**
     * Rebuilt by getGridInitParam; components with a null floor are left out.
     */
    private val fullComponentMapCache = mutableMapOf<String, MutableList<GridComponentInfo>>() // key: floor

    /** Component types bound to the procedure template */
    private val bindComponentTypeListCache = ArrayList<String>()
    /** Component handles already related to the current procedure */
    private val relatedHandlesCurrentCache = ArrayList<String>()
    /** Component handles finished in the previous procedure */
    private val finishedHandlesPrevCache = ArrayList<String>()

    /** Grids that can be chosen on the current floor (key: grid, value: its components) */
    private val availableGridMap = mutableMapOf<GridInfo, MutableList<GridComponentInfo>>()

    private val _enabledGridList = MutableLiveData<List<GridInfo>>()
    val enabledGridList: LiveData<List<GridInfo>>
        get() = _enabledGridList

    /** Chosen grids (key: grid, value: its components) */
    val chosenGridMap = mutableMapOf<GridInfo, MutableList<GridComponentInfo>>()
    /** Handles of the chosen grids */
    val gridHandle4GridName = ArrayList<String>()

    private val chosenGridName = ObservableField("")
    fun getChosenGridName() = chosenGridName

    /**
     * Each stage calls the repository and caches its result before the next one runs. An empty
     * stage posts its message to pageEmpty and returns, which leaves the later caches holding
     * their earlier contents.
     */
    fun getGridInitParam(
        wbsId: String,
        procedureDetail: ProcedureDetail,
        lastProcedureId: String
    ) {
        // Failures go to _listError through the error handler given to fetch.
        fetch(false, {
            _listError.postValue(it)
        }) {
            val bindComponentTypeList = repository.getBindComponentTypeList(procedureDetail.procedureTemplateId.orEmpty())
            // Without bound types the first-procedure filter could never match, so the page is
            // reported empty here.
            if (bindComponentTypeList.isEmpty()) {
                _pageEmpty.postValue("\u672a\u7ed1\u5b9a\u6784\u4ef6\u7c7b\u578b\uff01\u8bf7\u524d\u5f80center\u540e\u53f0\u8fdb\u884c\u6784\u4ef6\u5173\u8054\uff01")
                return@fetch
            }
            bindComponentTypeListCache.reset(bindComponentTypeList)

            val relatedComponentList = repository.getRelatedComponentList(
                wbsId,
                procedureDetail.id.orEmpty(),
                ppid
            )
            relatedHandlesCurrentCache.reset(
                relatedComponentList.mapNotNull { it.componentId }
            )

            /** Components finished in the previous procedure */
            if (lastProcedureId.isNotBlank()) {
                // Runs only when a previous procedure exists. The same call is made with "2" as an
                // extra argument, and its component ids feed the later-procedure filter.
                val finishedComponentList = repository.getRelatedComponentList(
                    wbsId,
                    lastProcedureId,
                    ppid,
                    "2"
                )
                finishedHandlesPrevCache.reset(
                    finishedComponentList.mapNotNull { it.componentId }
                )
            }

            // The model uuid is not checked for emptiness and is passed on to GridInitParam as it
            // is.
            val modelUuid = repository.getModelUuidByPpid(ppid)

            val fullGridList = repository.getFullGridList(projectId, sectionId, ppid)
            if (fullGridList.isEmpty()) {
                _pageEmpty.postValue("\u8f74\u7f51\u4e0d\u5b58\u5728\uff01\u8bf7\u524d\u5f80\u65bd\u5de5\u6df1\u5316\u5ba2\u6237\u7aef\uff0c\u70b9\u51fb\u3010\u8f74\u7f51\u8bc6\u522b\u3011\u5b8c\u6210\u8f74\u7f51\u521b\u5efa\u521d\u59cb\u5316\uff01")
                return@fetch
            }
            /** The floor is the first segment of the grid path */
            val gridLocatedFloor = fullGridList[0].path
                ?.split("\u260e")?.get(0)
            // Only the first grid's path is used. A path such as "F1", separator, "A" gives "F1".
            // A null path also ends up here as a blank floor.
            if (gridLocatedFloor.isNullOrBlank()) {
                _pageEmpty.postValue("\u8f74\u7f51\u4e0d\u5b58\u5728\uff01\u8bf7\u524d\u5f80\u65bd\u5de5\u6df1\u5316\u5ba2\u6237\u7aef\uff0c\u70b9\u51fb\u3010\u8f74\u7f51\u8bc6\u522b\u3011\u5b8c\u6210\u8f74\u7f51\u521b\u5efa\u521d\u59cb\u5316\uff01")
                return@fetch
            }

            // Caches are filled only after both checks pass, so a failed load does not replace
            // grids from an earlier load.
            fullGridListCache.reset(fullGridList)
            fullGridMapCache = fullGridList.associateBy { it.handle }

            val fullComponentList = repository
                .getFullGridComponentList(projectId, sectionId, ppid)
            if (fullComponentList.isEmpty()) {
                _pageEmpty.postValue("\u672a\u8bc6\u522b\u5230\u6784\u4ef6\uff01\u8bf7\u524d\u5f80\u65bd\u5de5\u6df1\u5316\u5ba2\u6237\u7aef\uff0c\u70b9\u51fb\u3010\u8f74\u7f51\u8bc6\u522b\u3011\u5b8c\u6210\u8f74\u7f51\u521b\u5efa\u521d\u59cb\u5316\uff01")
                return@fetch
            }
            // Groups components by floor, so a floor's list keeps the order the repository
            // returned.
            fullComponentMapCache.clear()
            fullComponentList.forEach { component ->
                component.floor?.let { floor ->
                    if (fullComponentMapCache.containsKey(floor)) {
                        fullComponentMapCache[floor]?.add(component)
                    } else {
                        fullComponentMapCache[floor] = mutableListOf(component)
                    }
                }
            }
            // Posted only when every stage has succeeded.
            _gridInitParam.postValue(GridInitParam(modelUuid, gridLocatedFloor))
        }
    }

    /**
     * Depends on the caches from getGridInitParam. A floor with no components posts an empty list.
     */
    fun getEnabledRelatedGridListByFloor(floor: String, lastProcedureId: String) {
        // Clearing the name and the map first keeps an earlier floor's choice from carrying over.
        chosenGridName.set("")
        availableGridMap.clear()

        val floorFullComponentList = fullComponentMapCache[floor].orEmpty()
        // A blank lastProcedureId means a first procedure, which filters by bound component type.
        // Otherwise it filters by what the previous procedure finished.
        if (lastProcedureId.isBlank()) {
            /** First procedure: unrelated components of the bound types */
            floorFullComponentList
                .filter { !relatedHandlesCurrentCache.contains(it.handle) }
                .filter { bindComponentTypeListCache.contains(it.smallCategory) }
                .forEach { component ->
                    fullGridMapCache[component.gridHandle]?.let { grid ->
                        if (availableGridMap.containsKey(grid)) {
                            availableGridMap[grid]?.add(component)
                        } else {
                            availableGridMap[grid] = mutableListOf(component)
                        }
                    }
                }
        } else {
            /** Later procedure: components finished before and not yet related now */
            floorFullComponentList
                .filter { finishedHandlesPrevCache.contains(it.handle) }
                .filter { !relatedHandlesCurrentCache.contains(it.handle) }
                .forEach { component ->
                    fullGridMapCache[component.gridHandle]?.let { grid ->
                        if (availableGridMap.containsKey(grid)) {
                            availableGridMap[grid]?.add(component)
                        } else {
                            availableGridMap[grid] = mutableListOf(component)
                        }
                    }
                }
        }
        // The grid objects come from fullGridMapCache, so the keys are the same instances as in
        // fullGridListCache. That is why getChosenGridComponentList can look them up directly.
        _enabledGridList.postValue(availableGridMap.keys.toList())
    }

    /**
     * Returns false, not true, when no list has been posted yet.
     */
    fun checkEnabledGridListIsEmpty(): Boolean = _enabledGridList.value?.isEmpty() ?: false

    /**
     * Returns true when none of the picked grids has an available component.
     */
    fun getChosenGridComponentList(handles: List<String>): Boolean {
        chosenGridMap.clear()
        // The picked handles are matched against originHandle, while gridHandle4GridName stores
        // each grid's handle.
        val gridList = fullGridListCache.filter { handles.contains(it.originHandle) }
        gridHandle4GridName.reset(gridList.mapNotNull { it.handle })

        /** A component shared by several grids is assigned only once */
        val componentHandleSet = mutableSetOf<String>()
        // Grids are visited in fullGridListCache order. If component C lies in grids G1 and G2,
        // only G1 gets it, and G2 gets no entry if C was its only component.
        gridList.forEach { grid ->
            availableGridMap[grid]?.forEach { component ->
                val componentHandle = component.handle ?: return@forEach
                if (!componentHandleSet.contains(componentHandle)) {
                    if (chosenGridMap.containsKey(grid)) {
                        chosenGridMap[grid]?.add(component)
                    } else {
                        chosenGridMap[grid] = mutableListOf(component)
                    }
                    componentHandleSet.add(componentHandle)
                }
            }
        }
        return chosenGridMap.isEmpty()
    }

    /**
     * Uses fullGridListCache, so it finds nothing before getGridInitParam has loaded.
     */
    fun getChosenGridName(handles: List<String>) {
        fetch {
            // An empty pick clears the shown name without calling the repository.
            if (handles.isEmpty()) {
                chosenGridName.set("")
                return@fetch
            }
            val gridList = fullGridListCache.filter { handles.contains(it.originHandle) }
            // Builds a GridPathHandle for each matched grid, with only gridspaceHandle set from
            // that grid's handle.
            val gridPathHandle = gridList.map {
                GridPathHandle(gridspaceHandle = it.handle)
            }
            // The name returned by the repository is set as it is, replacing the name shown
            // before.
            val gridName = repository.getGirdName(gridPathHandle)
            chosenGridName.set(gridName)
        }
    }

}
