// Stand-in for the MuPDF viewer (cannot run on the JVM: parsing and rendering are native):
// shows one page at a time from its adapter, full size. There is no rendering and no gesture
// handling; the displayed index changes only through setDisplayedViewIndex.
package com.artifex.mupdfdemo;

import android.content.Context;
import android.util.SparseArray;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;

public class MuPDFReaderView extends AdapterView<Adapter> implements ScaleGestureDetector.OnScaleGestureListener {

    private static final float MIN_SCALE = 1.0f;
    private static final float MAX_SCALE = 5.0f;

    private Adapter mAdapter;
    private int mCurrent;
    private float mScale = 1.0f;
    private final SparseArray<View> mChildViews = new SparseArray<>();

    public MuPDFReaderView(Context context) {
        super(context);
    }

    /** Called after the displayed page changes. */
    protected void onMoveToChild(int i) {
    }

    protected void onTapMainDocArea() {
    }

    protected void onDocMotion() {
    }

    public float getScale() {
        return mScale;
    }

    public int getDisplayedViewIndex() {
        return mCurrent;
    }

    /** Shows page i; an index outside the adapter is ignored. */
    public void setDisplayedViewIndex(int i) {
        if (mAdapter != null && i >= 0 && i < mAdapter.getCount() && i != mCurrent) {
            mCurrent = i;
            onMoveToChild(i);
            requestLayout();
        }
    }

    /** The view made for page i, or null when it has not been made. */
    public View getView(int i) {
        return mChildViews.get(i);
    }

    public View getDisplayedView() {
        return mChildViews.get(mCurrent);
    }

    @Override
    public Adapter getAdapter() {
        return mAdapter;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        mAdapter = adapter;
        mChildViews.clear();
        removeAllViewsInLayout();
        mCurrent = 0;
        requestLayout();
    }

    @Override
    public View getSelectedView() {
        return getDisplayedView();
    }

    @Override
    public void setSelection(int position) {
        setDisplayedViewIndex(position);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mAdapter == null || mCurrent >= mAdapter.getCount()) {
            return;
        }
        View view = mChildViews.get(mCurrent);
        if (view == null) {
            view = mAdapter.getView(mCurrent, null, this);
            addViewInLayout(view, 0, generateDefaultLayoutParams(), true);
            mChildViews.put(mCurrent, view);
        }
        int width = right - left;
        int height = bottom - top;
        view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        for (int i = 0; i < mChildViews.size(); i++) {
            View child = mChildViews.valueAt(i);
            child.setVisibility(child == view ? VISIBLE : INVISIBLE);
        }
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        mScale = Math.min(Math.max(mScale * detector.getScaleFactor(), MIN_SCALE), MAX_SCALE);
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
    }
}
