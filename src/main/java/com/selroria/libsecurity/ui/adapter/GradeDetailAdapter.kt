/*
 * Extends ProcessAdapter's binding of select-list rows for rows whose data is a SummaryTableInfo.
 * For those rows the value text shows the entry's tempName in a selector-based text color. Tapping
 * the value passes that SummaryTableInfo to onSummaryTableClickListener, so the screen can open
 * the summary table. All other rows keep the binding done by the superclass.
 */
package com.selroria.libsecurity.ui.adapter

import android.util.SparseIntArray

import com.chad.library2.adapter.base.BaseViewHolder
import com.chad.library2.adapter.base.entity.MultiItemEntity
import com.selroria.libco.ui.adapter.ProcessAdapter
import com.selroria.libmodulebridge.view.rich.RichEntity
import com.selroria.libsecurity.R
import com.selroria.libsecurity.jobparam.SecurityGradeEntity

class GradeDetailAdapter(data: List<MultiItemEntity>, array: SparseIntArray) : ProcessAdapter(data, array, null) {

    /**
     * If this is left null, tapping a summary table value does nothing.
     */
    var onSummaryTableClickListener: OnSummaryTableClickListener? = null

    override fun convertSelectList(helper: BaseViewHolder?, item: RichEntity.SelectList?) {
        // The superclass binds first, so the text, color and click handler set below replace what
        // it set for these rows.
        super.convertSelectList(helper, item)
        if (item != null) {
            if (item.data is SecurityGradeEntity.SummaryTableInfo) {
                helper?.setText(R.id.tv_item_select_list_value, (item.data as SecurityGradeEntity.SummaryTableInfo).tempName)
                helper?.setTextColor(R.id.tv_item_select_list_value,
                        mContext.resources.getColorStateList(R.color.common_text_color_selector))
                helper?.setOnClickListener(R.id.tv_item_select_list_value) {
                    onSummaryTableClickListener?.apply {
                        onClick(item.data as SecurityGradeEntity.SummaryTableInfo)
                    }
                }
            }
        }
    }


    interface OnSummaryTableClickListener {
        fun onClick(info: SecurityGradeEntity.SummaryTableInfo?)
    }
}
