// Stand-in for the MuPDF viewer (cannot run on the JVM: parsing and rendering are native):
// the view of one page. It draws nothing; it measures itself to the page size fitted into the
// parent size, and keeps its page index and scale.
package com.artifex.mupdfdemo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.PointF;
import android.view.ViewGroup;

public class MuPDFPageView extends ViewGroup {

    protected Context mContext;
    protected final MuPDFCore mCore;
    private final Point mParentSize;
    private int mPage;
    private PointF mSize;
    private float mScale = 1f;

    /** filePickerSupport is unused here (no form fields can be filled). */
    public MuPDFPageView(Context c, Object filePickerSupport, MuPDFCore core, Point parentSize, Bitmap sharedHqBm) {
        super(c);
        mContext = c;
        mCore = core;
        mParentSize = parentSize;
    }

    /** Shows page, whose raw size is size (in PDF points). */
    public void setPage(int page, PointF size) {
        mPage = page;
        mSize = size;
        requestLayout();
    }

    public int getPage() {
        return mPage;
    }

    public void setScale(float scale) {
        mScale = scale;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = mParentSize != null ? mParentSize.x : 0;
        int height = mParentSize != null ? mParentSize.y : 0;
        if (mSize != null && mSize.x > 0 && mSize.y > 0 && width > 0 && height > 0) {
            float fit = Math.min(width / mSize.x, height / mSize.y);
            width = (int) (mSize.x * fit);
            height = (int) (mSize.y * fit);
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }
}
