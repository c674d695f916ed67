/*
 * Draws a horizontal progress bar whose filled length is a share of the screen width, painted with
 * a light left-to-right gradient, and hides itself when the progress is exactly 100.
 */
package com.selroria.mylubancommon.ui.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.selroria.lubanmobile.utilities.ScreenUtil;

public class ProgressView extends View {
    private int mProgress = 0;
    private float width;
    private Paint paint;

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public int getProgress() {
        return mProgress;
    }

    public void setProgress(int pProgress) {
        mProgress = pProgress;
        // Only exactly 100 hides the bar. Any other value, including values above 100, keeps it
        // visible.
        setVisibility(mProgress == 100 ? View.INVISIBLE : View.VISIBLE);
        invalidate();
    }

    private void init(Context context) {
        // Uses the screen width, not the view's width. The context is cast to Activity, so the
        // view must be created with an Activity context.
        width = ScreenUtil.getScreenSize((Activity) context).first.intValue();
        paint = new Paint();
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);

        paint.setStyle(Paint.Style.FILL);
        paint.setAlpha(200);
        paint.setShader(new LinearGradient(0f, 0f, (float) getMeasuredWidth(), 0f,
                Color.parseColor("#dfe1f9"), Color.parseColor("#d7d5f1"), Shader.TileMode.CLAMP));
        // The filled width is the progress times one percent of the screen width. For example, 50
        // on a 1080px screen gives 540px.
        canvas.drawRect(0, 0, (mProgress * (width / 100)), getHeight(), paint);
    }
}
