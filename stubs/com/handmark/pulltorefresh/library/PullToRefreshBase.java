// Replacement for the PullToRefresh library fork (not served by any registry): a vertical
// container holding a real refreshable view (list, scroll view...). Pulling it from its start or
// end, or calling setRefreshing(), shows a loading row and calls the refresh listener; the fork's
// additions are an error view over the content (setErrorMsg/clearErrorMsg/getErrorView, with a
// retry button) and a callback once the header has been laid out.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    /** Which directions may be pulled to refresh. */
    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH;

        boolean permitsPullToRefresh() {
            return this != DISABLED;
        }

        boolean showHeaderLoadingLayout() {
            return this == PULL_FROM_START || this == BOTH;
        }

        boolean showFooterLoadingLayout() {
            return this == PULL_FROM_END || this == BOTH;
        }
    }

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    /** Called once the header has been laid out, which is when a first refresh may start. */
    public interface OnHeaderInitCompleteListener {
        void onFinish();
    }

    /** Called by the retry button of the error view. */
    public interface OnRetryListener {
        void onNetRetry();
    }

    private static final String TEXT_PULL = "下拉刷新";
    private static final String TEXT_PULL_UP = "上拉加载更多";
    private static final String TEXT_RELEASE = "松开刷新";
    private static final String TEXT_REFRESHING = "正在加载...";
    private static final String TEXT_RETRY = "重新加载";

    private final T refreshableView;
    private final FrameLayout refreshableViewWrapper;
    private final LoadingRow headerLayout;
    private final LoadingRow footerLayout;
    private final LinearLayout errorView;
    private final ImageView errorImage;
    private final TextView errorText;
    private final Button retryButton;
    private final boolean constructed;

    private Mode mode = Mode.PULL_FROM_START;
    private Mode currentMode = Mode.PULL_FROM_START;
    private boolean refreshing;
    private OnRefreshListener<T> onRefreshListener;
    private OnRefreshListener2<T> onRefreshListener2;
    private OnHeaderInitCompleteListener headerInitCompleteListener;
    private boolean headerInitComplete;

    private final int touchSlop;
    private final int triggerDistance;
    private float downY;
    private Mode dragMode;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    /**
     * Unlike the library, this constructor reads no ptr attributes from the layout (mode,
     * drawables, header background), so the mode stays PULL_FROM_START until setMode is called.
     */
    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        float density = context.getResources().getDisplayMetrics().density;
        triggerDistance = (int) (64 * density);

        headerLayout = new LoadingRow(context, density);
        footerLayout = new LoadingRow(context, density);

        refreshableView = createRefreshableView(context, attrs);
        refreshableViewWrapper = new FrameLayout(context);
        refreshableViewWrapper.addView(refreshableView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        errorView = new LinearLayout(context);
        errorView.setOrientation(VERTICAL);
        errorView.setGravity(Gravity.CENTER);
        errorView.setBackgroundColor(Color.WHITE);
        errorView.setVisibility(View.GONE);
        errorImage = new ImageView(context);
        errorView.addView(errorImage, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        errorText = new TextView(context);
        errorText.setGravity(Gravity.CENTER);
        errorText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        errorText.setTextColor(Color.GRAY);
        int gap = (int) (12 * density);
        errorText.setPadding(gap, gap, gap, gap);
        errorView.addView(errorText, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        retryButton = new Button(context);
        retryButton.setText(TEXT_RETRY);
        retryButton.setVisibility(View.GONE);
        errorView.addView(retryButton, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        refreshableViewWrapper.addView(errorView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        super.addView(headerLayout, -1, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        super.addView(refreshableViewWrapper, -1, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        super.addView(footerLayout, -1, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        constructed = true;
    }

    /** Creates the view that scrolls and is refreshed. */
    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /** Whether the refreshable view is scrolled to its start, so a pull down may begin. */
    protected abstract boolean isReadyForPullStart();

    /** Whether the refreshable view is scrolled to its end, so a pull up may begin. */
    protected abstract boolean isReadyForPullEnd();

    public final T getRefreshableView() {
        return refreshableView;
    }

    /** Children declared inside this view in a layout go into the refreshable view. */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (!constructed) {
            super.addView(child, index, params);
            return;
        }
        if (refreshableView instanceof ViewGroup) {
            ((ViewGroup) refreshableView).addView(child, index, params);
        } else {
            throw new UnsupportedOperationException("Refreshable View is not a ViewGroup so can't addView");
        }
    }

    public final Mode getMode() {
        return mode;
    }

    public final void setMode(Mode mode) {
        // The library also adds or removes the header and footer loading layouts for the new mode
        // at this point; this stub keeps both rows and only records the mode.
        if (mode != this.mode) {
            this.mode = mode;
        }
        currentMode = mode == Mode.BOTH ? Mode.PULL_FROM_START : mode;
    }

    public final void setOnRefreshListener(OnRefreshListener<T> listener) {
        onRefreshListener = listener;
        onRefreshListener2 = null;
    }

    public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
        onRefreshListener2 = listener;
        onRefreshListener = null;
    }

    public final boolean isRefreshing() {
        return refreshing;
    }

    /** Starts a refresh from the start (header) side, as a pull down would. */
    public final void setRefreshing() {
        setRefreshing(true);
    }

    /**
     * Shows the loading row and calls the refresh listener once the view is attached (right away
     * when doScroll is false). Ignored while already refreshing.
     */
    public final void setRefreshing(boolean doScroll) {
        if (refreshing) {
            return;
        }
        if (mode.showHeaderLoadingLayout()) {
            currentMode = Mode.PULL_FROM_START;
        } else if (mode.showFooterLoadingLayout()) {
            currentMode = Mode.PULL_FROM_END;
        } else {
            currentMode = mode;
        }
        startRefreshing(doScroll);
    }

    /** Ends the refresh and hides the loading row. */
    public final void onRefreshComplete() {
        if (!refreshing) {
            return;
        }
        // The library scrolls the content back with an animation on completion; here the rows are
        // only hidden.
        refreshing = false;
        headerLayout.hide();
        footerLayout.hide();
    }

    private void startRefreshing(boolean postListener) {
        refreshing = true;
        if (currentMode == Mode.PULL_FROM_END) {
            footerLayout.show(TEXT_REFRESHING, true);
        } else if (currentMode == Mode.PULL_FROM_START) {
            headerLayout.show(TEXT_REFRESHING, true);
        }
        // When asked to scroll, the library first smooth-scrolls the loading row into view and
        // calls the listener when that scroll ends; this stub scrolls nothing and only posts the
        // call to the message queue.
        if (postListener) {
            post(new Runnable() {
                @Override
                public void run() {
                    callRefreshListener();
                }
            });
        } else {
            callRefreshListener();
        }
    }

    private void callRefreshListener() {
        if (onRefreshListener != null) {
            onRefreshListener.onRefresh(this);
        } else if (onRefreshListener2 != null) {
            if (currentMode == Mode.PULL_FROM_START) {
                onRefreshListener2.onPullDownToRefresh(this);
            } else if (currentMode == Mode.PULL_FROM_END) {
                onRefreshListener2.onPullUpToRefresh(this);
            }
        }
    }

    /**
     * Shows the error view over the content with the given image and text. With a retry listener a
     * retry button is shown that calls it.
     */
    public void setErrorMsg(int imageResId, String errorMsg, final OnRetryListener retryListener) {
        if (imageResId > 0) {
            errorImage.setImageResource(imageResId);
            errorImage.setVisibility(View.VISIBLE);
        } else {
            errorImage.setImageDrawable(null);
            errorImage.setVisibility(View.GONE);
        }
        errorText.setText(errorMsg);
        if (retryListener != null) {
            retryButton.setVisibility(View.VISIBLE);
            retryButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    retryListener.onNetRetry();
                }
            });
        } else {
            retryButton.setVisibility(View.GONE);
            retryButton.setOnClickListener(null);
        }
        errorView.setVisibility(View.VISIBLE);
        errorView.bringToFront();
    }

    /** Hides the error view. */
    public void clearErrorMsg() {
        errorView.setVisibility(View.GONE);
    }

    /** The error view (hidden until setErrorMsg). */
    public View getErrorView() {
        return errorView;
    }

    /** The listener is called after the first layout of this view (or soon, if that has passed). */
    public void setHeaderInitCompleteListener(OnHeaderInitCompleteListener listener) {
        headerInitCompleteListener = listener;
        if (headerInitComplete) {
            postHeaderInitComplete();
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (!headerInitComplete) {
            headerInitComplete = true;
            postHeaderInitComplete();
        }
    }

    private void postHeaderInitComplete() {
        final OnHeaderInitCompleteListener listener = headerInitCompleteListener;
        if (listener == null) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                if (headerInitCompleteListener == listener) {
                    listener.onFinish();
                }
            }
        });
    }

    private boolean errorShown() {
        return errorView.getVisibility() == View.VISIBLE;
    }

    private Mode pullDirection(float dy) {
        // While refreshing, the library by default intercepts every move event and so freezes the
        // content; in this stub no pull starts, but the content keeps scrolling.
        if (!isEnabled() || refreshing || !mode.permitsPullToRefresh()) {
            return null;
        }
        // Before a move counts as a pull, the library also requires the vertical move to exceed
        // the horizontal one; this stub looks only at dy.
        if (dy > touchSlop && mode.showHeaderLoadingLayout() && (errorShown() || isReadyForPullStart())) {
            return Mode.PULL_FROM_START;
        }
        if (dy < -touchSlop && mode.showFooterLoadingLayout() && !errorShown() && isReadyForPullEnd()) {
            return Mode.PULL_FROM_END;
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragMode = null;
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragMode == null) {
                    dragMode = pullDirection(ev.getY() - downY);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragMode = null;
                break;
        }
        return dragMode != null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragMode = null;
                return mode.permitsPullToRefresh() && !refreshing;
            case MotionEvent.ACTION_MOVE:
                if (dragMode == null) {
                    dragMode = pullDirection(dy);
                }
                if (dragMode == Mode.PULL_FROM_START) {
                    // The library scrolls the whole view by the pull divided by a friction of 2,
                    // and switches to release once that passes the header's height; this stub
                    // moves nothing and only changes the row's text at a fixed 64 dp.
                    headerLayout.show(dy >= triggerDistance ? TEXT_RELEASE : TEXT_PULL, false);
                } else if (dragMode == Mode.PULL_FROM_END) {
                    footerLayout.show(-dy >= triggerDistance ? TEXT_RELEASE : TEXT_PULL_UP, false);
                }
                return dragMode != null;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                Mode pulled = dragMode;
                dragMode = null;
                boolean farEnough = ev.getActionMasked() == MotionEvent.ACTION_UP
                        && ((pulled == Mode.PULL_FROM_START && dy >= triggerDistance)
                        || (pulled == Mode.PULL_FROM_END && -dy >= triggerDistance));
                // The library starts a refresh on release only when a refresh listener is set, and
                // scrolls before calling it; this stub starts one with no listener too and calls
                // the listener at once.
                if (farEnough) {
                    currentMode = pulled;
                    startRefreshing(false);
                } else if (!refreshing) {
                    headerLayout.hide();
                    footerLayout.hide();
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    /** The row shown above (header) or below (footer) the content while pulling or refreshing. */
    private static final class LoadingRow extends LinearLayout {
        private final ProgressBar progress;
        private final TextView label;

        LoadingRow(Context context, float density) {
            super(context);
            setOrientation(HORIZONTAL);
            setGravity(Gravity.CENTER);
            int pad = (int) (10 * density);
            setPadding(pad, pad, pad, pad);
            int size = (int) (20 * density);
            progress = new ProgressBar(context);
            progress.setIndeterminate(true);
            addView(progress, new LayoutParams(size, size));
            label = new TextView(context);
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            label.setTextColor(Color.GRAY);
            label.setPadding(pad, 0, 0, 0);
            addView(label, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            setVisibility(View.GONE);
        }

        void show(String text, boolean loading) {
            label.setText(text);
            progress.setVisibility(loading ? View.VISIBLE : View.GONE);
            setVisibility(View.VISIBLE);
        }

        void hide() {
            setVisibility(View.GONE);
        }
    }
}
