/*
 * Draws a white square with a transparent circular hole, so content behind the view shows only
 * inside the circle.
 */
package com.selroria.mobileui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.selroria.lubanmobile.utilities.ScreenUtil;

/**
 * 设置透明圆圈（抠圆）
 */
public class TranspCircle extends View {

    private Context context;
    /**
     * Half the square side, so the circle touches all four edges.
     */
    private float radis;
    private int width;
    private int height;
    private Path mEndPath;
    private Paint mPaint;

    /**
     * The drawn area is a fixed 360dp square, not the view's measured size; the hole is the circle
     * inscribed in it.
     */
    public TranspCircle(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        width = ScreenUtil.dip2px(context, 360);
        height = width;
        // For example, if the conversion gives 1080px, the radius is 540 and the centre is (540,
        // 540).
        radis = width / 2;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mEndPath = new Path(); //最终显示区域
    }

    public TranspCircle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        width = ScreenUtil.dip2px(context, 360);
        height = width;
        radis = width / 2;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mEndPath = new Path();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //首先重置路径
        mEndPath.reset();
        //首先在限定的一个范围内创建一个矩形做为底图ADD
        mEndPath.addRect(0, 0, width, height, Path.Direction.CW);
        // 设置路径的填充方式
        mEndPath.setFillType(Path.FillType.EVEN_ODD);

        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.parseColor("#ffffff"));
        //最终的限定区域
        mEndPath.addCircle(width / 2, height / 2, radis, Path.Direction.CW);

        // Under even-odd fill, points inside the circle lie in both shapes and are left unpainted,
        // which makes the hole show whatever is behind the view.
        canvas.drawPath(mEndPath, mPaint);
    }
}
