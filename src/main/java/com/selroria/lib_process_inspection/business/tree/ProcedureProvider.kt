/*
 * Binds procedure leaf nodes to the shared tree row layout for rows of view type
 * TREE_ITEM_PROCEDURE. Each row is indented by its node level, shows the procedure name, a check
 * icon picked from the tri-state mark and a status label, and hides the controls that only branch
 * rows need.
 */
package com.selroria.lib_process_inspection.business.tree

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import android.widget.LinearLayout

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selroria.lib_basic.constant.TriStateTreeStatus
import com.selroria.lib_basic.ktx.dp
import com.selroria.lib_basic.ktx.gone
import com.selroria.lib_basic.ktx.goneIf
import com.selroria.lib_process_inspection.R
import com.selroria.lib_process_inspection.utils.setTreeStatus

internal class ProcedureProvider(private val multiEnabled: Boolean = false) : BaseNodeProvider() {

    override val itemViewType: Int
        get() = TREE_ITEM_PROCEDURE

    override val layoutId: Int = R.layout.rv_tree_item

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val node = item as ProcedureNode
        // Left padding is 8dp per level plus 8dp for the next level and another 8dp base, so level
        // 0 gives 16dp and level 2 gives 32dp.
        helper.getView<LinearLayout>(R.id.parent_tree_item).setPadding(8.dp * (node.level + 1) + 8.dp, 0.dp, 0.dp, 0.dp)
        helper.getView<AppCompatTextView>(R.id.tv_name).text = node.node.name
        helper.getView<AppCompatImageView>(R.id.iv_select).apply {
            goneIf(!multiEnabled)
            // Maps the tri-state check mark to an icon; any other value falls back to
            // R.drawable.none.
            setImageResource(
                when (node.checkStatus) {
                    TriStateTreeStatus.UNCHECKED -> R.drawable.ic_unselect_tree
                    TriStateTreeStatus.PART_CHECKED -> R.drawable.ic_part_selected_tree
                    TriStateTreeStatus.CHECKED -> R.drawable.ic_selected_tree
                    else -> R.drawable.none
                }
            )
        }
        setTreeStatus(helper.getView<AppCompatTextView>(R.id.tv_status), node.status)
        // Procedures have no children, so the more-actions and expand-arrow icons are hidden.
        helper.getView<AppCompatImageView>(R.id.iv_more).gone()
        helper.getView<AppCompatImageView>(R.id.iv_arrow).gone()
    }

}
