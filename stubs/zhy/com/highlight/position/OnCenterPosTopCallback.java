// Replacement for the HighLight guide library (not served by any registry): places the tip
// horizontally centred, its bottom offset pixels above the target's top.
package zhy.com.highlight.position;

import android.graphics.RectF;
import android.view.Gravity;

import zhy.com.highlight.HighLight;

public class OnCenterPosTopCallback extends OnBaseCallback {

    public OnCenterPosTopCallback() {
    }

    public OnCenterPosTopCallback(float offset) {
        super(offset);
    }

    @Override
    protected void getPosition(float rightMargin, float bottomMargin, RectF rectF, HighLight.MarginInfo marginInfo) {
        marginInfo.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        marginInfo.bottomMargin = bottomMargin + rectF.height() + offset;
    }
}
