/*
 * Wraps a WBSTreeItem as an expandable tree node linked to its parent and children, and can
 * summarise itself as WbsBasicInfo with its full name path.
 */
package com.selroria.lib_process_inspection.business.tree

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.selroria.lib_basic.constant.TriStateTreeStatus
import com.selroria.lib_process_inspection.data.WBSTreeItem
import com.selroria.lib_process_inspection.data.WbsBasicInfo
import com.selroria.lib_process_inspection.data.WbsStatus

class WBSNode(val node: WBSTreeItem, val level: Int, val parent: WBSNode? = null, val children: MutableList<BaseNode> = mutableListOf(), var status: WbsStatus? = null, var checkStatus: TriStateTreeStatus = TriStateTreeStatus.UNCHECKED) : BaseExpandNode() {

    init {
        isExpanded = false
    }

    override val childNode: MutableList<BaseNode> = children

    fun toWbsBasicInfo(): WbsBasicInfo {
        val pathList = mutableListOf<String>()
        buildPathList(this, pathList)
        // Null id or name become empty strings; the path joins names root-first with ☎, so a
        // third-level node gives Site☎Block☎Floor.
        return WbsBasicInfo(node.id.orEmpty(), node.name.orEmpty(), pathList.joinToString("☎"))
    }

    private fun buildPathList(wbsNode: WBSNode, pathList: MutableList<String>) {
        // Inserting at index 0 before recursing upward puts each ancestor ahead of its
        // descendants, ending with the root first.
        pathList.add(0, wbsNode.node.name.orEmpty())
        if (wbsNode.parent != null) {
            buildPathList(wbsNode.parent, pathList)
        }
    }

}
