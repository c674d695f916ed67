// Replacement for the adapter-helper library com.chad.library2 (not served by any registry): single-layout adapter over a list, rows bound in convert().
package com.chad.library2.adapter.base;

import java.util.List;

/** Every item uses the layout given to the constructor. */
public abstract class QuickAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public QuickAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }
}
