// Replacement for the adapter-helper library com.chad.library2 (not served by any registry): callback for a long press on a list item.
package com.chad.library2.adapter.base.listener;

import android.view.View;

import com.chad.library2.adapter.base.BaseQuickAdapter;

/** position is the index in the adapter's data (header rows not counted); T is the adapter's item type. */
public interface OnItemLongClickListener<T> {
    void onItemLongClick(BaseQuickAdapter<T, ?> adapter, View view, int position);
}
