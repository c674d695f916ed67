/*
 * Draws a horizontal percentage bar: a background track and a progress line over it, both
 * round-capped and drawn at half the view height. Colours, thickness and the starting progress
 * come from XML attributes. setProgress clamps the value to 0..100 and invalidates so the bar
 * redraws.
 */
package com.selroria.lib_process_inspection.business.overview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import com.selroria.lib_basic.ktx.dp
import com.selroria.lib_process_inspection.R

class PercentageView(context: Context, attrs: AttributeSet) : View(context, attrs) {
    @ColorInt
    private val underBackground: Int
    @ColorInt
    private val progressBackground: Int
    private val thickness: Int
    private var progress: Int

    init {
        context.obtainStyledAttributes(attrs, R.styleable.PercentageView).apply {
            underBackground = getColor(R.styleable.PercentageView_underBackground, Color.GRAY)
            progressBackground = getColor(R.styleable.PercentageView_progressBackground, Color.RED)
            // Pixel stroke width, 20 px when the attribute is absent; it sets the bar height and
            // the size of the round caps.
            thickness = getDimensionPixelSize(R.styleable.PercentageView_thickness, 20)
            progress = getInt(R.styleable.PercentageView_progress, 0)
        }.recycle()
    }

    /**
     * These initializers run after init, so they see the thickness and colours read from the
     * attributes.
     */
    private val underPaint =
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = thickness.toFloat()
            color = underBackground
            strokeCap = Paint.Cap.ROUND
        }
    private val progressPaint =
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = thickness.toFloat()
            color = progressBackground
            strokeCap = Paint.Cap.ROUND
        }

    fun setProgress(progress: Int) {
        // Out-of-range values are clamped, e.g. 150 draws as 100.
        this.progress = minOf(maxOf(0, progress), 100)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawLinePercentage(canvas)
    }

    /**
     * The track runs from 8dp to width minus 16dp, and round caps extend each end by half the
     * stroke width beyond those x positions.
     */
    private fun drawLinePercentage(canvas: Canvas) {
        //画底部底板
        canvas.drawLine(
            8f.dp,
            height / 2f,
            (width.toFloat() - 16.dp),
            height / 2f,
            underPaint
        )
        //画进度
        if (progress > 0) {
            // The end x is 8dp + (width - 16dp - 8dp) * progress / 100, so progress 100 meets the track end.
            // With width 300 px, 8dp = 24 px and 16dp = 48 px, progress 50 ends at 138 px. Small values that
            // fall left of the 8dp start are raised to it, drawing a round-capped dot.
            canvas.drawLine(
                8f.dp,
                height / 2f,
                maxOf(8f.dp + (width.toFloat() - 16.dp - 8f.dp) * progress / 100f, 8f.dp),
                height / 2f,
                progressPaint
            )
        }
    }
}
