/*
 * Loads departments, sections, the to-do count and the inspection setting for the main screen.
 * Department and section lists come from DeptSectionApi, and the getLast helpers pick the entry
 * whose id PIKV last stored, else the first one. getTodoCount reads one business type's count from
 * ProcessApi. getPISetting also writes the tree type into PICache as a side effect.
 */
package com.selroria.lib_process_inspection.business.main

import com.selroria.lib_basic.ktx.orNonNullEmpty
import com.selroria.lib_common.business.dept_section.DeptInfo
import com.selroria.lib_common.business.dept_section.DeptSectionApi
import com.selroria.lib_common.business.dept_section.SectionInfo
import com.selroria.lib_common.business.process.ProcessApi
import com.selroria.lib_process_inspection.api.PIApi
import com.selroria.lib_process_inspection.cache.PICache
import com.selroria.lib_process_inspection.data.TreeType
import com.selroria.lib_process_inspection.mmkv.PIKV

/**
 * 首页数据的数据仓库
 */
class PIMainRepository(
    private val deptSectionApi: DeptSectionApi,
    private val piApi: PIApi,
    private val processApi: ProcessApi
) {

    /**
     * Keeps only departments whose type is 2, then drops nulls; null data yields an empty list.
     */
    suspend fun getDepts(): List<DeptInfo> =
        deptSectionApi.getDepts().data?.filter { item -> item?.type == 2 }?.filterNotNull().orEmpty()

    /**
     * 获取最新模块最新部门，如果存在直接返回最新部门，否则返回部门列表的第一个
     * @param list 部门列表
     */
    fun getLastDeptInfo(list: List<DeptInfo>): DeptInfo? {
        val deptId = PIKV.getDeptId()
        if (deptId != null) {
            val deptInfo = list.find { it.id == deptId }
            if (deptInfo != null) {
                return deptInfo
            }
        }

        // An empty list gives null.
        return list.firstOrNull()
    }

    /**
     * A null deptId is sent as an empty string.
     */
    suspend fun getSections(deptId: String?): List<SectionInfo> =
        deptSectionApi.getSections(deptId.orEmpty()).data?.filterNotNull().orEmpty()

    /**
     *  获取最新模块最新标段，如果存在直接返回最新标段，否则返回标段列表的第一个
     * @param list 标段列表
     */
    fun getLastSectionInfo(list: List<SectionInfo>): SectionInfo? {
        val sectionId = PIKV.getSectionId()
        if (sectionId != null) {
            val sectionInfo = list.find { it.id == sectionId }
            if (sectionInfo != null) {
                return sectionInfo
            }
        }

        return list.firstOrNull()
    }

    suspend fun getTodoCount(): Int {
        val data = processApi.getBusinessTypeCount().data.orNonNullEmpty()
        val processInspectionTodoCount =
            data.find { item -> item.businessType == "luban-process-inspection" }
        return processInspectionTodoCount?.todoCount ?: 0
    }

    suspend fun getPISetting(deptId: String?): Int {
        val data = piApi.getPISetting(deptId).data
        val treeType = data?.treeType
        // 1: WBS, 2: EBS
        when (treeType) {
            1 -> PICache.treeType = TreeType.WBS
            2 -> PICache.treeType = TreeType.EBS
        }
        // Any other treeType leaves PICache.treeType unchanged, but the raw value is still
        // returned, and 0 when it is absent.
        return data?.treeType ?: 0
    }
}
