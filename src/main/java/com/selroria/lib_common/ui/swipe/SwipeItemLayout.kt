/*
 * Reveals the menu children by scrolling this view sideways. onInterceptTouchEvent claims a
 * gesture once a horizontal move passes the touch slop. onTouchEvent then moves scrollX with the
 * finger, clamped to 0 through menuWidth. On release or cancel it opens or closes by fling speed
 * or by how much menu shows. open and close animate through the shared OverScroller, which
 * computeScroll steps each frame. isOpen, the tap test and the clamp after layout all read
 * scrollX.
 */
package com.selroria.lib_common.ui.swipe

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.OverScroller
import kotlin.math.abs

/**
 * 侧滑菜单条目
 *
 * The first child is the content and fills the width; the other children are the menu, laid out
 * in a row to its right. A left swipe scrolls the menu into view, a right swipe or [close] hides
 * it again.
 */
open class SwipeItemLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    /**
     * A move must pass this many pixels horizontally, and more than vertically, to start a drag.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    /**
     * Pixels per second a release must exceed to count as a fling.
     */
    private val minFlingVelocity = ViewConfiguration.get(context).scaledMinimumFlingVelocity
    private val scroller = OverScroller(context)
    /**
     * Obtained on the first touch event of a gesture and recycled at up or cancel, so no old
     * samples carry over.
     */
    private var velocityTracker: VelocityTracker? = null
    private var downX = 0f
    private var downY = 0f
    private var lastX = 0f
    /**
     * Shared by both touch methods: set when a move passes the slop, cleared on down in
     * onInterceptTouchEvent and at the end of onTouchEvent.
     */
    private var dragging = false
    private var swipeEnable = true

    /** 菜单的总宽度 */
    private val menuWidth: Int
        get() {
            // Reads measured widths, so before the first measure it is 0. Visible menu children 80
            // and 120 wide give 200, and with none visible the drag clamp stays at 0.
            var width = 0
            for (i in 1 until childCount) {
                val child = getChildAt(i)
                if (child.visibility != GONE) width += child.measuredWidth
            }
            return width
        }

    /** 菜单是否处于（部分）打开状态 */
    val isOpen: Boolean
        get() = scrollX != 0

    /**
     * 设置是否可以侧滑；不可侧滑时已打开的菜单立即收起
     */
    fun setSwipeEnable(enable: Boolean) {
        swipeEnable = enable
        if (!enable) {
            // Stopping the animation first keeps a running open from scrolling the view back out
            // on the next frame.
            scroller.abortAnimation()
            scrollTo(0, 0)
        }
    }

    fun isSwipeEnable() = swipeEnable

    /** 打开菜单 */
    fun open() {
        smoothScrollTo(menuWidth)
    }

    /** 收起菜单 */
    fun close() {
        smoothScrollTo(0)
    }

    private fun smoothScrollTo(x: Int) {
        scroller.abortAnimation()
        // startScroll takes a distance, not a target: from scrollX 50 toward 200 it gets 150, and
        // toward 0 it gets -50.
        scroller.startScroll(scrollX, 0, x - scrollX, 0)
        postInvalidateOnAnimation()
    }

    override fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.currX, 0)
            postInvalidateOnAnimation()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (childCount == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        val content = getChildAt(0)
        measureChildWithMargins(content, widthMeasureSpec, 0, heightMeasureSpec, 0)
        val width = resolveSize(content.measuredWidth + paddingLeft + paddingRight, widthMeasureSpec)
        val height = resolveSize(content.measuredHeight + paddingTop + paddingBottom, heightMeasureSpec)
        // Padding 10 above and below and content 300 high under an AT_MOST 1000 spec give height
        // 320 and contentHeight 300, which every menu child is forced to.
        val contentHeight = height - paddingTop - paddingBottom
        // The menu items take the content's height and their own width.
        for (i in 1 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            val lp = child.layoutParams
            // wrap_content and match_parent are negative constants, so they fall to UNSPECIFIED
            // and the child picks its own width.
            val childWidthSpec = if (lp.width > 0) MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
            else MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            child.measure(childWidthSpec, MeasureSpec.makeMeasureSpec(contentHeight, MeasureSpec.EXACTLY))
        }
        setMeasuredDimension(width, height)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        if (childCount == 0) return
        val content = getChildAt(0)
        val contentRight = paddingLeft + content.measuredWidth
        content.layout(paddingLeft, paddingTop, contentRight, paddingTop + content.measuredHeight)
        // Menu children start at the inner right edge, out of view until scrollX brings them in;
        // with width 400 and no padding the first starts at x 400.
        var left = r - l - paddingRight
        for (i in 1 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            child.layout(left, paddingTop, left + child.measuredWidth, paddingTop + child.measuredHeight)
            left += child.measuredWidth
        }
        // If the menu shrank, for example a child became GONE, scrollX is pulled back to the new
        // width.
        if (scrollX > menuWidth) scrollTo(menuWidth, 0)
    }

    override fun generateDefaultLayoutParams(): LayoutParams =
        MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams = MarginLayoutParams(context, attrs)

    override fun generateLayoutParams(p: LayoutParams?): LayoutParams = MarginLayoutParams(p)

    override fun checkLayoutParams(p: LayoutParams?) = p is MarginLayoutParams

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (!swipeEnable) return false
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                lastX = ev.x
                dragging = false
                scroller.abortAnimation()
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = ev.x - downX
                val dy = ev.y - downY
                if (abs(dx) > touchSlop && abs(dx) > abs(dy)) {
                    dragging = true
                    // Restarting lastX here keeps the first scroll step from jumping by the slop
                    // distance already travelled.
                    lastX = ev.x
                    parent?.requestDisallowInterceptTouchEvent(true)
                }
            }
            MotionEvent.ACTION_UP -> {
                // A tap on the content of an open item closes the menu instead of clicking.
                if (!dragging && isOpen && ev.x < width - scrollX) {
                    close()
                    return true
                }
            }
        }
        return dragging
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (!swipeEnable) return super.onTouchEvent(ev)
        val tracker = velocityTracker ?: VelocityTracker.obtain().also { velocityTracker = it }
        tracker.addMovement(ev)
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                lastX = ev.x
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                if (!dragging && abs(ev.x - downX) > touchSlop && abs(ev.x - downX) > abs(ev.y - downY)) {
                    dragging = true
                    parent?.requestDisallowInterceptTouchEvent(true)
                }
                if (dragging) {
                    // Moving left raises scrollX: scrollX 40, lastX 300 and x 280 give 60 before
                    // the clamp.
                    val target = (scrollX + (lastX - ev.x)).toInt().coerceIn(0, menuWidth)
                    scrollTo(target, 0)
                }
                lastX = ev.x
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                tracker.computeCurrentVelocity(1000)
                val velocity = tracker.xVelocity
                // A fast move left opens and a fast move right closes; otherwise with menuWidth
                // 200, scrollX 120 opens and 100 closes.
                when {
                    velocity < -minFlingVelocity -> open()
                    velocity > minFlingVelocity -> close()
                    scrollX > menuWidth / 2 -> open()
                    else -> close()
                }
                dragging = false
                tracker.recycle()
                velocityTracker = null
            }
        }
        return true
    }
}
