/*
 * Adapts a PersonTree hierarchy to a single row layout for choosing an operator. One provider
 * draws every node, deriving font, indent, background and icons from its level, type and expansion
 * state. A search keyword held on the adapter redraws all rows when it changes, and person rows
 * render their title through setHtmlText with it.
 */
package com.selroria.lib_person.ui.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selroria.lib_basic.ktx.getDp
import com.selroria.lib_common.ktx.setHtmlText
import com.selroria.lib_person.R
import com.selroria.lib_person.bean.PersonTree
import kotlin.properties.Delegates

/**
 * @Description: 选择操作对象
 */
@SuppressLint("NotifyDataSetChanged")
class ChooseOperatorAdapter(data: MutableList<BaseNode>? = null) : BaseNodeAdapter(data) {

    /**
     * Registers the only provider, whose itemViewType 1 matches what getItemType returns for every
     * position.
     */
    init {
        addNodeProvider(OperatorProvider())
    }

    /**
     * Any assignment, even the same string, triggers a full notifyDataSetChanged so that person
     * rows re-render against the new keyword.
     */
    var keyword by Delegates.observable("") { _, _, _ ->
        notifyDataSetChanged()
    }

    /**
     * Every node maps to type 1, so all rows go through OperatorProvider regardless of depth.
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int = 1

    private inner class OperatorProvider : BaseNodeProvider() {

        override val itemViewType: Int
            get() = 1

        override val layoutId: Int
            get() = R.layout.rv_choose_operator_item

        /**
         * The cast assumes every node in the data is a PersonTree. Level 0 rows are bold 15sp on
         * white, and deeper rows are 14sp on the common background colour.
         */
        override fun convert(helper: BaseViewHolder, item: BaseNode) {
            val node = item as PersonTree
            helper.getView<AppCompatTextView>(R.id.tv_choose_operator_item).apply {
                text = node.title
                textSize = if (node.level == 0) 15f else 14f
                paint.isFakeBoldText = node.level == 0
                // The left padding grows with depth: level 0 gets 16dp, level 2 gets 48dp. The
                // other sides stay fixed.
                setPadding(getDp(16) * (node.level + 1), getDp(12), getDp(16), getDp(12))
                setBackgroundColor(
                    if (node.level == 0) Color.WHITE
                    else resources.getColor(R.color.common_background_color, null)
                )
                // Picks the leading icon from node.type (1, 2, 3, 32, 4, 5). Any other value uses
                // the drawable named none.
                val leftIcon = when (node.type) {
                    1 -> R.drawable.ic_type_dept
                    2 -> R.drawable.ic_type_part
                    3 -> R.drawable.ic_type_department
                    32 -> R.drawable.ic_type_team
                    4 -> R.drawable.ic_type_port
                    5 -> R.drawable.ic_type_person
                    else -> R.drawable.none
                }
                // Shows a trailing arrow only for nodes with children, up when expanded and down
                // when collapsed. A resource id of 0 makes Android draw nothing in that slot.
                val rightIcon = when {
                    node.children.isNullOrEmpty() -> 0
                    node.isExpanded -> R.drawable.arrow_up_normal
                    else -> R.drawable.arrow_down_normal
                }
                setCompoundDrawablesWithIntrinsicBounds(leftIcon, 0, rightIcon, 0)
            }
            // Only type 5 rows replace the plain title set above with setHtmlText using the
            // current keyword. Other rows keep the plain text.
            if (node.type == 5) {
                helper.setHtmlText(R.id.tv_choose_operator_item, node.title, keyword)
            }
        }
    }
}
