/*
 * Extension helpers for BaseQuickAdapter lists and view holders. fillStatus builds the empty or
 * error placeholder view, and fillEmpty, fillError and setListWithEmptyView all route through it.
 * fillEmptyPlainText uses its own text-only layout and clears the list so that layout shows at
 * once. The rest forward load-more states to the adapter's loadMoreModule, color a search keyword
 * inside a cell's text, and adapt item-click callbacks so they receive the clicked item instead of
 * the adapter, view and position.
 */
package com.selroria.lib_common.ktx

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selroria.lib_basic.ktx.dp
import com.selroria.lib_basic.ktx.gone
import com.selroria.lib_basic.ktx.visible
import com.selroria.lib_common.R
import java.util.Locale

/**
 * 空页面填充方法扩展
 *
 * @param statusResId 状态的drawableResId
 * @param hintText 提示内容
 * @param retryAction 重试事件
 */
fun <T, VH : BaseViewHolder> BaseQuickAdapter<T, VH>.fillStatus(
    @DrawableRes statusResId: Int = R.drawable.hint_empty,
    hintText: String = "当前暂无数据",
    retryAction: (() -> Unit)? = null
) {
    // Inflates against the RecyclerView so layout params fit the list, but does not attach it;
    // setEmptyView below hands it to the adapter.
    val emptyView = LayoutInflater.from(this.context).inflate(R.layout.rv_empty_view, recyclerView, false)
    val ivError = emptyView.findViewById<AppCompatImageView>(R.id.iv_error)
    ivError.setImageResource(statusResId)
    emptyView.findViewById<AppCompatTextView>(R.id.tv_error_hint).text = hintText

    // The retry button is hidden when there is no action. The click listener is still set, but its
    // null-safe invoke does nothing in that case.
    emptyView.findViewById<AppCompatButton>(R.id.btn_retry).run {
        if (retryAction == null) gone() else visible()
        setOnClickListener { retryAction?.invoke() }
    }

    setEmptyView(emptyView)
}

/**
 * 空页面填充方法扩展（空页面一般无错误重试控件）
 *
 * @param hintText 提示内容
 */
fun <T, VH : BaseViewHolder> BaseQuickAdapter<T, VH>.fillEmpty(
    hintText: String = "当前暂无数据"
) {
    fillStatus(R.drawable.hint_empty, hintText, null)
}

/**
 * 空页面填充方法扩展（错误页面一般都有错误重试控件）
 *
 * @param hintText 提示内容
 * @param retryAction 重试事件
 */
fun <T, VH : BaseViewHolder> BaseQuickAdapter<T, VH>.fillError(
    hintText: String,
    retryAction: () -> Unit
) {
    fillStatus(R.drawable.hint_error, hintText, retryAction)
}

/**
 * 设置新的列表数据源（如果空的话，顺便填充空页面）
 *
 * @param list 新的列表数据源
 * @param hintText 空提示
 */
fun <T, VH : BaseViewHolder> BaseQuickAdapter<T, VH>.setListWithEmptyView(
    list: Collection<T>?,
    hintText: String = "当前暂无数据"
) {
    // The list is set first and the empty view is filled only for a null or empty list. A
    // non-empty list leaves any earlier empty view configuration as it was.
    setList(list)
    if (list.isNullOrEmpty()) {
        fillEmpty(hintText)
    }
}

/**
 * 纯文本页面设置空页面
 *
 * @param hintText 提示内容
 * @param height 提示文本使用的固定高度
 */
fun <T, VH : BaseViewHolder> BaseQuickAdapter<T, VH>.fillEmptyPlainText(
    hintText: String = "没有数据",
    height: Int = 200.dp
) {
    val emptyView = LayoutInflater.from(this.context).inflate(
        R.layout.rv_empty_view_plain_text,
        recyclerView, false
    )

    emptyView.findViewById<AppCompatTextView>(R.id.tv_empty_hint).run {
        // Reassigns layoutParams rather than only changing the height field, so the view requests
        // a new layout with the fixed height.
        layoutParams = layoutParams.apply { this.height = height }
        text = hintText
    }

    // Clears the data so the adapter has no items and the new empty view is what shows.
    setList(null)
    setEmptyView(emptyView)
}

/**
 * 数据加载完成
 */
fun <T, VH : BaseViewHolder> BaseQuickAdapter<T, VH>.loadMoreEnd() {
    // Passes true as the library's gone flag, so no end-of-list footer is shown once all data is
    // loaded.
    loadMoreModule.loadMoreEnd(true)
}

/**
 * 数据加载成功
 */
fun <T, VH : BaseViewHolder> BaseQuickAdapter<T, VH>.loadMoreComplete() {
    loadMoreModule.loadMoreComplete()
}

/**
 * 数据加载失败
 */
fun <T, VH : BaseViewHolder> BaseQuickAdapter<T, VH>.loadMoreFail() {
    loadMoreModule.loadMoreFail()
}

/**
 * 搜索结果的关键字高亮
 *
 * @receiver BaseViewHolder
 * @param viewId TextView's ID
 * @param value text value
 * @param keyword keyword param
 * @param color red
 */
fun BaseViewHolder.setHtmlText(
    @IdRes viewId: Int,
    value: CharSequence?,
    keyword: String?,
    color: Int = Color.parseColor("#FF3F71")
): BaseViewHolder =
    when {
        // A null or blank keyword means nothing to highlight, so the value is shown unchanged.
        keyword.isNullOrBlank() -> {
            getView<TextView>(viewId).text = value
            this
        }
        else -> {
            //文字全部菜虚写成小写，进行判断
            val text = value?.toString()?.lowercase(Locale.ROOT) ?: ""
            // Both sides are lowercased with Locale.ROOT, so matching ignores case and does not
            // depend on the device locale. The index found in the lowered text is then used on the
            // original value. Example: value "Hello World" with keyword "WOR" gives index 6 and
            // end 9, which colors "Wor".
            val keyword = keyword.lowercase(Locale.ROOT)

            when {
                !text.contains(keyword) -> {
                    getView<TextView>(viewId).text = value
                    this
                }
                else -> {
                    val span = SpannableStringBuilder(value)
                    // indexOf finds only the first occurrence, so later matches stay uncolored.
                    val start: Int = text.indexOf(keyword)
                    val end = start + keyword.length
                    val foregroundColorSpan = ForegroundColorSpan(color)
                    // EXCLUSIVE_EXCLUSIVE means text inserted at either edge of the match is not
                    // colored.
                    span.setSpan(foregroundColorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    getView<TextView>(viewId).text = span
                    this
                }
            }
        }
    }


fun <T, VH : BaseViewHolder> BaseQuickAdapter<T, VH>.setOnItemClickListenerEx(listener: (T) -> Unit) {
    // Resolves the clicked position to its item before calling the listener, so callers never
    // touch positions.
    this.setOnItemClickListener { _, _, position -> listener(getItem(position)) }
}

fun <T, VH : BaseViewHolder> BaseQuickAdapter<T, VH>.setOnItemClickListenerWithPosition(listener: ((T, Int) -> Unit)) {
    // Same as above, but also passes the position, for callers that need to update that row.
    this.setOnItemClickListener { _, _, position -> listener(getItem(position),position) }
}

fun <T, VH : BaseViewHolder> BaseQuickAdapter<T, VH>.setOnItemChildClickListenerEx(listener: (T) -> Unit) {
    // Fires for any registered child view and passes only the item, so the listener cannot tell
    // which child was clicked.
    this.setOnItemChildClickListener { _, _, position -> listener(getItem(position)) }
}
