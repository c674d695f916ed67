/*
 * Wraps an EBSTreeItem as a collapsed-by-default tree node carrying its level, status and child
 * list for the node adapter.
 */
package com.selroria.lib_process_inspection.business.tree

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.selroria.lib_process_inspection.data.EBSTreeItem

class EBSNode(val node: EBSTreeItem, val level: Int, val children: MutableList<BaseNode> = mutableListOf(), var status: PIStatus = PIStatus.UNKNOWN) : BaseExpandNode() {

    init {
        isExpanded = false
    }
    /**
     * Returns the same list passed as children, so later additions to children are what the
     * adapter sees.
     */
    override val childNode: MutableList<BaseNode> = children

}
