/*
 * Tree node for a load-more row; it never has children.
 */
package com.selroria.lib_common.ui.tree

import com.chad.library.adapter.base.entity.node.BaseNode

class LoadMoreNode : BaseNode() {

    override val childNode: MutableList<BaseNode>?
        get() = null
}
