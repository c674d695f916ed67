/*
 * Shows a read-only list of strings, setting each item as the text of tv_text_item in an
 * rv_text_group_item row.
 */
package com.selroria.lib_process_inspection.business.form

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selroria.lib_process_inspection.R

class TextGroupAdapter(data: MutableList<String>? = null) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.rv_text_group_item, data) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_text_item, item)
    }
}
