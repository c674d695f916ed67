/*
 * Binds each list item to the one AppCompatTextView in the plain row layout. Text comes from
 * bindContent, and bindAppCompactTextView allows further per-item changes to that view.
 */
package com.selroria.lib_common.ui.adapter

import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selroria.lib_common.R

open class CommonAppCompactTextViewRecyclerAdapter<T>(data: MutableList<T>? = null) :
    BaseQuickAdapter<T, BaseViewHolder>(R.layout.rv_app_compat_text_item, data) {

    /**
     * 处理文本内容
     */
    open fun bindContent(item: T): String {
        // Unless a subclass overrides it, rows stay blank.
        return ""
    }

    /**
     * 处理一些扩展逻辑
     */
    open fun bindAppCompactTextView(textView: AppCompatTextView, item: T) {
    }


    override fun convert(holder: BaseViewHolder, item: T) {
        holder.setText(R.id.tv_rv_item_name, bindContent(item))
        // The hook runs after setText, so changes it makes to the text take precedence.
        bindAppCompactTextView(holder.getView<AppCompatTextView>(R.id.tv_rv_item_name), item)
    }
}
