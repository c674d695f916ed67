// Replacement for the adapter-helper library com.chad.library2 (not served by any registry): adapter whose items pick their layout by item type.
package com.chad.library2.adapter.base;

import android.util.SparseIntArray;
import android.view.ViewGroup;

import com.chad.library2.adapter.base.entity.MultiItemEntity;

import java.util.List;

/** Each item's getItemType() is its view type; subclasses register a layout per type with addItemType. */
public abstract class MultiItemQuickAdapter<T extends MultiItemEntity> extends BaseQuickAdapter<T, BaseViewHolder> {

    private final SparseIntArray layouts = new SparseIntArray();

    public MultiItemQuickAdapter(List<T> data) {
        super(data);
    }

    protected void addItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
    }

    @Override
    protected int getDefItemViewType(int position) {
        return mData.get(position).getItemType();
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, layouts.get(viewType));
    }
}
