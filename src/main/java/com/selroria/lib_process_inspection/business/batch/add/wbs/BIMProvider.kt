/*
 * Binds each BIMNode to one tree row: indents it by depth, shows the check icon for its tri-state
 * status and its name, and shows an expand arrow only for nodes with children.
 */
package com.selroria.lib_process_inspection.business.batch.add.wbs

import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selroria.lib_basic.constant.TriStateTreeStatus
import com.selroria.lib_basic.ktx.getDp
import com.selroria.lib_basic.ktx.gone
import com.selroria.lib_basic.ktx.visible
import com.selroria.lib_process_inspection.R

internal class BIMProvider : BaseNodeProvider() {
    /**
     * Must equal the value BIMAdapter.getItemType returns, so every node is routed here.
     */
    override val itemViewType: Int
        get() = 1
    override val layoutId: Int
        get() = R.layout.rv_bim_item

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val appliedNode = item as BIMNode
        //处理 padding
        val parentTreeItem = helper.getView<LinearLayout>(R.id.parent_tree_item)
        val levelMultiple = appliedNode.level
        // The indent grows 12dp per level over a 4dp base; for example, level 2 gives 4 + 24 =
        // 28dp, and a blank path gives 4dp.
        val leftSpacing = 4.getDp() + levelMultiple * 12.getDp()
        // Only leaves, whose arrow is hidden below, get 16dp right padding; parents get none.
        val paddingRight = if(appliedNode.children.isEmpty()) 16.getDp() else 0.getDp()
        parentTreeItem.setPadding(
            leftSpacing,
            0.getDp(),
            paddingRight,
            0.getDp()
        )

        val ivSelect = helper.getView<AppCompatImageView>(R.id.iv_select)
        val status = appliedNode.status
        // Maps each of the three named statuses to its icon; any other value falls back to the
        // none drawable.
        val selectRes = when (status) {
            TriStateTreeStatus.UNCHECKED -> R.drawable.ic_unselect_tree
            TriStateTreeStatus.PART_CHECKED -> R.drawable.ic_part_selected_tree
            TriStateTreeStatus.CHECKED -> R.drawable.ic_selected_tree
            else -> R.drawable.none
        }
        ivSelect.setImageResource(selectRes)

        val tvName = helper.getView<AppCompatTextView>(R.id.tv_name)
        tvName.text = appliedNode.name

        val ivArrow = helper.getView<AppCompatImageView>(R.id.iv_arrow)
        //展开收起 icon 显示/隐藏
        if (appliedNode.children.isNotEmpty()) {
            ivArrow.visible()
        } else ivArrow.gone()

        //处理展开收起图标
        if (appliedNode.isExpanded) {
            // Up arrow while expanded, down while collapsed; BIMNode starts expanded, so rows
            // first show the up arrow.
            ivArrow.setImageResource(R.drawable.arrow_up_tree)
        } else {
            ivArrow.setImageResource(R.drawable.arrow_down_tree)
        }
    }
}
