/*
 * Binds each list item to a single AppCompatTextView in the multi-item row layout. Subclasses
 * supply the text through bindContent and can adjust the view further through
 * bindAppCompactTextView.
 */
package com.selroria.lib_common.ui.adapter

import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selroria.lib_common.R

open class CommonAppCompactTextViewMultiRecyclerAdapter<T>(data: MutableList<T>? = null) :
    BaseQuickAdapter<T, BaseViewHolder>(R.layout.rv_app_compat_text_multi_item, data) {

    /**
     * 处理文本内容
     */
    open fun bindContent(item: T): String {
        // With the default, every row shows empty text.
        return ""
    }

    /**
     * 处理一些扩展逻辑
     */
    open fun bindAppCompactTextView(textView: AppCompatTextView, item: T) {
    }


    override fun convert(holder: BaseViewHolder, item: T) {
        holder.setText(R.id.tv_rv_item_name, bindContent(item))
        // Runs after the text is set, so the hook can override or style it.
        bindAppCompactTextView(holder.getView<AppCompatTextView>(R.id.tv_rv_item_name), item)
    }
}
