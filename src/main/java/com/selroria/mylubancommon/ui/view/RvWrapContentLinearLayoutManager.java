package com.selroria.mylubancommon.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selroria.lubanmobile.utilities.LogUtil;

/**
 * A linear layout manager that survives a layout pass against data changed without a matching
 * notify call: RecyclerView's "Inconsistency detected" IndexOutOfBoundsException is logged
 * instead of crashing the app.
 */
public class RvWrapContentLinearLayoutManager extends LinearLayoutManager {

    public RvWrapContentLinearLayoutManager(Context context) {
        super(context);
    }

    public RvWrapContentLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public RvWrapContentLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            LogUtil.e("RvWrapContentLinearLayoutManager", LogUtil.exception2String(e));
        }
    }
}
