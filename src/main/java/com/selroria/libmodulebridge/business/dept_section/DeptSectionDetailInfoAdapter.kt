/*
 * Shows each (name, content) pair as a read-only SingleTextView row. On each bind, convert builds
 * a fresh SingleTextItem with the pair's first value as name, its second as content and isEdit set
 * to false, then passes it to the view.
 */
package com.selroria.libmodulebridge.business.dept_section

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selroria.lib_common.ui.rich.SingleTextItem
import com.selroria.lib_common.ui.rich.SingleTextView
import com.selroria.libmodulebridge.R

class DeptSectionDetailInfoAdapter(data: MutableList<Pair<String, String>>? = null) :
    BaseQuickAdapter<Pair<String, String>, BaseViewHolder>(
        R.layout.rv_dept_section_detail_info_item,
        data
    ) {

    override fun convert(holder: BaseViewHolder, item: Pair<String, String>) {
        val singleTextView = holder.getView<SingleTextView>(R.id.single_dept_section_detail_info)
        val singleTextItem = SingleTextItem().apply {
            name = item.first
            content = item.second
            isEdit = false
        }

        singleTextView.setItem(singleTextItem)

    }
}
