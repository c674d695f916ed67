/*
 * Tree adapter for the EBS view that maps each node class to a view type and registers a provider
 * for each type, and the providers do the binding. Taps on the more icon are passed to the child
 * click listener.
 */
package com.selroria.lib_process_inspection.business.tree.ebs

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.selroria.lib_common.ui.tree.LoadMoreNode
import com.selroria.lib_common.ui.tree.LoadMoreProvider
import com.selroria.lib_process_inspection.R
import com.selroria.lib_process_inspection.business.tree.EBSNode
import com.selroria.lib_process_inspection.business.tree.ProcedureNode
import com.selroria.lib_process_inspection.business.tree.ProcedureProvider
import com.selroria.lib_process_inspection.business.tree.TREE_ITEM_EBS
import com.selroria.lib_process_inspection.business.tree.TREE_ITEM_PROCEDURE

class PIEBSTreeAdapter(nodeList: List<BaseNode>? = null) : BaseNodeAdapter(nodeList?.toMutableList()) {

    init {
        addNodeProvider(EBSProvider())
        addNodeProvider(ProcedureProvider())
        addNodeProvider(LoadMoreProvider())
        addChildClickViewIds(R.id.iv_more)
    }

    /**
     * Each row goes to the provider registered for the returned type; any node class not listed
     * here gets -1, and this adapter registers no provider for -1.
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        return when (data[position]) {
            is EBSNode -> {
                TREE_ITEM_EBS
            }
            is ProcedureNode -> {
                TREE_ITEM_PROCEDURE
            }
            is LoadMoreNode -> {
                10000
            }
            else -> -1
        }
    }

    /**
     * Registers a new EBSProvider that carries the keyword, under the same TREE_ITEM_EBS type as
     * the one from init. Nothing is notified here, so rows show the keyword when they are next
     * bound.
     */
    fun setKeyword(keyword: String?) {
        addNodeProvider(EBSProvider(keyword))
    }

}
