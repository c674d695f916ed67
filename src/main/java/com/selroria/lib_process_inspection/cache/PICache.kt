/*
 * Holds process-wide in-memory state for process inspection: a cached component list, the current
 * project, section and department, the chosen tree item and tree type, and refresh flags for
 * several screens. Assigning sectionInfo or deptInfo also saves its id through PIKV, while the
 * other fields live only in memory.
 */
package com.selroria.lib_process_inspection.cache

import com.selroria.lib_basic.ktx.reset
import com.selroria.lib_common.business.dept_section.DeptInfo
import com.selroria.lib_common.business.dept_section.SectionInfo
import com.selroria.lib_common.business.project.ProjectInfo
import com.selroria.lib_process_inspection.data.Component
import com.selroria.lib_process_inspection.data.EBSTreeItem
import com.selroria.lib_process_inspection.data.TreeType
import com.selroria.lib_process_inspection.mmkv.PIKV

object PICache {

    /**
     * Returns the same backing list instance, so a reference taken earlier reflects later
     * setComponents calls.
     */
    val components: List<Component> get() = cachedComponents
    private val cachedComponents = mutableListOf<Component>()
    fun setComponents(components: List<Component>) = cachedComponents.reset(components)

    // region 一些信息

    var projectInfo : ProjectInfo? = null

    var sectionInfo: SectionInfo? = null
        set(value) {
            field = value
            // A null value still reaches PIKV, as a null id.
            PIKV.saveSectionId(field?.id)
        }

    var deptInfo: DeptInfo? = null
        set(value) {
            field = value
            PIKV.saveDeptId(field?.id)
        }

    var chosenEbsTreeItem: EBSTreeItem? = null

    /**
     * Stays WBS until something assigns another type.
     */
    var treeType: TreeType = TreeType.WBS

    // endregion

    // region 一些标志位

    var mainNeedsToRefresh: Boolean = false
    var overviewNeedsToRefresh: Boolean = false
    var supervisionListNeedsToRefresh: Boolean = false
    var supervisionDetailNeedsToRefresh: Boolean = false
    var constructionListNeedsToRefresh: Boolean = false
    var constructionDetailNeedsToRefresh: Boolean = false
    var knowledgeManageNeedsToRefresh: Boolean = false

    // endregion

}
