/*
 * Shows a draggable badge view that follows the finger while held and springs back on release. If
 * the release point is far enough from the press point, it also hides itself and notifies the
 * registered listener. onTouchEvent consumes every down, move, up and cancel event, so the drag
 * state kept in downX and downY only lives from one press to its release.
 */
package com.selroria.myluban.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 未读数红点：可以按住拖动，拖出一定距离后松手即隐藏并回调 {@link OnDragListencer#onDragOut()}
 * （清除未读）；距离不够时弹回原位。
 */
public class DragPointView extends AppCompatTextView {

    /**
     * 红点被拖出后的回调
     */
    public interface OnDragListencer {
        void onDragOut();
    }

    private OnDragListencer dragListencer;
    private float downX;
    private float downY;

    public DragPointView(Context context) {
        super(context);
    }

    public DragPointView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DragPointView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDragListencer(OnDragListencer listener) {
        this.dragListencer = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used because they do not change as the view itself is
                // translated; view-relative coordinates would move with the drag.
                downX = event.getRawX();
                downY = event.getRawY();
                ViewParent parent = getParent();
                if (parent != null) {
                    // Stops a scrolling parent from taking over the move events mid-drag, which
                    // would end the gesture with a cancel.
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                setTranslationX(event.getRawX() - downX);
                setTranslationY(event.getRawY() - downY);
                return true;
            case MotionEvent.ACTION_UP:
                float dx = event.getRawX() - downX;
                float dy = event.getRawY() - downY;
                // For example, at density 3 with a 20-pixel badge, the limit is max(120, 60) = 120
                // px. A release at dx 90 and dy 90 gives about 127, which counts as dragged out.
                boolean out = Math.hypot(dx, dy) > dragOutDistance();
                // The offset is reset before hiding, so a view shown again later appears in its
                // home position.
                setTranslationX(0);
                setTranslationY(0);
                if (out) {
                    setVisibility(GONE);
                    if (dragListencer != null) {
                        dragListencer.onDragOut();
                    }
                }
                return true;
            // A cancelled gesture only springs back; it never hides the view or fires the
            // listener.
            case MotionEvent.ACTION_CANCEL:
                setTranslationX(0);
                setTranslationY(0);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * 拖出判定距离：红点尺寸的 3 倍，且不小于 40dp
     */
    private float dragOutDistance() {
        float min = 40 * getResources().getDisplayMetrics().density;
        // Uses the larger side, so a wide pill-shaped badge needs a longer drag than a small dot.
        return Math.max(min, 3 * Math.max(getWidth(), getHeight()));
    }
}
