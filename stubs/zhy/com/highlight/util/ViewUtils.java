// Replacement for the HighLight guide library (not served by any registry): view geometry helper.
package zhy.com.highlight.util;

import android.graphics.Rect;
import android.view.View;

public final class ViewUtils {

    private ViewUtils() {
    }

    /** Bounds of child in the coordinates of parent (an ancestor of child). */
    public static Rect getLocationInView(View parent, View child) {
        int[] childPos = new int[2];
        int[] parentPos = new int[2];
        child.getLocationInWindow(childPos);
        parent.getLocationInWindow(parentPos);
        int left = childPos[0] - parentPos[0];
        int top = childPos[1] - parentPos[1];
        return new Rect(left, top, left + child.getWidth(), top + child.getHeight());
    }
}
