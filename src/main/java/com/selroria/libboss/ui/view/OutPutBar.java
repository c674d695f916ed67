/*
 * Draws a rounded horizontal bar: a grey track, a main bar for 0 to 100 percent, a darker bar over
 * it for the part above 100, and a centered percent label. `setPercent` turns one raw value into
 * the two bar lengths and repaints. `onSizeChanged` records the view size, and `onDraw` paints the
 * layers in order so that later layers cover earlier ones.
 */
package com.selroria.libboss.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.selroria.lubanmobile.utilities.ScreenUtil;

public class OutPutBar extends View {


    private Paint bgPaint;

    private Paint barPaint;

    private int cornersRadius;

    private int viewHeight;
    private int viewWidth;

    /**
     * Main bar length in percent, always 0 to 100 after `setPercent`.
     */
    private int progress;

    /**
     * The raw value passed in, shown unchanged as the label text.
     */
    private int percent;



    private RectF bgRectF;

    private RectF barRectF;

    private RectF moreBarRectF;

    private boolean isVisibleText = true;

    private Paint textPaint;

    private Paint moreBarPaint;

    /**
     * Overflow bar length in percent, 0 to 100, for values above 100.
     */
    private int moreProgress;

    public OutPutBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OutPutBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        bgPaint = new Paint();
        bgPaint.setAntiAlias(true);
        bgPaint.setColor(Color.parseColor("#DFDFE3"));

        barPaint = new Paint();
        barPaint.setAntiAlias(true);
        barPaint.setColor(Color.parseColor("#5C58F9"));

        moreBarPaint = new Paint();
        moreBarPaint.setAntiAlias(true);
        moreBarPaint.setColor(Color.parseColor("#2621ed"));

        // Default radius, kept unless `onMeasure` gets an exact height.
        cornersRadius = ScreenUtil.dip2px(getContext(), 10);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(ScreenUtil.dip2px(getContext(), 12));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        switch (mode) {
            case MeasureSpec.EXACTLY:
                // The radius follows an exact height, for example 70 px gives 40; for other modes
                // the dip-based value stays.
                cornersRadius = MeasureSpec.getSize(heightMeasureSpec) * 4 / 7;
                break;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Maps a raw percent onto the main bar: 3 becomes 5 so a small nonzero value still shows a
     * sliver, 50 stays 50, 150 is capped at 100, and zero or negative values give 0.
     */
    public void setPercent(int percent){
        this.percent = percent;
        if (percent > 100){
            this.progress = 100;
        } else if (percent > 5){
            this.progress = percent;
        } else if (percent > 0){
            this.progress = 5;
        } else {
            this.progress = 0;
        }

        // The overflow bar shows the excess over 100: 150 gives 50, 199 gives 99, 200 or more
        // gives 100, and 100 or less gives 0.
        if (percent > 100 && percent < 200){
            moreProgress = percent - 100;
        } else if (percent >= 200){
            moreProgress = 100;
        } else {
            moreProgress = 0;
        }
        invalidate();
    }

    public void setTextVisible(boolean isVisible) {
        isVisibleText = isVisible;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.viewHeight = h;
        this.viewWidth = w;

        // 1.背景区域
        bgRectF = new RectF(0, 0, viewWidth, viewHeight);
        // 2.进度区域
        barRectF = new RectF(0, 0, (float)(viewWidth * (progress / 100.0)), viewHeight);

        int morePercent;
        if (progress > 100){
            morePercent = progress - 100;
        } else {
            morePercent = 0;
        }
        moreBarRectF = new RectF(0, 0, (float)(viewWidth * (morePercent / 100.0)), viewHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBackground(canvas);
        drawBar(canvas);
        drawMoreBar(canvas);
        drawText(canvas);
    }

    private void drawBackground(Canvas canvas) {
        canvas.drawRoundRect(bgRectF, cornersRadius, cornersRadius, bgPaint);
    }

    private void drawBar(Canvas canvas) {
        if (progress <=0){
            return;
        }
        // The width is recomputed on every draw, so calls to `setPercent` after sizing take
        // effect: a width of 300 with progress 40 gives 120.
        float w = (float) (viewWidth * (progress / 100.0));
        barRectF.set(0, 0, w, viewHeight);
        canvas.drawRoundRect(barRectF, cornersRadius, cornersRadius, barPaint);
    }

    private void drawMoreBar(Canvas canvas) {
        if (moreProgress <=0){
            return;
        }
        // Starts at the left edge like the main bar and is drawn over it: a percent of 150 on a
        // width of 300 gives a full main bar with a 150-wide darker part.
        float w = (float) (viewWidth * (moreProgress / 100.0));
        moreBarRectF.set(0, 0, w, viewHeight);
        canvas.drawRoundRect(moreBarRectF, cornersRadius, cornersRadius, moreBarPaint);
    }

    /**
     * 绘制进度百分比文字
     *
     * @param canvas
     */
    private void drawText(Canvas canvas) {
        // When hidden, an empty string is still measured and drawn, so nothing shows.
        String progressText = isVisibleText ? percent + "%" : "";
        Rect bounds = new Rect();
        textPaint.getTextBounds(progressText, 0, progressText.length(), bounds);// 采用矩形方式获得文本大概的位置
        // Centers the text horizontally: a width of 300 and a text width of 40 give x = 130.
        float x = (float) ((viewWidth - bounds.width()) / 2.0);// 获得开始绘制文本的x坐标
        // Puts the baseline at the bottom of a box of text height centered vertically, using
        // integer division: a height of 30 and a text height of 12 give y = 30 - 9 = 21.
        int y = (viewHeight - (viewHeight - bounds.height())/ 2);// 获得开始绘制文本的y坐标
        canvas.drawText(progressText, x, y, textPaint);
    }
}
