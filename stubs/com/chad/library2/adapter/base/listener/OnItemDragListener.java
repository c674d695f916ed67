// Replacement for the adapter-helper library com.chad.library2 (not served by any registry): callbacks while a list item is dragged to a new place.
package com.chad.library2.adapter.base.listener;

import androidx.recyclerview.widget.RecyclerView;

/** Positions are data positions (header rows not counted). */
public interface OnItemDragListener {
    void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos);

    void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to);

    void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos);
}
