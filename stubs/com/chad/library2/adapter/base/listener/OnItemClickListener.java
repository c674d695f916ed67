// Replacement for the adapter-helper library com.chad.library2 (not served by any registry): callback for a tap on a list item.
package com.chad.library2.adapter.base.listener;

import android.view.View;

import com.chad.library2.adapter.base.BaseQuickAdapter;

/**
 * position is the index in the adapter's data (header rows not counted). T is the adapter's item
 * type, so a lambda gets a typed adapter.
 */
public interface OnItemClickListener<T> {
    void onItemClick(BaseQuickAdapter<T, ?> adapter, View view, int position);
}
