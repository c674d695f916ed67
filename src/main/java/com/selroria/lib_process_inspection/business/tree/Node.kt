/*
 * Defines view types for the three tree row kinds and tests whether a child list holds only WBS or
 * only procedure nodes.
 */
package com.selroria.lib_process_inspection.business.tree

import com.chad.library.adapter.base.entity.node.BaseNode

internal const val TREE_ITEM_WBS = 1
internal const val TREE_ITEM_EBS = 2
internal const val TREE_ITEM_PROCEDURE = 3

/**
 * An empty list returns false, although all alone would return true.
 */
internal fun MutableList<BaseNode>.isWbs(): Boolean {
    return this.isNotEmpty() && all { it is WBSNode }
}

internal fun List<BaseNode>.isProcedure(): Boolean {
    return this.isNotEmpty() && all { it is ProcedureNode }
}
