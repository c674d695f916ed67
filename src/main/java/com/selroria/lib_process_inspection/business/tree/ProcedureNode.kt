/*
 * Wraps a ProcedureDetail as a leaf tree node that keeps links to its owning WBS or EBS node, its
 * inspection status and its tri-state check mark.
 */
package com.selroria.lib_process_inspection.business.tree

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.selroria.lib_basic.constant.TriStateTreeStatus
import com.selroria.lib_process_inspection.data.ProcedureDetail

class ProcedureNode(val node: ProcedureDetail, val level: Int, val parentWbs: WBSNode? = null, val parentEbs: EBSNode? = null, var status: PIStatus = PIStatus.UNKNOWN, var checkStatus: TriStateTreeStatus = TriStateTreeStatus.UNCHECKED) : BaseExpandNode() {

    // Procedures are leaves and have no children
    override val childNode: MutableList<BaseNode>? = null

    /**
     * Starts collapsed, matching WBSNode and EBSNode.
     */
    init {
        isExpanded = false
    }

}
