package com.selroria.bimview4phone.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.handmark.pulltorefresh.library.PullToRefreshAdapterViewBase;

/**
 * Pull-to-refresh around a SlideListView, whose rows slide left to show a delete button.
 */
public class RefreshAndSlideListView extends PullToRefreshAdapterViewBase<SlideListView> {

    public RefreshAndSlideListView(Context context) {
        super(context);
    }

    public RefreshAndSlideListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected SlideListView createRefreshableView(Context context, AttributeSet attrs) {
        SlideListView listView = new SlideListView(context, attrs);
        listView.setId(android.R.id.list);
        // its loading header is row 0 of the list, as PullToRefreshListView's: the callers' item positions count it
        listView.addHeaderView(new android.widget.FrameLayout(context), null, false);
        return listView;
    }
}
