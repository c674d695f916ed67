// Replacement for the HighLight guide library (not served by any registry): the overlay that dims
// the screen, leaves the highlighted targets lit and holds the tip views.
package zhy.com.highlight.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import zhy.com.highlight.HighLight;

public class HightLightView extends FrameLayout {

    private final int maskColor;
    private final List<HighLight.ViewPosInfo> shown = new ArrayList<>();
    private Bitmap maskBitmap;
    private final Paint lightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public HightLightView(Context context, int maskColor) {
        super(context);
        this.maskColor = maskColor;
        setWillNotDraw(false);
        lightPaint.setColor(Color.BLACK);
        lightPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
    }

    /** Replaces what is shown by the given steps and returns their tip views, in the same order. */
    public List<View> show(List<HighLight.ViewPosInfo> infos) {
        removeAllViews();
        shown.clear();
        List<View> tips = new ArrayList<>();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (HighLight.ViewPosInfo info : infos) {
            shown.add(info);
            View tip = inflater.inflate(info.layoutId, this, false);
            LayoutParams lp = tip.getLayoutParams() instanceof LayoutParams
                    ? (LayoutParams) tip.getLayoutParams()
                    : new LayoutParams(tip.getLayoutParams() != null ? tip.getLayoutParams()
                    : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            HighLight.MarginInfo margins = info.marginInfo;
            lp.gravity = margins.gravity;
            lp.leftMargin = (int) margins.leftMargin;
            lp.topMargin = (int) margins.topMargin;
            lp.rightMargin = (int) margins.rightMargin;
            lp.bottomMargin = (int) margins.bottomMargin;
            addView(tip, lp);
            tips.add(tip);
        }
        invalidate();
        return tips;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        if (width <= 0 || height <= 0) {
            return;
        }
        if (maskBitmap == null || maskBitmap.getWidth() != width || maskBitmap.getHeight() != height) {
            maskBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        maskBitmap.eraseColor(maskColor);
        Canvas maskCanvas = new Canvas(maskBitmap);
        for (HighLight.ViewPosInfo info : shown) {
            if (info.lightShape != null && info.rectF != null) {
                info.lightShape.shape(maskCanvas, lightPaint, info.rectF);
            }
        }
        canvas.drawBitmap(maskBitmap, 0, 0, null);
    }
}
