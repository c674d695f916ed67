/*
 * A node of the selectable BIM tree, holding a display name, a separator-joined path, an optional
 * source item and a tri-state check status that BIMProvider draws.
 */
package com.selroria.lib_process_inspection.business.batch.add.wbs

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.selroria.lib_basic.constant.TriStateTreeStatus
import com.selroria.lib_process_inspection.data.BIMItem

class BIMNode(
    val name: String,
    val fullPath: String,
    val parent: BIMNode? = null,
    val node: BIMItem? = null,
    val children: MutableList<BaseNode> = mutableListOf(),
    var status: TriStateTreeStatus = TriStateTreeStatus.UNCHECKED,
) : BaseExpandNode() {

    init {
        // Nodes start expanded, so the whole tree shows until a node is collapsed.
        isExpanded = true
    }

    override val childNode: MutableList<BaseNode>
        get() = children

    // 层级 = 路径中以 ☎ 分隔的段数
    val level: Int
        get() = if (fullPath.isBlank()) 0 else fullPath.split("☎").size
}
