/*
 * Tree adapter for the WBS view that rebuilds its WBS and procedure providers when keyword or
 * multiEnabled changes, because each provider takes these values as constructor arguments. Setting
 * keyword replaces only the WBS provider and keeps the current multiEnabled. Setting multiEnabled
 * replaces both providers and redraws every row.
 */
package com.selroria.lib_process_inspection.business.tree.wbs

import android.annotation.SuppressLint

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.selroria.lib_common.ui.tree.LoadMoreNode
import com.selroria.lib_common.ui.tree.LoadMoreProvider
import com.selroria.lib_process_inspection.R
import com.selroria.lib_process_inspection.business.tree.ProcedureNode
import com.selroria.lib_process_inspection.business.tree.ProcedureProvider
import com.selroria.lib_process_inspection.business.tree.TREE_ITEM_PROCEDURE
import com.selroria.lib_process_inspection.business.tree.TREE_ITEM_WBS
import com.selroria.lib_process_inspection.business.tree.WBSNode

import kotlin.properties.Delegates

/**
 * The lint suppression covers the full redraw in the observer of multiEnabled.
 */
@SuppressLint("NotifyDataSetChanged")
class PIWBSTreeAdapter(nodeList: List<BaseNode>? = null) : BaseNodeAdapter(nodeList?.toMutableList()) {

    /**
     * The observer runs on every assignment, even one with the same value, but not for the initial
     * empty string. Unlike multiEnabled, it does not notify the adapter.
     */
    var keyword: String by Delegates.observable("") { _, _, newValue ->
        addNodeProvider(WBSProvider(newValue, multiEnabled))
    }

    var multiEnabled: Boolean by Delegates.observable(false) { _, _, newValue ->
        addNodeProvider(WBSProvider(keyword, newValue))
        addNodeProvider(ProcedureProvider(newValue))
        notifyDataSetChanged()
    }

    init {
        addNodeProvider(WBSProvider())
        addNodeProvider(ProcedureProvider())
        addNodeProvider(LoadMoreProvider())
        // Both the select box and the more icon are passed to the child click listener.
        addChildClickViewIds(R.id.iv_select, R.id.iv_more)
    }


    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        return when (data[position]) {
            is WBSNode -> {
                TREE_ITEM_WBS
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

}
