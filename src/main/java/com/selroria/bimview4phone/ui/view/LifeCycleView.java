/*
 * Draws bars for a list of time spans, each filling the view's full height between its start and
 * end x coordinates. update stores the list and color, then requests a redraw. onDraw widens any
 * bar narrower than the minimum width and writes the new coordinates back into the list items. It
 * then lays a color-to-white gradient over the tail of the earliest-starting span flagged isToNow.
 * The start and end fields are shared with setDottLine, which reads whatever values onDraw left
 * there.
 */
package com.selroria.bimview4phone.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.selroria.bimview4phone.ui.adapter.LifeCycleAdapter;
import com.selroria.lubanmobile.utilities.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:生命周期色条
 */

public class LifeCycleView extends View {

    private List<LifeCycleAdapter.CycleTime> lifeList; //每个条线的生命周期

    /**
     * Hold the coordinates of the span being drawn; after onDraw they keep the last span's
     * adjusted values.
     */
    private int start = 0; //每一个条线的起始位置
    private int end = 0; //每一个条线的结束位置

    private int lG_Length; //线性渐变的长度
    private int endColor = Color.parseColor("#FFFFFF");
    /**
     * Both widths are in pixels, converted from dp in the constructor.
     */
    private int MIN_LIFE_PX; //条线的最小宽度
    private int color;
    private Paint mPaint;

    public LifeCycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        //条线最小宽度与渐变长度
        MIN_LIFE_PX = ScreenUtil.dip2px(context, 8f);
        lG_Length = ScreenUtil.dip2px(context, 80f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A fresh paint on each draw; color is 0 (transparent) until update is called.
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(color);

        if(lifeList == null)
            return;

        //重新计算每个生命周期起始结束点之后创建的新集合
        List<LifeCycleAdapter.CycleTime> newLifes = new ArrayList<>();

        for (int i = 0; i < lifeList.size(); i++) {
            LifeCycleAdapter.CycleTime life = lifeList.get(i);
            start = life.start;
            end = life.end;

            int lifeW = end - start;
            // Widening example with MIN_LIFE_PX 24: span 100..103 gives strechW 21 and becomes
            // 79..103; span 10..13 cannot move left past 0, so it becomes 10..34.
            if (lifeW < MIN_LIFE_PX) {
                int strechW = MIN_LIFE_PX - lifeW;
                if (start - strechW >= 0) {
                    start = start - strechW;
                } else {
                    end = end + strechW;
                }
            }
            //对应修改 CycleTime 里面start 和end 坐标
            life.start = start;
            life.end = end;
            newLifes.add(life);
            canvas.drawRect(start, 0, end, getHeight(), mPaint);
        }

        // 5000 is an upper bound, so only isToNow spans starting before x=5000 qualify; on a tie
        // the first one is kept.
        int startLg = 5000;
        LifeCycleAdapter.CycleTime lifeTemp = null;
        for (int i = 0; i < newLifes.size(); i++) {
            LifeCycleAdapter.CycleTime life = newLifes.get(i);
            if (life.isToNow && life.start < startLg) {
                //取起点最靠前的至今生命周期
                startLg = life.start;
                lifeTemp = life;
            }
        }
        if (lifeTemp != null) {
            int endLg = lifeTemp.end;
            // The gradient covers the last lG_Length pixels of the span, clamped to its start:
            // with lG_Length 240, span 100..150 gives 100..150, and span 0..600 gives 360..600.
            startLg = endLg - lG_Length;
            if (startLg < lifeTemp.start) {
                startLg = lifeTemp.start;
            }

            // Reuses the same paint, so this rect overdraws the solid bar with a fade from color
            // to white.
            LinearGradient lg = new LinearGradient(startLg, 0, endLg, 0, color, endColor, Shader.TileMode.CLAMP);
            mPaint.setShader(lg);
            canvas.drawRect(startLg, 0, endLg, getHeight(), mPaint);
        }
    }

    public void update(List<LifeCycleAdapter.CycleTime> lifeList,int color) {
        this.lifeList = lifeList;
        this.color = color;
        invalidate();
    }

    /**
     * Draws dashed vertical lines at the current start and end. The path keeps both segments, so
     * the second drawPath strokes the start line again along with the end line.
     */
    private void setDottLine(Canvas canvas){
        Paint paint = new Paint(); //黑色描边画笔
        paint.setStyle(Paint.Style.STROKE);//设置画笔的样式为描边
        paint.setColor(Color.BLACK);
        Path path = new Path();//创建一个路径

        /** 画竖线 */
        path.moveTo(start, 0);
        path.lineTo(start, getHeight());
        // 设置绘制的线段样式，这里表示先画一段长度为 5px 的实线，然后再紧跟着画一段长度为 5px 没有绘制的线段，这样循环下去，起始偏移为 1像素
        PathEffect effects = new DashPathEffect(new float[] { 5, 5, 5, 5}, 1);
        paint.setPathEffect(effects); //设置绘制的线段样式
        canvas.drawPath(path, paint);

        path.moveTo(end, 0);
        path.lineTo(end, getHeight());
        paint.setPathEffect(effects);
        canvas.drawPath(path, paint);
    }
}
