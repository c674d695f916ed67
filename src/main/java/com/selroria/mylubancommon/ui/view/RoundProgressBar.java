/*
 * Draws a round loading indicator built from two progress values: progress sweeps an arc from
 * twelve o'clock and is printed as a percentage, while loadProgress sets how high a colored wave
 * fills an inner circle. Each frame draws two bitmap resources straight onto the view's canvas. It
 * then builds the circle, wave, text and rings on an offscreen bitmap sized in onSizeChanged and
 * copies that bitmap over them, so a size must exist before the first draw. Reaching maxProgress
 * starts an endless animator that slides the wave sideways and switches the text to loadProgress,
 * and reaching maxLoadProgress ends it. Both setters are synchronized and redraw through
 * postInvalidate, so they may be called off the UI thread.
 */
package com.selroria.mylubancommon.ui.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.selroria.lubanmobile.utilities.ScreenUtil;
import com.selroria.mylubancommon.R;

/**
 * 带有圆形进度条的水波纹效果view
 */
public class RoundProgressBar extends View {

    private int maxProgress = 100;//设置最大
    /**
     * Drives the ring sweep and the text; setProgress keeps it between 0 and maxProgress.
     */
    private int progress;
    /**
     * Drives the wave height, and the text once progress is full; setLoadProgress keeps it between
     * 0 and maxLoadProgress.
     */
    private int loadProgress;
    private int maxLoadProgress = 100;
    private float textSize;
    private int ringColor;// 圆环背景
    private int ringProgressColor;
    private int ringProgressWidth;// 圆环的宽度
    /**
     * Inset of the wave circle from the view edge and the margin of the wave's vertical travel;
     * set to 20dp in initConfigure.
     */
    private int ringWidth;
    /**
     * Radius of both ring arcs, 77dp, centered on the view.
     */
    private int ringProgressRadius;

    private int viewHeight;

    private int viewWidth;

    private Paint progressPaint;
    private Paint progressBgPaint;
    private Paint textPaint;
    private Paint backgroundPaint;
    private Paint wavePaint;
    private Paint waveBgPaint;
    private RectF progressRectF;
    private RectF progressBgRectF;
    private int textColor;
    private boolean textIsDisplayable;
    private int textStyle;
    private Bitmap backgroundBitmap;
    private Bitmap progressBitmap;
    private ValueAnimator valueAnimator;
    /**
     * Horizontal shift of the wave in pixels, from 0 to 350, written by the animator on each tick.
     */
    private int offset;
    private Path wavePath;
    /**
     * Number of 350-pixel wave periods drawn across the width.
     */
    private int waveCount;
    /**
     * Draws into backBitmap; both are replaced whenever the size changes.
     */
    private Canvas bitmapCanvas;
    private Bitmap backBitmap;

    public RoundProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Attributes are read first because initConfigure copies textSize, textColor,
     * ringProgressWidth and the ring colors into the paints.
     */
    public RoundProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initAttrs(context, attrs);

        initConfigure(context);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundProgressBar);

        try {
            // Each read falls back to the given default when the attribute is absent; getDimension
            // yields pixels, truncated to int before being stored as a float.
            textSize = (int) typedArray.getDimension(R.styleable.RoundProgressBar_textSize, ScreenUtil.sp2px(context, 40f));
            textColor = typedArray.getColor(R.styleable.RoundProgressBar_textColor, Color.parseColor("#5c58f9"));
            ringColor = typedArray.getColor(R.styleable.RoundProgressBar_roundColor, Color.BLACK);
            ringProgressColor = typedArray.getColor(R.styleable.RoundProgressBar_roundProgressColor, Color.parseColor("#372a96"));
            ringProgressWidth = (int) typedArray.getDimension(R.styleable.RoundProgressBar_roundWidth, dp2px(6));
            maxProgress = typedArray.getInteger(R.styleable.RoundProgressBar_max, 100);
            textIsDisplayable = typedArray.getBoolean(R.styleable.RoundProgressBar_textIsDisplayable, true);
            textStyle = typedArray.getInt(R.styleable.RoundProgressBar_style, 0);
        } finally {
            // Recycling in finally returns the TypedArray even if a read throws.
            typedArray.recycle();
        }
    }

    private void initConfigure(Context context) {

        // Both decoded bitmaps are later drawn unscaled at the view's top-left corner.
        backgroundBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.loading_bg);
        progressBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.loading_jd);
        backgroundPaint = new Paint();

        //设置开始
        waveBgPaint = new Paint();
        waveBgPaint.setColor(Color.parseColor("#eef8ff"));
        waveBgPaint.setAntiAlias(true);
        waveBgPaint.setFilterBitmap(true);
        waveBgPaint.setStyle(Paint.Style.FILL);

        wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        wavePath = new Path();
        // SRC_IN keeps source pixels only where the destination already has alpha, so the wave
        // fill shows only inside the circle that drawWaveBackground puts on the offscreen bitmap
        // first.
        PorterDuffXfermode mode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);

        wavePaint.setXfermode(mode);
        wavePaint.setStyle(Paint.Style.FILL);
        wavePaint.setAntiAlias(true);
        wavePaint.setFilterBitmap(true);

        LinearGradient mShader = new LinearGradient(0, 0, 0, getMeasuredHeight() / 2, Color.parseColor("#5c54d1"), Color.parseColor("#2833a6"), Shader.TileMode.MIRROR);
        wavePaint.setShader(mShader);

        //设置字体
        textPaint = new Paint();
        textPaint.setStrokeWidth(0);
        textPaint.setColor(textColor);
        textPaint.setAntiAlias(true);
        textPaint.setFilterBitmap(true);
        textPaint.setTextSize(textSize);
        textPaint.setFakeBoldText(true);

        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "graph/font/Roboto-Thin.ttf");
        textPaint.setTypeface(typeface);

        //设置进度条开始
        progressPaint = new Paint();
        PorterDuffXfermode progressMode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);

        progressPaint.setXfermode(progressMode);
        progressPaint.setAntiAlias(true);
        progressPaint.setFilterBitmap(true);
        progressPaint.setStrokeWidth(ringProgressWidth);
        progressPaint.setColor(ringProgressColor);
        progressPaint.setAlpha(0);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);

        ringWidth = ScreenUtil.dip2px(context, 20);
        ringProgressRadius = ScreenUtil.dip2px(context, 77);

        progressBgPaint = new Paint();
        progressBgPaint.setAntiAlias(true);
        progressBgPaint.setFilterBitmap(true);
        progressBgPaint.setStrokeWidth(ringProgressWidth);
        progressBgPaint.setColor(ringColor);

        progressBgPaint.setStyle(Paint.Style.STROKE);

        // One cycle runs from 0 to 350, the same width as one wave period in drawWave, so wrapping
        // back to 0 looks continuous; each period takes 1300 ms at constant speed and repeats
        // until ended.
        valueAnimator = ValueAnimator.ofInt(0, 350);
        valueAnimator.setDuration(1300);
        valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.addUpdateListener(animation -> {
            // postInvalidate lets this redraw request come from any thread.
            offset = (Integer) animation.getAnimatedValue();
            postInvalidate();
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        //对特定情况下三个模式的分析：
//        1.当宽match_parent，高wrap_conten时，widthMode=EXACTLY，heightMode=AT_MOST，widthSize=fatherTotalWidth，heightSize=准确按父组件高度的heightSize
//        2.当宽wrap_conten，高match_parent时，widthMode=AT_MOST，heightMode=EXACTLY，maxWidthSize=准确按父组件宽度的widthSize，heightSize=fatherTotalHeight
//        3.当高，宽均为match_parent时，mode均为EXACTLY,size即为父组件的fatherMaxSize
//        4.当高，宽均为wrap_content时，mode均为AT_MOST,size为父组件的fatherMaxSize
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int height = 0;
        switch (heightMode) {
            case MeasureSpec.EXACTLY:
                //精确值模式
                height = heightSize;
                break;
            // wrap_content always yields 180dp, whatever limit the parent gives, and so does a
            // parent that gives no size (a scrolling one may give 0).
            case MeasureSpec.AT_MOST:
            case MeasureSpec.UNSPECIFIED:
                //wrap_content(最大值模式)
                height = dp2px(180);
                break;
        }
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int width = 0;
        switch (widthMode) {
            case MeasureSpec.EXACTLY:
                //精确值模式
                width = widthSize;
                break;
            case MeasureSpec.AT_MOST:
            case MeasureSpec.UNSPECIFIED:
                //wrap_content(最大值模式)
                width = dp2px(180);
                break;
        }
        // Example: wrap_content on both sides at density 2 gives a 360 by 360 pixel view.
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewHeight = h;
        viewWidth = w;
        // viewWidth / 350 is integer division: a 540-pixel width gives 1 + 1.5 = 2.5, rounded to 3
        // periods, so the last one ends at 700 + offset, past the right edge even when offset is
        // 0.
        waveCount = (int) Math.round(viewWidth / 350 + 1.5);
        backBitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888);
        bitmapCanvas = new Canvas(backBitmap);
        bitmapCanvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));

        // Both rects are the same square, 2 × ringProgressRadius wide, centered on the view; with
        // a 540-pixel view and a 231-pixel radius it spans 39 to 501 on each axis.
        progressRectF = new RectF(viewWidth / 2 - ringProgressRadius,
                viewHeight / 2 - ringProgressRadius,
                viewWidth / 2 + ringProgressRadius,
                viewHeight / 2 + ringProgressRadius);

        progressBgRectF = new RectF(viewWidth / 2 - ringProgressRadius,
                viewHeight / 2 - ringProgressRadius,
                viewWidth / 2 + ringProgressRadius,
                viewHeight / 2 + ringProgressRadius);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));

        // Order matters: the bitmaps go onto the view canvas first, the circle must come before
        // the wave so SRC_IN can clip to it, and drawProgress runs last because it copies the
        // finished offscreen bitmap over everything.
        drawBackground(canvas);

        drawWaveBackground(bitmapCanvas);

        drawWave(bitmapCanvas);

        //百分数
        drawText(bitmapCanvas);

        //1. 绘制进度条背景 ring
        drawProgressBg(bitmapCanvas);

        //2.绘制进度 ring
        drawProgress(canvas);
    }

    private void drawProgress(Canvas canvas) {
        // The sweep uses integer math, going clockwise from twelve o'clock: progress 37 of 100
        // gives 37 × 360 / 100 = 133 degrees.
        bitmapCanvas.drawArc(progressRectF, -90, progress * 360 / maxProgress, false, progressPaint);

        // A null paint copies the offscreen layer onto the view canvas as it is, after the arc has
        // been added.
        canvas.drawBitmap(backBitmap, 0, 0, null);
    }

    private void drawProgressBg(Canvas canvas) {
        // A -360 sweep draws the full ring as the track under the progress arc.
        canvas.drawArc(progressBgRectF, -90, -360, false, progressBgPaint);

    }

    private void drawBackground(Canvas canvas) {
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        canvas.drawBitmap(backgroundBitmap, 0, 0, backgroundPaint);
        canvas.drawBitmap(progressBitmap, 0, 0, backgroundPaint);
    }

    private void drawWaveBackground(Canvas canvas) {
        // The radius is half the width minus ringWidth, so the circle sits ringWidth inside the
        // left and right edges.
        canvas.drawCircle(viewWidth / 2, viewHeight / 2, viewWidth / 2 - ringWidth,
                waveBgPaint);
    }

    private void drawWave(Canvas canvas) {
        // percent is the unfilled share: a load of 0 gives 1, and a full load gives 0.
        float percent = 1 - loadProgress / (float) maxLoadProgress;
        // The wave line rises as the load grows; with ringWidth 60 and height 540, a load of 0
        // gives 50 + 433 = 483, half a load gives 50 + 216 = 266, and a full load gives 50.
        int centerY = (int) (ringWidth - 20 + 10 + (viewHeight - 27 - (ringWidth) * 2 + 40) * percent);
        wavePath.reset();
        // Starting one period left of the view means the shift from offset never leaves a gap at
        // the left edge.
        wavePath.moveTo(-350 + offset, centerY);
        for (int i = 0; i < waveCount; ++i) {
            // Each period is two quadratic curves, each 175 pixels wide, with control points 20
            // pixels below centerY and then 20 pixels above it.
            wavePath.quadTo(-262 + i * 350 + offset, centerY + 20, -175 + i * 350 + offset,
                    centerY);
            wavePath.quadTo(-87 + i * 350 + offset, centerY - 20, i * 350 + offset, centerY);
        }
        // Running down to the bottom corners and closing the path makes the whole region under the
        // wave the filled shape.
        wavePath.lineTo(viewWidth, viewHeight);
        wavePath.lineTo(0, viewHeight);
        wavePath.close();
        canvas.drawPath(wavePath, wavePaint);
    }

    private void drawText(Canvas canvas) {
        // The cast truncates: progress 1 of 3 gives 33.
        int percent = (int) (progress / (float) maxProgress * 100);
        int loadProgressPercent = (int) (loadProgress / (float) maxLoadProgress * 100);
        // The label shows the ring percentage until progress is full, then the load percentage.
        String strText = progress < maxProgress ? percent + "%" : loadProgressPercent + "%";

        float textWidth = textPaint.measureText(strText);


        if (textIsDisplayable && textStyle == 0) {
            // The text is centered horizontally by its measured width; the baseline sits half the
            // text size below the vertical center, less 6 pixels.
            canvas.drawText(strText, (float) ((viewWidth - textWidth) / 2.0), (float) ((viewHeight + textSize) / 2.0 - 6), textPaint);
        }
    }

    /**
     * Called by setProgress once the ring is full.
     */
    public void startLoad() {
        valueAnimator.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes the wave paused when the view left its window.
        valueAnimator.resume();
    }

    @Override
    protected void onDetachedFromWindow() {
        // The wave repeats forever, so it is paused while the view is out of a window.
        valueAnimator.pause();
        super.onDetachedFromWindow();
    }

    /**
     * 设置加载进度，需要同步
     *
     * @param loadProgress
     */
    public synchronized void setLoadProgress(int loadProgress) {
        if (loadProgress < 0) {
            throw new IllegalArgumentException("loadProgress not less than 0");
        }

        // Values at or above the maximum are clamped to it and stop the wave animation.
        if (loadProgress >= maxLoadProgress) {
            this.loadProgress = maxLoadProgress;
            // The animator runs on the UI thread, so a worker's call ends it there.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                valueAnimator.end();
            } else {
                post(valueAnimator::end);
            }
        } else {
            this.loadProgress = loadProgress;
        }

        // The redraw is requested in every case, so the text and wave height update on the next
        // frame.
        postInvalidate();
    }

    public int getLoadProgress() {
        return loadProgress;
    }

    /**
     * 设置进度，此为线程安全控件，由于考虑多线的问题，需要同步 刷新界面调用postInvalidate()能在非UI线程刷新
     *
     * @param progress
     */
    public synchronized void setProgress(int progress) {
        if (progress < 0) {
            throw new IllegalArgumentException("progress not less than 0");
        }

        // Values at or above the maximum are clamped to it, and each such call starts the wave
        // animation.
        if (progress >= maxProgress) {
            this.progress = maxProgress;
            // An animator may only start on a looper thread, so a worker's call starts it on the
            // UI thread.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                startLoad();
            } else {
                post(this::startLoad);
            }
        }
        if (progress < maxProgress) {
            this.progress = progress;
        }
        postInvalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setMaxLoadProgress(int loadProgress) {
        if (loadProgress <= 0) {
            throw new IllegalArgumentException("maxLoadProgress not less than or equal to 0");
        }
        // Only the stored maximum changes; the next draw uses it for the wave height and the text.
        this.maxLoadProgress = loadProgress;
    }

    public void setMaxProgress(int maxProgress) {
        if (maxProgress <= 0) {
            throw new IllegalArgumentException("maxProgress not less than or equal to 0");
        }
        // Only the stored maximum changes; the next draw uses it for the sweep and the text.
        this.maxProgress = maxProgress;
    }

    public int getMaxProgress() {
        return maxProgress;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        // The paint takes the color at once, so it shows on the next redraw.
        textPaint.setColor(textColor);
    }


    private int dp2px(int dp) {
        float density = getResources().getDisplayMetrics().density;
        // The cast truncates: 6dp at density 1.5 gives 9 pixels.
        return (int) (dp * density);
    }

}
