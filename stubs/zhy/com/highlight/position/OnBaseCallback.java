// Replacement for the HighLight guide library (not served by any registry): base of the position
// rules that place a tip view relative to its highlighted target.
package zhy.com.highlight.position;

import android.graphics.RectF;

import zhy.com.highlight.HighLight;

public abstract class OnBaseCallback implements HighLight.OnPosCallback {

    protected float offset;

    public OnBaseCallback() {
    }

    public OnBaseCallback(float offset) {
        this.offset = offset;
    }

    @Override
    public void getPos(float rightMargin, float bottomMargin, RectF rectF, HighLight.MarginInfo marginInfo) {
        getPosition(rightMargin, bottomMargin, rectF, marginInfo);
    }

    /**
     * rightMargin / bottomMargin: space from the target's right / bottom edge to the overlay's;
     * rectF: the target in overlay coordinates. Fills marginInfo for the tip view.
     */
    protected abstract void getPosition(float rightMargin, float bottomMargin, RectF rectF,
                                        HighLight.MarginInfo marginInfo);
}
