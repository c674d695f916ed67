/*
 * Closes open swipe items on two events: at each touch down, every open SwipeItemLayout in any
 * attached child except the one under the finger, and when the list starts being dragged, every
 * open one. findSwipeItems walks a child's view tree depth first and collects each SwipeItemLayout
 * it meets. It does not look inside one it has found.
 */
package com.selroria.lib_common.ui.swipe

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * 支持侧滑菜单的列表
 *
 * Keeps at most one [SwipeItemLayout] open: a touch that starts outside the open item closes it,
 * and scrolling the list closes it too.
 */
open class SwipeMenuRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        if (e.actionMasked == MotionEvent.ACTION_DOWN) {
            // Null when the touch misses every item, and then no child is skipped, so every open
            // item closes.
            val touched = findChildViewUnder(e.x, e.y)
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                if (child === touched) continue
                findSwipeItems(child).forEach { if (it.isOpen) it.close() }
            }
        }
        return super.onInterceptTouchEvent(e)
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state == SCROLL_STATE_DRAGGING) {
            for (i in 0 until childCount) {
                findSwipeItems(getChildAt(i)).forEach { if (it.isOpen) it.close() }
            }
        }
    }

    private fun findSwipeItems(view: View): List<SwipeItemLayout> = when (view) {
        is SwipeItemLayout -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { findSwipeItems(view.getChildAt(it)) }
        else -> emptyList()
    }
}
