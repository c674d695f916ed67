/*
 * Draws a round record button in three layers: a start or pause bitmap as the background, a white
 * ring inside it, and a progress arc over the ring whose sweep gradient starts at the top.
 * updateStatus chooses the bitmap, sets the arc length and redraws. The bitmaps and the ring paint
 * are prepared once in init, which both constructors call.
 */
package com.selroria.mylubancommon.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.selroria.lubanmobile.utilities.ScreenUtil;
import com.selroria.mylubancommon.R;

public class RecordStatusView extends AppCompatImageView {

    private Paint circlePaint;
    private Context context;
    /**
     * Percent, read by onDraw as 0 to 100. It keeps its value when updateStatus is passed -1.
     */
    private int progress;
    /**
     * 0 shows the start bitmap; any other value shows the pause bitmap.
     */
    private int status;
    private Bitmap bmpStop;
    private Bitmap bmpContinue;

    public RecordStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RecordStatusView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public void updateStatus(int status, int progress) {

        this.status = status;
        // -1 keeps the current progress, so the bitmap can change without moving the arc.
        if (progress != -1) {
            this.progress = progress;
        }
        invalidate();
    }

    public int getProgress() {
        return this.progress;
    }

    public int getStatus() {
        return this.status;
    }

    @Override
    protected void onDraw(final Canvas canvas) {

        // Only the width is used, so the drawing assumes a square view.
        final int centre = getWidth() / 2;
        final int radius = centre;

        Bitmap btmp = status == 0 ? this.bmpStop : this.bmpContinue;
        canvas.drawBitmap(btmp, 0f, 0f, null);

        // The ring sits 4dp plus 1px inside the view's half width. circlePaint strokes, so the
        // white circle is drawn as a 6dp ring.
        final int ringRadius = radius - ScreenUtil.dip2px(context, 4) - 1;
        circlePaint.setColor(Color.WHITE);
        canvas.drawCircle(centre, centre, ringRadius, circlePaint); // 小圆

        final Paint progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setStrokeWidth(ScreenUtil.dip2px(context, 6));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);

        int[] shaderColor = new int[]{Color.rgb(95, 88, 210), Color.rgb(42, 53, 168)};
        setShaderColor(centre, shaderColor, progressPaint);

        // The arc uses the same radius as the white ring, so it covers that ring. The sweep uses
        // integer math: a progress of 25 gives 90 degrees, and 33 gives 11880 / 100 = 118.
        int left = centre - ringRadius;
        int right = centre + ringRadius;
        RectF oval = new RectF(left, left, right, right);
        // Starts at -90 degrees, which is the top, and runs clockwise.
        canvas.drawArc(oval, -90, progress * 360 / 100, false, progressPaint); // 进度
    }

    protected void init(Context context) {
        this.context = context;

        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        circlePaint.setStrokeWidth(ScreenUtil.dip2px(context, 6));
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeCap(Paint.Cap.ROUND);

        this.status = 0;
        this.progress = 0;

        // Each drawable is cast to BitmapDrawable after getCurrent(), so each resource must
        // resolve to a bitmap.
        Drawable startDrawable = getResources().getDrawable(R.drawable.btn_record_start);
        startDrawable = startDrawable.getCurrent();
        this.bmpStop = ((BitmapDrawable) startDrawable).getBitmap();


        Drawable pauseDrawable = getResources().getDrawable(R.drawable.btn_record_pause);
        pauseDrawable = pauseDrawable.getCurrent();
        this.bmpContinue = ((BitmapDrawable) pauseDrawable).getBitmap();

    }

    public void setShaderColor(final int centre, final int[] shaderColor, Paint paint) {
        final SweepGradient newShader = new SweepGradient(centre, centre, shaderColor, null);
        final Matrix matrix = new Matrix();
        // The sweep gradient starts at 0 degrees, on the right. Rotating it by -90 degrees moves
        // that start to the top, which matches the arc's start angle.
        matrix.setRotate(-90.f, centre, centre);
        newShader.setLocalMatrix(matrix);
        paint.setShader(newShader);
    }
}
