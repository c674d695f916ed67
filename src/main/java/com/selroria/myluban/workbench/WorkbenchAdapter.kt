/*
 * Binds each Workbench entry to a list row, picking the row background and icon from its business
 * type and showing the to-do badge only when the count is positive.
 */
package com.selroria.myluban.workbench

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selroria.lib_common.utils.formatNumMax99
import com.selroria.libsecurity.R

class WorkbenchAdapter(data: MutableList<Workbench>? = null) :
    BaseQuickAdapter<Workbench, BaseViewHolder>(2131559301, data) {

    override fun convert(holder: BaseViewHolder, item: Workbench) {
        val backgroundId: Int
        val imgRes: Int
        // Any businessType other than the two listed, including null, falls through to the else
        // pair.
        when (item.businessType) {
            "inspection" -> {
                backgroundId = 2131230929
                imgRes = 2131231790
            }
            "luban-process-inspection" -> {
                backgroundId = 2131230935
                imgRes = 2131231793
            }
            else -> {
                backgroundId = 2131230925
                imgRes = 2131231788
            }
        }
        holder.itemView.setBackgroundResource(backgroundId)
        holder.setText(R.id.tv_type_name, item.name)
            .setBackgroundResource(R.id.iv_icon, imgRes)
            .setVisible(R.id.tv_badge, (item.todoCount ?: 0) > 0)
            .setText(R.id.tv_badge, formatNumMax99(item.todoCount))
    }
}
