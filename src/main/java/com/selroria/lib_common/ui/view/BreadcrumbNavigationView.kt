/*
 * Breadcrumb bar made of a fixed root label followed by a horizontal RecyclerView of
 * NavigationItem entries. addData appends entries. Tapping an entry removes everything after it,
 * and tapping the root or calling clear empties the list. Each path refreshes the whole list and
 * the arrow beside the root text. Entry taps and root taps report to the action set through
 * setOnItemClickListener, passing the tapped item, or null for the root; clear reports only when
 * asked. The adapter draws the last entry in the main color without an arrow.
 */
package com.selroria.lib_common.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selroria.lib_common.R

@SuppressLint("NotifyDataSetChanged")
class BreadcrumbNavigationView(ctx: Context, attrs: AttributeSet) : LinearLayout(ctx, attrs) {
    private val rootTv: TextView
    private val navigationRv: RecyclerView
    private val adapter: NavigationRecyclerAdapter
    /**
     * Null means the root label gets no start drawable.
     */
    private var rootDrawable: Int? = null
    private var data: MutableList<NavigationItem>? = null
    /**
     * Receives the selected entry, or null when the root is chosen.
     */
    private var action: ((NavigationItem?) -> Unit)? = null

    init {
        val inflater = LayoutInflater.from(ctx)
        inflater.inflate(R.layout.view_breadcrumb_navigation, this)
        rootTv = findViewById(R.id.tv_root)
        navigationRv = findViewById(R.id.rv_navigation)
        navigationRv.layoutManager = LinearLayoutManager(ctx, LinearLayoutManager.HORIZONTAL, false)
        adapter = NavigationRecyclerAdapter()
        navigationRv.adapter = adapter
        adapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as NavigationItem
            val itemCount = adapter.itemCount
            // 如果当前位置不是最后一个，则删除该位置之后的所有项
            if (itemCount > position + 1) {
                // Example: with 4 entries, tapping position 1 clears subList(2, 4), leaving
                // entries 0 and 1. Tapping the last entry removes nothing.
                adapter.data.subList(position + 1, itemCount).clear()
            }
            // A full refresh is needed because each entry's color and arrow depend on whether it
            // is last, and the last entry may have changed.
            adapter.notifyDataSetChanged()
            // At least the tapped entry remains, so the root keeps its arrow.
            updateRootUI()
            action?.invoke(item)
        }
        rootTv.setOnClickListener {
            // Emptying the list also drops the root's arrow, and the listener gets null to mean
            // the root.
            adapter.setList(null)
            updateRootUI(false)
            action?.invoke(null)
        }
    }

    /**
     * 设置根目录文本旁的Drawable
     * @param [res] 图标资源文件
     * @return [BreadcrumbNavigationView]
     */
    fun rootTextDrawable(@DrawableRes res: Int): BreadcrumbNavigationView {
        this.rootDrawable = res
        // Redraws the root with no arrow even if entries exist; the next addData or entry tap
        // restores it.
        updateRootUI(false)
        return this
    }

    /**
     * 设置根目录文本
     * @param [text] 文本
     * @return [BreadcrumbNavigationView]
     */
    fun rootText(text: String): BreadcrumbNavigationView {
        this.rootTv.text = text
        return this
    }

    /**
     * 设置导航条目点击事件
     * @param [action] 事件
     * @return [BreadcrumbNavigationView]
     */
    fun setOnItemClickListener(action: (NavigationItem?) -> Unit): BreadcrumbNavigationView {
        this.action = action
        return this
    }

    /**
     * 在添加完`NavigationItem`之后调用，以更新控件UI
     */
    fun build() {
        // Rebinds every row, so the last entry's highlight is correct after any changes made to
        // the data.
        adapter.notifyDataSetChanged()
    }

    /**
     * 添加导航条目数据
     * @param [item] 条目
     */
    fun addData(item: NavigationItem) {
        adapter.addData(item)
        // A full refresh, not just an insert, so the entry that was last loses its highlight and
        // gains an arrow.
        adapter.notifyDataSetChanged()
        // Scrolls so the newest crumb is visible.
        navigationRv.scrollToPosition(adapter.data.size - 1)
        updateRootUI()
    }

    /**
     * invoke decides whether the listener hears the reset as a null selection.
     */
    fun clear(invoke: Boolean) {
        adapter.setList(null)
        updateRootUI(false)
        if (invoke) {
            action?.invoke(null)
        }
    }

    fun isEmpty(): Boolean = adapter.data.isEmpty()

    private fun updateRootUI(hasChildren: Boolean = true) {
        // The root drawable goes on the left and the arrow on the right only when hasChildren is
        // true; 0 leaves that side empty.
        rootTv.setCompoundDrawablesWithIntrinsicBounds(
            rootDrawable ?: 0,
            0,
            if (hasChildren) R.drawable.arrow_right else 0,
            0
        )
    }

    /**
     * 适配器
     *
     */
    inner class NavigationRecyclerAdapter(data: MutableList<NavigationItem>? = null) : BaseQuickAdapter<NavigationItem, BaseViewHolder>(
        R.layout.item_breadcrumb_navigation, data){

        override fun convert(holder: BaseViewHolder, item: NavigationItem) {
            val branchCompNameTv = holder.getView<TextView>(R.id.tv_item)
            branchCompNameTv.text = item.name
            // 当条目为最后一个时，文字使用主色调并去掉文本旁的箭头
            if (holder.layoutPosition == data.size - 1) {
                branchCompNameTv.setTextColor(ContextCompat.getColor(context, R.color.main_color))
                branchCompNameTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            } else {
                branchCompNameTv.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.text_normal_color
                    )
                )
                branchCompNameTv.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.arrow_right,
                    0
                )
            }
        }
    }
}
