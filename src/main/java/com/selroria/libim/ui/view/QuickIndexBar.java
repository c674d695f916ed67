/*
 * Vertical A-to-Z plus # index strip that draws each letter centred in an equal-height cell and
 * reports which letter the finger is over. onSizeChanged splits the height into 27 cells, and
 * onTouchEvent maps the touch y to a cell, stores it in touchIndex and notifies the listener.
 * onDraw highlights that cell with the pressed colour and size. Lifting or cancelling the touch
 * clears the highlight and calls OnActionUp.
 */
package com.selroria.libim.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.MotionEventCompat;

import com.selroria.lubanmobile.utilities.ScreenUtil;

public class QuickIndexBar extends View {
    private int normalTextColor = Color.parseColor("#7f7e9d"); // 一般状态字体颜色
    private int pressedTextColor = Color.parseColor("#5c58f9"); // 当手指触摸时字体颜色
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N",
            "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    private Paint textPaint; // 绘图画笔
    private int cellWidth; // 格子宽度
    private float cellHeight; // 格子高度
    /**
     * A value of -1 means no letter is highlighted; any other value is an index into LETTERS.
     */
    private int touchIndex = -1; // 触摸字母的位置
    private OnLetterSelectUpdateListener listener;

    public void setListener(OnLetterSelectUpdateListener listener) {
        this.listener = listener;
    }

    public QuickIndexBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuickIndexBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init();
    }

    /**
     * 初始化方法
     */
    private void init() {
        // 指定抗锯齿的风格
        this.textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        this.normalTextSize = ScreenUtil.dip2px(getContext(), 10.0f);
        this.pressedTextSize = ScreenUtil.dip2px(getContext(), 14.0f);
    }

    private float normalTextSize; // 一般状态字体大小
    private float pressedTextSize; // 当手指触摸时字体大小

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0, length = LETTERS.length; i < length; ++i) {
            String text = LETTERS[i];
            int textColor = (this.touchIndex == i) ? this.pressedTextColor : this.normalTextColor;
            this.textPaint.setColor(textColor); // 设置画笔的颜色
            this.textPaint.setTextSize((this.touchIndex == i) ? this.pressedTextSize : this.normalTextSize); // 设置画笔的字体大小

            // 获取到每个点的X坐标
            int x = (int) (this.cellWidth / 2.0f - this.textPaint.measureText(text) / 2.0f);

            // 获取到每个点的Y坐标
            Rect mRect = new Rect();
            // 确定范围（矩形）
            this.textPaint.getTextBounds(text, 0, text.length(), mRect);
            int h = mRect.height();

            // The baseline is the cell's middle plus half the glyph height, which roughly centres
            // the glyph in its cell; for example cellHeight 20, h 10 and i 2 give 10 + 5 + 40 =
            // 55.
            int y = (int) (this.cellHeight / 2.0f + h / 2.0f + i * this.cellHeight);

            // 绘制文本
            canvas.drawText(text, x, y, this.textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (MotionEventCompat.getActionMasked(event)) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE: {
                // y / cellHeight(float)
                int index = (int) (event.getY() / this.cellHeight);

                // The listener fires only when the finger enters a different cell, not on every
                // move inside the same one. Indexes outside the range are ignored, and the last
                // highlight stays.
                if ((index >= 0) && (index < LETTERS.length) && (index != this.touchIndex)) {
                    if (this.listener != null) {
                        this.listener.OnLetterSelectUpdate(LETTERS[index]);
                    }
                    this.touchIndex = index;
                }

                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                this.touchIndex = -1;
                if (this.listener != null) {
                    this.listener.OnActionUp();
                }
                break;

            default:
                break;
        }

        // 重新绘制
        invalidate();

        // Every event is consumed, including ACTION_DOWN, so the following MOVE and UP events keep
        // coming to this view.
        return true;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.cellWidth = getMeasuredWidth(); // 获取到格子的宽度

        // 获取到格子的高度
        int mHeight = getMeasuredHeight();
        // The cell height is kept as a float so 27 cells fill the height without rounding drift; a
        // height of 540 gives 20 per cell.
        this.cellHeight = (mHeight * 1.0f / LETTERS.length);
    }

    public interface OnLetterSelectUpdateListener {
        void OnLetterSelectUpdate(String letter);

        void OnActionUp();
    }
}
