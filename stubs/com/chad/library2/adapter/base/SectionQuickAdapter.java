// Replacement for the adapter-helper library com.chad.library2 (not served by any registry): adapter for a list of section headers and content rows.
package com.chad.library2.adapter.base;

import android.view.ViewGroup;

import com.chad.library2.adapter.base.entity.SectionEntity;

import java.util.List;

/** Header rows use the section head layout and convertHead(); content rows use the item layout and convert(). */
public abstract class SectionQuickAdapter<T extends SectionEntity<?>> extends BaseQuickAdapter<T, BaseViewHolder> {

    protected static final int SECTION_HEADER_VIEW = Integer.MIN_VALUE + 5;

    protected int mSectionHeadResId;

    public SectionQuickAdapter(int layoutResId, int sectionHeadResId, List<T> data) {
        super(layoutResId, data);
        this.mSectionHeadResId = sectionHeadResId;
    }

    @Override
    protected int getDefItemViewType(int position) {
        return mData.get(position).isHeader ? SECTION_HEADER_VIEW : 0;
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        if (viewType == SECTION_HEADER_VIEW) {
            return createBaseViewHolder(parent, mSectionHeadResId);
        }
        return super.onCreateDefViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (holder.getItemViewType() == SECTION_HEADER_VIEW) {
            convertHead(holder, getItem(position - getHeaderLayoutCount()));
            bindItemListeners(holder);
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    protected abstract void convertHead(BaseViewHolder helper, T item);
}
