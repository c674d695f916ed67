/*
 * Expands a bottom sheet when the user drags upward over an image that is not zoomed in, and
 * leaves all other touches to the children. `onFinishInflate` caches the `PhotoView` and the sheet
 * behavior from fixed child positions, and `onInterceptTouchEvent` compares each move against the
 * stored down position.
 */
package com.selroria.libboss.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import uk.co.senab.photoview.PhotoView;

/**
 * @Description: 大图查看界面下，上滑打开BottomSheetLayout
 */

public class BottomSheetRelativeLayout extends RelativeLayout {
    private float downY;
    private PhotoView photoView;
    private BottomSheetBehavior behavior;

    public BottomSheetRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomSheetRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        photoView = (PhotoView) getChildAt(0);
        // Needs child 3 to be a `CoordinatorLayout` whose first child is a `LinearLayout` carrying
        // a `BottomSheetBehavior`; any other layout order fails here with a cast or
        // `BottomSheetBehavior.from` error.
        behavior = BottomSheetBehavior.from((LinearLayout) ((CoordinatorLayout) getChildAt(3)).getChildAt(0));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // A negative offset means the finger moved up: down at 500 and move at 470 gives
                // -30, which passes the -20 threshold.
                float offset = ev.getY() - downY;
                // Scale exactly 1 means the image is not zoomed, so upward drags used to pan a
                // zoomed image stay with the `PhotoView`.
                if (photoView.getScale() == 1
                        && offset < -20) {
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    // Returning true takes over the gesture, so the children get `ACTION_CANCEL`
                    // for it.
                    return true;
                }
        }
        return super.onInterceptTouchEvent(ev);
    }
}
