/*
 * Tree adapter with one row provider; every position reports type 2, so nodes at any depth bind
 * through ViewBIMProvider.
 */
package com.selroria.lib_process_inspection.business.bim

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode

class ViewBIMAdapter(nodeList: MutableList<BaseNode>? = null): BaseNodeAdapter(nodeList) {

  init {
    addNodeProvider(ViewBIMProvider())
  }

  override fun getItemType(data: List<BaseNode>, position: Int): Int {
    return 2
  }
}
