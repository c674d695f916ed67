/*
 * The gradient is set as the text paint's shader and is rebuilt from the view width whenever the
 * colours or the size change. Colours set before layout see width 0, so onSizeChanged supplies the
 * gradient later.
 */
package com.selroria.mylubancommon.ui.view;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view whose text is painted with a left-to-right gradient of the colours in mColorList.
 */
public class GradientTextView extends AppCompatTextView {
    private int[] mColorList;

    public GradientTextView(Context context) {
        super(context);
    }

    public GradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GradientTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setmColorList(int[] colorList) {
        this.mColorList = colorList;
        updateShader(getWidth());
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateShader(w);
    }

    private void updateShader(int width) {
        // LinearGradient needs at least two colours; with fewer, or with no width yet, the shader
        // is cleared and the text uses its plain colour.
        if (mColorList == null || mColorList.length < 2 || width <= 0) {
            getPaint().setShader(null);
            return;
        }
        // Null positions spread the colours evenly across the full view width, padding included:
        // three colours land at 0, w/2 and w. CLAMP holds the end colours beyond them.
        getPaint().setShader(new LinearGradient(0, 0, width, 0, mColorList, null, Shader.TileMode.CLAMP));
    }
}
