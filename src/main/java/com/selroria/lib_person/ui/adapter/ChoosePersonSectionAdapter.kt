/*
 * Adapts a PersonSectionTree hierarchy to one row layout for choosing a section. A single provider
 * shows each node's org name indented by level, and shows an expand arrow only when the node has
 * children.
 */
package com.selroria.lib_person.ui.adapter

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selroria.lib_basic.ktx.getDp
import com.selroria.lib_basic.ktx.gone
import com.selroria.lib_basic.ktx.visible
import com.selroria.lib_person.R
import com.selroria.lib_person.bean.PersonSectionTree

/**
 * @Description: 选择标段
 */
class ChoosePersonSectionAdapter(data: MutableList<BaseNode>? = null) : BaseNodeAdapter(data) {

    /**
     * The only provider. Its itemViewType 1 matches getItemType for every row.
     */
    init {
        addNodeProvider(PersonSectionProvider())
    }

    /**
     * All positions use view type 1.
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int = 1

    private inner class PersonSectionProvider : BaseNodeProvider() {

        override val itemViewType: Int
            get() = 1

        override val layoutId: Int
            get() = R.layout.rv_choose_person_section_item

        /**
         * The cast requires every node to be a PersonSectionTree. The text is null when
         * personSection is missing.
         */
        override fun convert(helper: BaseViewHolder, item: BaseNode) {
            val node = item as PersonSectionTree

            helper.getView<AppCompatTextView>(R.id.tv_choose_person_section_item).apply {
                text = node.personSection?.orgName
                // The indent is 16dp times (level + 1), so a level 1 row starts at 32dp.
                setPadding(getDp(16) * (node.level + 1), getDp(12), getDp(16), getDp(12))
            }

            helper.getView<AppCompatImageView>(R.id.iv_choose_person_section_item).apply {
                // A leaf node gives 0, and an expanded or collapsed parent gives the up or down
                // arrow.
                val resId = when {
                    node.children.isNullOrEmpty() -> 0
                    node.isExpanded -> R.drawable.arrow_up_normal
                    node.isExpanded.not() -> R.drawable.arrow_down_normal
                    else -> 0
                }
                // A resId of 0 hides the image with gone() so that leaves take no arrow space.
                // Otherwise the view is made visible again, which matters because recycled holders
                // may have been hidden.
                if (resId == 0) {
                    gone()
                } else {
                    visible()
                    setImageResource(resId)
                }
            }
        }
    }
}
