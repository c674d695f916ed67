/*
 * Binds strings to rows that show the item text, an optional hint and an operate icon. The first
 * row shows an add icon only when type is "3" and is otherwise hidden. Every later row shows a
 * delete icon.
 */
package com.selroria.lib_process_inspection.business.form

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selroria.lib_basic.ktx.gone
import com.selroria.lib_basic.ktx.visible
import com.selroria.lib_process_inspection.R

class TextGroupEditAdapter(
    data: MutableList<String>,
    private val type: String,
    private val textHint: String? = null
) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.rv_text_group_edit_item, data) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getView<AppCompatTextView>(R.id.tv_content_item).apply {
            // The hint is set on every bind, so a null textHint clears any hint left by a recycled
            // row.
            hint = textHint
            text = item
        }
        holder.getView<AppCompatImageView>(R.id.iv_operate_item).also {
            // Every branch sets both visibility and image because recycled holders keep the state
            // of the row they showed before.
            if (holder.bindingAdapterPosition == 0) {
                if (type == "3") {
                    it.visible()
                    it.setImageResource(R.drawable.ic_add_content)
                } else {
                    it.gone()
                }
            } else {
                it.visible()
                it.setImageResource(R.drawable.ic_delete_content)
            }

        }

    }
}
