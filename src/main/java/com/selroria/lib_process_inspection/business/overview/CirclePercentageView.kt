/*
 * Draws a ring-shaped percentage indicator: a full background circle, a progress arc and the
 * percentage text centred inside. Colours, stroke thickness and the starting progress come from
 * XML attributes. setProgress clamps the value and invalidates, so onDraw repaints. The paints and
 * rectangles are created once and reused on every draw.
 */
package com.selroria.lib_process_inspection.business.overview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import com.blankj.utilcode.util.SizeUtils
import com.selroria.lib_process_inspection.R

class CirclePercentageView(context: Context, attrs: AttributeSet) : View(context, attrs) {
    @ColorInt
    private val underBackground: Int
    @ColorInt
    private val progressBackground: Int
    /**
     * Pixel stroke width, 20 px when the attribute is absent.
     */
    private val thickness: Int
    private var progress: Int

    init {
        context.obtainStyledAttributes(attrs, R.styleable.CirclePercentageView).apply {
            underBackground = getColor(
                R.styleable.CirclePercentageView_circleUnderBackground,
                Color.GRAY
            )
            progressBackground = getColor(
                R.styleable.CirclePercentageView_circleProgressBackground,
                Color.RED
            )
            thickness = getDimensionPixelSize(R.styleable.CirclePercentageView_circleThickness, 20)
            progress = getInt(R.styleable.CirclePercentageView_circleProgress, 0)
        }.recycle()
    }

    /**
     * Property initializers run in declaration order after init, so thickness and the colours are
     * already set when these paints are built.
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
    private val progressTextPaint =
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = progressBackground
            isFakeBoldText = true
            textSize = SizeUtils.sp2px(19f).toFloat()
            textAlign = Paint.Align.CENTER
        }
    private val progressRectF = RectF()
    private val progressTextBounds = Rect()

    fun setProgress(progress: Int) {
        // Keeps progress within 0..100, e.g. 130 becomes 100 and -5 becomes 0.
        this.progress = minOf(maxOf(0, progress), 100)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawCirclePercentage(canvas)
    }

    private fun drawCirclePercentage(canvas: Canvas) {
        //画底部底板
        val radius: Float = width / 2f - thickness / 2f
        canvas.drawCircle(width / 2f, height / 2f, radius, underPaint)
        //画进度
        progressRectF.set(
            (width / 2 - radius),
            (height / 2 - radius),
            (width / 2 + radius),
            (height / 2 + radius)
        )
        // 270° is the top of the circle and positive sweeps run clockwise, so progress 25 sweeps
        // 90° and ends at the right side.
        canvas.drawArc(progressRectF, 270f, 360f * progress / 100f, false, progressPaint)
        //进度值居中
        val percentageText = "$progress%"
        progressTextPaint.getTextBounds(percentageText, 0, percentageText.length, progressTextBounds)
        // Bounds are measured from the baseline, so top is negative: top -40 and bottom 0 give
        // -20, and the baseline lands 20 px below the centre, which centres the glyphs vertically.
        val offSet = (progressTextBounds.top + progressTextBounds.bottom) / 2
        canvas.drawText(percentageText, width / 2f, height / 2f - offSet, progressTextPaint)
    }
}
