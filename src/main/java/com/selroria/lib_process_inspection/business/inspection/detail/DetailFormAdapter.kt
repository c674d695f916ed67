/*
 * Lists forms as rows of text, each showing its centerProcedureFormName in main_color.
 */
package com.selroria.lib_process_inspection.business.inspection.detail

import androidx.appcompat.widget.AppCompatTextView

import com.selroria.lib_common.ui.adapter.CommonAppCompactTextViewRecyclerAdapter
import com.selroria.lib_process_inspection.R
import com.selroria.lib_process_inspection.data.FormInfo

class DetailFormAdapter :
    CommonAppCompactTextViewRecyclerAdapter<FormInfo>() {

    override fun bindAppCompactTextView(textView: AppCompatTextView, item: FormInfo) {
        textView.text = item.centerProcedureFormName
        // The color is resolved against the view's context theme, so a themed color resource
        // follows the current theme.
        textView.setTextColor(textView.resources.getColor(R.color.main_color, textView.context.theme))
    }
}
