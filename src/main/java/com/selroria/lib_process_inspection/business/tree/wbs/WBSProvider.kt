/*
 * Binds one WBS tree row: it indents by depth, highlights the keyword in the name, shows a
 * tri-state selection box only in multi-select mode, and sets a colored status label, the more
 * icon and the expand arrow. PIWBSTreeAdapter creates this provider again when its keyword or
 * multiEnabled changes, so both values stay read-only here. The private setWbsTreeStatus extension
 * turns a WbsStatus into a background tint, a text color and a label in one place.
 */
package com.selroria.lib_process_inspection.business.tree.wbs

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selroria.lib_basic.constant.TriStateTreeStatus
import com.selroria.lib_basic.ktx.getDp
import com.selroria.lib_basic.ktx.gone
import com.selroria.lib_basic.ktx.goneIf
import com.selroria.lib_basic.ktx.visible
import com.selroria.lib_common.ktx.setHtmlText
import com.selroria.lib_process_inspection.R
import com.selroria.lib_process_inspection.business.tree.ProcedureNode
import com.selroria.lib_process_inspection.business.tree.TREE_ITEM_WBS
import com.selroria.lib_process_inspection.business.tree.WBSNode
import com.selroria.lib_process_inspection.data.WbsStatus

class WBSProvider(
    private val keyword: String? = null,
    private val multiEnabled: Boolean = false
) : BaseNodeProvider() {

    override val itemViewType: Int = TREE_ITEM_WBS
    override val layoutId: Int = R.layout.rv_tree_item


    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        item as WBSNode
        val parentLayout = helper.getView<LinearLayout>(R.id.parent_tree_item)
        // This is the same indent as EBS rows: 8dp per level plus 16dp, so level 1 gets 24dp.
        parentLayout.setPadding(getDp(8) * (item.level + 1) + getDp(8), 0, 0, 0)
        helper.setHtmlText(R.id.tv_name, item.node.name, keyword)
        val imageMultiSelect = helper.getView<AppCompatImageView>(R.id.iv_select)
        // The box is hidden when multi-select is off, but its icon below is set either way.
        imageMultiSelect.goneIf(!multiEnabled)
        imageMultiSelect.setImageResource(
            when (item.checkStatus) {
                TriStateTreeStatus.UNCHECKED -> R.drawable.ic_unselect_tree
                TriStateTreeStatus.PART_CHECKED -> R.drawable.ic_part_selected_tree
                TriStateTreeStatus.CHECKED -> R.drawable.ic_selected_tree
                else -> R.drawable.none
            }
        )
        val tvStatus = helper.getView<AppCompatTextView>(R.id.tv_status)
        tvStatus.setWbsTreeStatus(item.status)
        val ivMore = helper.getView<AppCompatImageView>(R.id.iv_more)
        if (item.children.firstOrNull() is ProcedureNode) {
            ivMore.visible()
        } else {
            ivMore.gone()
        }
        val ivArrow = helper.getView<AppCompatImageView>(R.id.iv_arrow)
        // The arrow also shows when node.hasChild is true while childNode is null or empty, so a
        // node can offer expansion with nothing in childNode.
        if (item.node.hasChild == true || item.childNode.isNullOrEmpty().not()) {
            ivArrow.visible()
        } else {
            ivArrow.gone()
        }
        //这里是设置箭头的样式
        if (item.isExpanded) {
            ivArrow.setImageResource(R.drawable.arrow_up_tree)
        } else {
            ivArrow.setImageResource(R.drawable.arrow_down_tree)
        }
    }

    /**
     * Each status gets a text color and, as its background, the same hue at alpha 0x33. For
     * example, FINISHED gives text 4AC47D on background 334AC47D. A null status gives transparent
     * colors and empty text, and the view is set to gone.
     */
    private fun AppCompatTextView.setWbsTreeStatus(status: WbsStatus?) {
        val bg = when (status) {
            WbsStatus.UNBOUND -> Color.parseColor("#33333333")
            WbsStatus.NEVER_STARTED -> Color.parseColor("#33FF881F")
            WbsStatus.UNDER_INSPECTION -> Color.parseColor("#332191F8")
            WbsStatus.FINISHED -> Color.parseColor("#334AC47D")
            null -> Color.TRANSPARENT
        }
        val color = when (status) {
            WbsStatus.UNBOUND -> Color.parseColor("#333333")
            WbsStatus.NEVER_STARTED -> Color.parseColor("#FF881F")
            WbsStatus.UNDER_INSPECTION -> Color.parseColor("#2191F8")
            WbsStatus.FINISHED -> Color.parseColor("#4AC47D")
            null -> Color.TRANSPARENT
        }
        val text = when (status) {
            WbsStatus.UNBOUND -> "未绑定"
            WbsStatus.NEVER_STARTED -> "未报验"
            WbsStatus.UNDER_INSPECTION -> "报验中"
            WbsStatus.FINISHED -> "已报验"
            null -> ""
        }
        (background as GradientDrawable).setColor(bg)
        setTextColor(color)
        this.text = text
        goneIf(status == null)
    }

}
