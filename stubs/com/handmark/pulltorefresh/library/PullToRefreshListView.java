// Replacement for the PullToRefresh library fork (not served by any registry): pull-to-refresh
// around a real ListView.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class PullToRefreshListView extends PullToRefreshAdapterViewBase<ListView> {

    public PullToRefreshListView(Context context) {
        super(context);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        ListView listView = new ListView(context, attrs);
        listView.setId(android.R.id.list);
        // as the library does, its loading header is row 0 of the list: the app's item positions count it
        listView.addHeaderView(new android.widget.FrameLayout(context), null, false);
        return listView;
    }
}
