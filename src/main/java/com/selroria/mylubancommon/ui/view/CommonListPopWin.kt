/*
 * Popup list built on FilterPopWin that shows items of any type T through a lazily built adapter.
 * The caller supplies how an item becomes text, how its text view is styled, or both, and at least
 * one of these is required. The navigation view is hidden and navigation clicks are ignored, so
 * only row taps matter: each looks up the item at that position and passes it to onItemClick.
 * setData, getList and clearData read and change the adapter's list directly.
 */
package com.selroria.mylubancommon.ui.view

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import com.selroria.lib_basic.ktx.gone
import com.selroria.lib_common.ui.adapter.CommonAppCompactTextViewMultiRecyclerAdapter
import com.selroria.lib_common.ui.view.NavigationItem

class CommonListPopWin<T>(context: Context,
                          private val bindContent: ((item: T) -> String)? = null,
                          private val bindAppCompactTextView: ((textView: AppCompatTextView, item: T) -> Unit)? = null) : FilterPopWin(context) {
    private val adapter: CommonAppCompactTextViewMultiRecyclerAdapter<T> by lazy {
        CommonListPopWinAdapter().apply {
            setOnItemClickListener { adapter, _, position ->
                val t: T = adapter.getItem(position) as T
                // If onItemClick is null, row taps do nothing.
                onItemClick?.invoke(t)
            }
        }
    }
    private inner class CommonListPopWinAdapter(): CommonAppCompactTextViewMultiRecyclerAdapter<T>() {
        override fun bindContent(item: T): String {
            // Falls back to the base adapter's text when no bindContent lambda was given.
            return bindContent?.invoke(item) ?: super.bindContent(item)
        }

        override fun bindAppCompactTextView(textView: AppCompatTextView, item: T) {
            bindAppCompactTextView?.invoke(textView, item)
        }
    }
    private var onItemClick: ((T) -> Unit)? = null

    init {
        // Construction fails when both lambdas are null, since rows would then have no
        // caller-defined content.
        if (bindContent == null && bindAppCompactTextView == null) {
            throw IllegalArgumentException("必须至少指定一个bind方法")
        }
        binding.navigateView.gone()
        binding.recyclerView.adapter = adapter
    }

    override fun onNavigationClick(item: NavigationItem?){
    }

    fun getOnItemClick(): ((T) -> Unit)? {
        return onItemClick
    }

    fun setOnItemClick(onItemClick: ((T) -> Unit)?) {
        this.onItemClick = onItemClick
    }

    fun setData(data: List<T>) {
        adapter.setList(data)
    }

    fun getList(): List<T> {
        return adapter.data
    }

    fun clearData() {
        // Empties the adapter's list in place, then redraws every row.
        adapter.data.clear()
        adapter.notifyDataSetChanged()
    }


}
