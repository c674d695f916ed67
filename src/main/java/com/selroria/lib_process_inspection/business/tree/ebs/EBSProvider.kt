/*
 * Binds one EBS tree row: it indents the row by depth, highlights the keyword in the name, shows
 * the status, and sets the more icon and expand arrow from the node's children. The adapter calls
 * convert for each bound row, and every view is set in both branches so that state left by a
 * recycled row is cleared.
 */
package com.selroria.lib_process_inspection.business.tree.ebs

import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selroria.lib_basic.ktx.getDp
import com.selroria.lib_basic.ktx.gone
import com.selroria.lib_basic.ktx.visible
import com.selroria.lib_common.ktx.setHtmlText
import com.selroria.lib_process_inspection.R
import com.selroria.lib_process_inspection.business.tree.EBSNode
import com.selroria.lib_process_inspection.business.tree.ProcedureNode
import com.selroria.lib_process_inspection.business.tree.TREE_ITEM_EBS
import com.selroria.lib_process_inspection.utils.setTreeStatus

/**
 * keyword is fixed for each instance, so a new keyword needs a new provider.
 */
class EBSProvider(private val keyword: String? = null) : BaseNodeProvider() {

    override val itemViewType: Int = TREE_ITEM_EBS
    override val layoutId: Int = R.layout.rv_tree_item


    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        item as EBSNode
        val parentLayout = helper.getView<LinearLayout>(R.id.parent_tree_item)
        // The indent is 8dp per level plus 16dp: level 0 gives 16dp and level 2 gives 32dp.
        parentLayout.setPadding(getDp(8) * (item.level + 1) + getDp(8), 0, 0, 0)
        helper.setHtmlText(R.id.tv_name, item.node.name, keyword)
        val tvStatus = helper.getView<AppCompatTextView>(R.id.tv_status)
        setTreeStatus(tvStatus, item.status)
        val ivMore = helper.getView<AppCompatImageView>(R.id.iv_more)
        // The more icon shows only when the first child is a procedure, so an EBS whose children
        // are EBS nodes, or that has no children, hides it.
        if (item.children.firstOrNull() is ProcedureNode) {
            ivMore.visible()
        } else {
            ivMore.gone()
        }
        val ivArrow = helper.getView<AppCompatImageView>(R.id.iv_arrow)
        // A leaf with no children shows no arrow.
        if (item.children.isEmpty()) {
            ivArrow.gone()
        } else {
            ivArrow.visible()
        }
        //这里是设置箭头的样式
        if (item.isExpanded) {
            ivArrow.setImageResource(R.drawable.arrow_up_tree)
        } else {
            ivArrow.setImageResource(R.drawable.arrow_down_tree)
        }
    }
}
