// Replacement for MaterialRefreshLayout (not served by any registry): a FrameLayout around one
// scrolling child; pulling the child down from its top (or autoRefresh()) shows a spinner, enters
// the refreshing state and calls the MaterialRefreshListener; finishRefresh() ends that state.
package com.cjj;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class MaterialRefreshLayout extends FrameLayout {

    private MaterialRefreshListener listener;
    private boolean refreshing;
    private final ProgressBar progressView;
    private final int touchSlop;
    private final int triggerDistance;
    private float downY;
    private boolean dragging;

    public MaterialRefreshLayout(Context context) {
        this(context, null);
    }

    public MaterialRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attribute set goes only to FrameLayout; the library's layout also reads its own
     * attributes (such as wave colour and overlay) from it, which this stub ignores.
     */
    public MaterialRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        float density = context.getResources().getDisplayMetrics().density;
        triggerDistance = (int) (72 * density);
        int size = (int) (36 * density);
        progressView = new ProgressBar(context);
        progressView.setIndeterminate(true);
        progressView.setVisibility(View.GONE);
        LayoutParams lp = new LayoutParams(size, size, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        lp.topMargin = (int) (12 * density);
        addView(progressView, lp);
    }

    public void setMaterialRefreshListener(MaterialRefreshListener listener) {
        this.listener = listener;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /** Enters the refreshing state on the next turn of the main loop (callers set their listener
     *  after calling this) and calls the listener; ignored while refreshing. */
    public void autoRefresh() {
        post(() -> {
            if (!refreshing) {
                startRefresh();
            }
        });
    }

    /** Ends the refreshing state and hides the spinner. */
    public void finishRefresh() {
        refreshing = false;
        progressView.setVisibility(View.GONE);
    }

    /** Same as finishRefresh(). */
    public void finishRefreshing() {
        finishRefresh();
    }

    private void startRefresh() {
        refreshing = true;
        progressView.setVisibility(View.VISIBLE);
        progressView.bringToFront();
        if (listener != null) {
            listener.onRefresh(this);
        }
    }

    /** The wrapped content: the first child that is not the spinner. */
    private View getContentView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != progressView) {
                return child;
            }
        }
        return null;
    }

    private boolean canPull() {
        if (!isEnabled() || refreshing) {
            return false;
        }
        View content = getContentView();
        return content == null || !content.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && canPull() && ev.getY() - downY > touchSlop) {
                    dragging = true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
        }
        return dragging;
    }

    /**
     * Unlike the library's layout, whose header follows the finger and which can also load more on
     * a pull up from the bottom, nothing moves here while pulling: the spinner appears only after
     * a release at least triggerDistance below the down point, and upward pulls are ignored.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return canPull();
            case MotionEvent.ACTION_MOVE:
                if (!dragging && canPull() && ev.getY() - downY > touchSlop) {
                    dragging = true;
                }
                return dragging;
            case MotionEvent.ACTION_UP:
                boolean pulledFarEnough = dragging && ev.getY() - downY >= triggerDistance;
                dragging = false;
                if (pulledFarEnough && canPull()) {
                    startRefresh();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
