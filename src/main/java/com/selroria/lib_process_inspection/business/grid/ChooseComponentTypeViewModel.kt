/*
 * Turns a map of grids to their components into an inspection batch. The caller first sets
 * gridMap, gridHandle4GridName and floor. getFullGridComponentList then groups the components by
 * small category, groups those categories under aliases taken from the repository, loads the grid
 * name and posts the alias list. calculateComponentCountAndGenerateBatchName counts row and column
 * components for the chosen aliases and builds the batch name. getBatchInfo checks those results,
 * so it depends on the two earlier calls having run first.
 */
package com.selroria.lib_process_inspection.business.grid

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.selroria.lib_basic.base.viewModel.BaseViewModel
import com.selroria.lib_process_inspection.cache.PICache
import com.selroria.lib_process_inspection.data.AliasMapping
import com.selroria.lib_process_inspection.data.BatchAdditional
import com.selroria.lib_process_inspection.data.BatchCapacityInfo
import com.selroria.lib_process_inspection.data.BatchInfoV2
import com.selroria.lib_process_inspection.data.ComponentInfoV2
import com.selroria.lib_process_inspection.data.aliasUnitMapping
import com.selroria.lib_process_inspection.data.GridComponentInfo
import com.selroria.lib_process_inspection.data.GridInfo
import com.selroria.lib_process_inspection.data.GridPathHandle
import com.selroria.lib_process_inspection.data.PIGridInfo

class ChooseComponentTypeViewModel(private val repository: GridGraphRepository) : BaseViewModel() {

    /**
     * Filled only from inside fetch, with one AliasMapping for each distinct alias.
     */
    private val _smallCategoryMappingSet = MutableLiveData<List<AliasMapping>>()

    val smallCategoryMappingSet: LiveData<List<AliasMapping>>
        get() = _smallCategoryMappingSet

    /**
     * Comes from the repository in getFullGridComponentList and starts the batch name, so it stays
     * empty until that load has finished.
     */
    private var gridName = ""

    val batchName = ObservableField("") // 检验批名称
    var floor: String = ""
    /**
     * Both getFullGridComponentList and getBatchInfo read this map, so it must be set before
     * either is called.
     */
    var gridMap: Map<GridInfo, List<GridComponentInfo>> = mutableMapOf()
    var gridHandle4GridName: List<String> = mutableListOf()
    /**
     * Written by calculateComponentCountAndGenerateBatchName; getBatchInfo refuses to build a
     * batch when this count plus the column count is zero.
     */
    private val rowComponentCount = ObservableInt(0) // 行构件数量
    private val columnComponentCount = ObservableInt(0) // 列构件数量

    /**
     * Maps each small category to its components; it is cleared and rebuilt on every load and used
     * later for counting.
     */
    private val smallCategoryComponentMap = mutableMapOf<String, MutableList<GridComponentInfo>>()

    /**
     * 获取完整的轴网构件映射关系
     */
    fun getFullGridComponentList() {
        fetch(false, { _listError.postValue(it) }) {
            // With no department info, an empty project id is passed to the repository.
            val projectId = PICache.deptInfo?.id ?: ""

            // 获取所有存在的构件小类
            smallCategoryComponentMap.clear()
            // mapNotNull skips components that have no small category, and also returns that
            // category, so one pass fills the map and builds the set of categories present.
            val availableSmallCategory = gridMap.values.flatten().mapNotNull { componentInfo ->
                componentInfo.smallCategory?.also { smallCategory ->
                    if (smallCategoryComponentMap.containsKey(smallCategory)) {
                        smallCategoryComponentMap[smallCategory]?.add(componentInfo)
                    } else {
                        smallCategoryComponentMap[smallCategory] = mutableListOf(componentInfo)
                    }
                }
            }.toSet()

            // Collects alias to small categories: if X and Y both map to A, this gives A → {X, Y};
            // a blank mappingType makes a category its own alias, X → {X}.
            val aliasMap = mutableMapOf<String, MutableSet<String>>()
            repository.getComponentTypeMapping(projectId)
                .filter { availableSmallCategory.contains(it.handleType) }
                .forEach {
                    // A mapping without a handleType is skipped.
                    val smallCategory = it.handleType ?: return@forEach

                    val alias = if (it.mappingType.isNullOrBlank()) {
                        smallCategory
                    } else {
                        it.mappingType!!
                    }

                    if (aliasMap.containsKey(alias)) {
                        aliasMap[alias]?.add(smallCategory)
                    } else {
                        aliasMap[alias] = mutableSetOf(smallCategory)
                    }
                }

            val gridIdList = gridHandle4GridName.map { GridPathHandle(gridspaceHandle = it) }
            gridName = repository.getGirdName(gridIdList)

            // unit is null for any alias that aliasUnitMapping does not list.
            _smallCategoryMappingSet.postValue(aliasMap.map { (alias, smallCategoryList) ->
                AliasMapping(
                    alias,
                    smallCategoryList,
                    unit = aliasUnitMapping[alias]
                )
            })
        }
    }

    /**
     * 计算选中构件个数并根据规则生成检验批名称。
     * @param smallCategoryList 选中的构件小类
     */
    fun calculateComponentCountAndGenerateBatchName(smallCategoryList: Set<AliasMapping>) {
        // 计算行列构件个数
        var rowCount = 0
        var columnCount = 0
        // Aliases are joined with "、" in set order: a grid name "G", floor "3F" and aliases A and
        // B give "G3FA、B".
        val aliasSet = mutableSetOf<String>()
        val handleTypeSet = mutableSetOf<String>()
        smallCategoryList.forEach {
            aliasSet.add(it.alias)
            handleTypeSet.addAll(it.smallCategoryList)
        }
        // Using a set of categories means a category shared by two aliases is counted once;
        // components whose type is neither 0 nor 1 are left out of both totals.
        for (handleType in handleTypeSet) {
            val components = smallCategoryComponentMap[handleType] ?: emptyList()
            // type 0 为行构件，1 为列构件
            rowCount += components.count { it.type == 0 }
            columnCount += components.count { it.type == 1 }
        }
        rowComponentCount.set(rowCount)
        columnComponentCount.set(columnCount)

        // 生成检验批名称
        batchName.set(if (smallCategoryList.isEmpty()) {
            ""
        } else {
            "$gridName$floor${aliasSet.joinToString("、")}"
        })
    }

    /**
     * 获取检验批信息
     * @param smallCategoryList 构件小类映射别名关系的集合
     */
    fun getBatchInfo(smallCategoryList: Set<AliasMapping>): BatchInfoV2? {
        // The checks run in order and stop at the first failure, which posts a toast and returns
        // null.
        if (rowComponentCount.get() + columnComponentCount.get() == 0) {
            _toastText.postValue("未包含构件")
            return null
        }

        if (batchName.get().isNullOrBlank()) {
            _toastText.postValue("检验批名称不能为空")
            return null
        }

        // A capacity of zero or less on any selected alias rejects the whole batch.
        if (smallCategoryList.any { it.capacity <= 0 }) {
            _toastText.postValue("请输入容量")
            return null
        }

        // 构件小类映射别名关系
        val smallCategoryMapping = mutableMapOf<String, String>()
        // If a category appears under two aliases, the alias processed last wins.
        smallCategoryList.forEach { aliasMapping ->
            aliasMapping.smallCategoryList.forEach { smallCategory ->
                smallCategoryMapping[smallCategory] = aliasMapping.alias
            }

        }

        // 构造检验批网格构件信息列表
        val finalGrids = mutableListOf<PIGridInfo>()
        gridMap.forEach { (gridInfo, componentList) ->
            val piGridInfo = PIGridInfo()
            piGridInfo.gridPath = gridInfo.path
            piGridInfo.gridName = gridInfo.name
            piGridInfo.gridId = gridInfo.handle
            // Components are kept by their smallCategory field, but their alias comes from the
            // path, so a component whose path segment differs gets a null alias.
            piGridInfo.components = ArrayList(componentList.filter { smallCategoryMapping.keys.contains(it.smallCategory) }
                .map {
                    ComponentInfoV2().also { c ->
                        val pathList: List<String> = it.path?.split("☎") ?: emptyList()
                        val smallCategory = if (pathList.size >= 4) {
                            pathList[3]
                        } else null
                        c.componentId = it.handle
                        c.componentName = pathList.lastOrNull()
                        c.componentPath = it.path
                        c.type = it.type
                        c.componentTypeAlias = smallCategoryMapping[smallCategory]
                    }
                })
            finalGrids.add(piGridInfo)
        }

        return BatchInfoV2().also {
            it.name = batchName.get()
            // Grids left with no matching components are dropped from the batch.
            it.grids = finalGrids.filter { include -> !include.components.isNullOrEmpty() }
            // Adds one capacity entry for each selected alias, carrying its unit.
            it.additional = BatchAdditional(smallCategoryList.map { alias -> BatchCapacityInfo(alias.alias, alias.capacity, alias.unit) })
        }
    }
}
