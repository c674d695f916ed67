/*
 * Shows a tree of BIMNode rows through the single registered BIMProvider.
 */
package com.selroria.lib_process_inspection.business.batch.add.wbs

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode

class BIMAdapter(nodeList: MutableList<BaseNode>? = null) : BaseNodeAdapter(nodeList) {

    init {
        addNodeProvider(BIMProvider())
    }

    /**
     * The constant 1 matches BIMProvider.itemViewType, so nodes at every depth use that provider.
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        return 1
    }
}
