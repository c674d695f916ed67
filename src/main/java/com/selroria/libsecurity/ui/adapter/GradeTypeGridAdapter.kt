/*
 * Shows a single-choice grid of type labels. The row whose layoutPosition equals selectedPosition
 * gets the select color as its background with white text, and every other row gets a white
 * background with black text. The adapter never changes selectedPosition itself, so the caller
 * must set it and then refresh the rows.
 */
package com.selroria.libsecurity.ui.adapter

import android.graphics.Color

import com.chad.library2.adapter.base.BaseViewHolder
import com.chad.library2.adapter.base.QuickAdapter
import com.selroria.libsecurity.R

class GradeTypeGridAdapter(layoutResId: Int, data: List<String>) : QuickAdapter<String>(layoutResId, data) {
    /**
     * The default of 0 highlights the first label before the caller makes any choice.
     */
    var selectedPosition = 0

    override fun convert(helper: BaseViewHolder?, item: String?) {
        helper?.setText(R.id.tv_grade_type_title, item)
        if (helper != null && helper.layoutPosition == selectedPosition) {
            helper.setBackgroundColor(R.id.tv_grade_type_title, mContext.resources.getColor(R.color.common_main_txt_select_color))
            helper.setTextColor(R.id.tv_grade_type_title, Color.WHITE)
        } else {
            helper?.setBackgroundColor(R.id.tv_grade_type_title, Color.WHITE)
            helper?.setTextColor(R.id.tv_grade_type_title, mContext.resources.getColor(R.color.common_text_black_color))
        }
    }
}
