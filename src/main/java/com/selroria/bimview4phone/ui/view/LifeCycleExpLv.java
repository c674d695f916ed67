package com.selroria.bimview4phone.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

/**
 * Expandable list of a component's life cycle. It sits inside the state page's pull-to-refresh
 * scroll view, so it measures itself at the full height of its rows instead of scrolling on its own.
 */
public class LifeCycleExpLv extends ExpandableListView {

    public LifeCycleExpLv(Context context) {
        super(context);
    }

    public LifeCycleExpLv(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LifeCycleExpLv(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The largest height a measure spec can carry, so every row is laid out.
        int fullHeightSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, fullHeightSpec);
    }
}
