// Replacement for the HighLight guide library (not served by any registry): places the tip's top
// left corner at the target's centre, moved by (xOffset, yOffset).
package zhy.com.highlight.position;

import android.graphics.RectF;
import android.view.Gravity;

import zhy.com.highlight.HighLight;

public class OnCenterPosCallback extends OnBaseCallback {

    private float xOffset;

    public OnCenterPosCallback() {
    }

    public OnCenterPosCallback(float xOffset, float yOffset) {
        super(yOffset);
        this.xOffset = xOffset;
    }

    @Override
    protected void getPosition(float rightMargin, float bottomMargin, RectF rectF, HighLight.MarginInfo marginInfo) {
        marginInfo.gravity = Gravity.TOP | Gravity.LEFT;
        marginInfo.leftMargin = rectF.centerX() + xOffset;
        marginInfo.topMargin = rectF.centerY() + offset;
    }
}
