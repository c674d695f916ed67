/*
 * Supplies the row layout for load-more nodes in a node-tree adapter. Its own view type keeps it
 * apart from other providers, and convert binds no data.
 */
package com.selroria.lib_common.ui.tree

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selroria.lib_common.R

class LoadMoreProvider : BaseNodeProvider() {
    override val itemViewType: Int = 10000
    override val layoutId: Int = R.layout.tree_load_more_item

    override fun convert(helper: BaseViewHolder, item: BaseNode) {}

}
