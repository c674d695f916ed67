/*
 * Binds one EBSNode row: it indents the row by depth, shows the name, hides the status and more
 * views, and shows an arrow only for nodes with children.
 */
package com.selroria.lib_process_inspection.business.bim

import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selroria.lib_basic.ktx.getDp
import com.selroria.lib_basic.ktx.gone
import com.selroria.lib_basic.ktx.visible
import com.selroria.lib_process_inspection.R
import com.selroria.lib_process_inspection.business.tree.EBSNode

class ViewBIMProvider : BaseNodeProvider() {

  /**
   * Must equal the 2 that ViewBIMAdapter.getItemType returns for every row.
   */
  override val itemViewType = 2

  override val layoutId = R.layout.rv_tree_item

  override fun convert(helper: BaseViewHolder, item: BaseNode) {
    // Any BaseNode that is not an EBSNode throws ClassCastException here.
    val ebsNode = item as EBSNode
    val parent = helper.getView<LinearLayout>(R.id.parent_tree_item)
    // 按层级缩进，并设置节点名称
    parent.setPadding(getDp(8) * (ebsNode.level + 1) + getDp(8), getDp(0), getDp(0), getDp(0))
    helper.setText(R.id.tv_name, ebsNode.node.name)
    // 设置状态
    helper.getView<AppCompatTextView>(R.id.tv_status).gone()

    // 设置更多
    helper.getView<AppCompatImageView>(R.id.iv_more).gone()

    // 设置展开的箭头
    val arrow = helper.getView<AppCompatImageView>(R.id.iv_arrow)
    if (ebsNode.children.isEmpty()) {
      arrow.gone()
    } else {
      arrow.visible()
    }
    // The image follows isExpanded even when the arrow is hidden for a leaf.
    if (ebsNode.isExpanded) {
      arrow.setImageResource(R.drawable.arrow_up_tree)
    } else {
      arrow.setImageResource(R.drawable.arrow_down_tree)
    }
  }

}
