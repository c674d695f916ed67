/*
 * Stacks two children in the frame: a full-size translucent shade and a white panel pinned to the
 * end. onSizeChanged sizes the panel to 85% of the width. Closed means the panel is shifted its
 * own width off screen. openOrCloseDrawer flips isShow and animates translationX over 250 ms.
 */
package com.selroria.mylubancommon.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

/**
 * A drawer that slides in from the right over the screen. Callers put their views into
 * getContentRl(); openOrCloseDrawer toggles it, and the state change listener hears every change.
 * While open, a tap on the dimmed area closes it.
 */
public class CoustomDrawerLayout extends FrameLayout {
    /**
     * For example, a 1080px-wide layout gets a 918px panel.
     */
    private static final float DRAWER_WIDTH_RATIO = 0.85f;

    public interface OnStateChangeListener {
        void onStateChange(boolean isShowed);
    }

    private final View mShadeView;
    private final RelativeLayout mContentRl;
    private boolean isShow;
    private OnStateChangeListener mOnStateChangeListener;

    public CoustomDrawerLayout(Context context) {
        this(context, null);
    }

    public CoustomDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mShadeView = new View(context);
        // Black at alpha 0x66, 102 of 255, so about 40% dark.
        mShadeView.setBackgroundColor(Color.argb(0x66, 0, 0, 0));
        mShadeView.setVisibility(GONE);
        mShadeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                openOrCloseDrawer();
            }
        });
        addView(mShadeView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mContentRl = new RelativeLayout(context);
        mContentRl.setBackgroundColor(Color.WHITE);
        // The panel sits above the shade, so it must consume its taps; otherwise a tap inside the
        // panel would fall through to the shade and close the drawer.
        mContentRl.setClickable(true);
        // The panel stays invisible until the first open; onSizeChanged also parks it off screen.
        mContentRl.setVisibility(INVISIBLE);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        lp.gravity = android.view.Gravity.END;
        addView(mContentRl, lp);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        LayoutParams lp = (LayoutParams) mContentRl.getLayoutParams();
        lp.width = (int) (w * DRAWER_WIDTH_RATIO);
        mContentRl.setLayoutParams(lp);
        if (!isShow) {
            // A closed panel is kept off screen at its new width; an open one keeps translation 0.
            mContentRl.setTranslationX(lp.width);
        }
    }

    public RelativeLayout getContentRl() {
        return mContentRl;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setOnStateChangeListener(OnStateChangeListener listener) {
        mOnStateChangeListener = listener;
    }

    /** Opens the drawer when closed and closes it when open. */
    public void openOrCloseDrawer() {
        isShow = !isShow;
        // Before the first layout the panel's width is 0, so it falls back to the ratio of this
        // view's width, for example 918 for 1080.
        int width = mContentRl.getWidth() > 0 ? mContentRl.getWidth() : (int) (getWidth() * DRAWER_WIDTH_RATIO);
        if (isShow) {
            mShadeView.setVisibility(VISIBLE);
            mContentRl.setVisibility(VISIBLE);
            // Each open starts from fully off screen, so the slide-in always covers the whole
            // width.
            mContentRl.setTranslationX(width);
            mContentRl.animate().translationX(0).setDuration(250).start();
        } else {
            // The shade hides at once, but the panel stays VISIBLE; it is only moved off screen.
            mShadeView.setVisibility(GONE);
            mContentRl.animate().translationX(width).setDuration(250).start();
        }
        if (mOnStateChangeListener != null) {
            // The listener hears the new state at once, before the 250 ms animation ends.
            mOnStateChangeListener.onStateChange(isShow);
        }
    }
}
