// Replacement for the HighLight guide library (not served by any registry): base of the shapes cut
// out of the dark mask around a highlighted target.
package zhy.com.highlight.shape;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import zhy.com.highlight.HighLight;

public abstract class BaseLightShape implements HighLight.LightShape {

    /** How far the light extends beyond the target horizontally and vertically, in pixels. */
    protected float dx;
    protected float dy;
    /** Soft edge of the light, in pixels (0: sharp). */
    protected float blurRadius;

    public BaseLightShape() {
    }

    public BaseLightShape(float dx, float dy, float blurRadius) {
        this.dx = dx;
        this.dy = dy;
        this.blurRadius = blurRadius;
    }

    @Override
    public void shape(Canvas canvas, Paint paint, RectF targetRect) {
        RectF rect = new RectF(targetRect.left - dx, targetRect.top - dy,
                targetRect.right + dx, targetRect.bottom + dy);
        paint.setMaskFilter(blurRadius > 0 ? new BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.SOLID) : null);
        drawShape(canvas, paint, rect);
    }

    protected abstract void drawShape(Canvas canvas, Paint paint, RectF rect);
}
