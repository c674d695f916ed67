package com.selroria.mylubancommon.imgedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * A colour swatch of an IMGColorGroup: a filled circle in its colour (the view's text colour, as
 * set by android:textColor) inside a ring in the stroke colour.
 */
public class IMGColorRadio extends AppCompatRadioButton {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mStrokeColor = Color.TRANSPARENT;

    public IMGColorRadio(Context context) {
        this(context, null);
    }

    public IMGColorRadio(Context context, AttributeSet attrs) {
        super(context, attrs);
        setButtonDrawable(null);
        setText("");
    }

    /** The colour this swatch picks. */
    public int getColor() {
        return getCurrentTextColor();
    }

    public void setStrokeColor(int strokeColor) {
        mStrokeColor = strokeColor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy);
        float ring = radius * 0.15f;
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mStrokeColor);
        canvas.drawCircle(cx, cy, radius, mPaint);
        mPaint.setColor(getColor());
        canvas.drawCircle(cx, cy, radius - ring, mPaint);
    }
}
