/*
 * Lists other enterprises as single text rows holding the name and unread count.
 */
package com.selroria.libim.ui.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library2.adapter.base.BaseQuickAdapter;
import com.chad.library2.adapter.base.BaseViewHolder;
import com.selroria.libim.jobparam.IMEntity;

import java.util.List;

/**
 * The user's other enterprises that have unread messages: name and unread count per row (rows are
 * built in code).
 */
public class MyOtherEnptMessageListAdapter extends BaseQuickAdapter<IMEntity.EnptMessageItem, BaseViewHolder> {

    /**
     * layoutResId only passes to the base class; rows come from AdapterRows.
     */
    public MyOtherEnptMessageListAdapter(int layoutResId, List<IMEntity.EnptMessageItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(AdapterRows.textRow(parent));
    }

    @Override
    protected void convert(BaseViewHolder helper, IMEntity.EnptMessageItem item) {
        TextView tv = (TextView) helper.itemView;
        // A null item clears the text, since the reused row may still show a previous enterprise.
        if (item == null) {
            tv.setText("");
            return;
        }
        // For enterpriseName "A" and unReadNum 3 the row reads "A（3条未读）", with full-width
        // brackets.
        tv.setText(item.enterpriseName + "（" + item.unReadNum + "条未读）");
    }
}
