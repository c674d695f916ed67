/*
 * Shows each group's name as one plain text row built by AdapterRows.
 */
package com.selroria.libim.ui.adapter;

import android.view.ViewGroup;
import android.widget.TextView;


import com.chad.library2.adapter.base.BaseQuickAdapter;
import com.chad.library2.adapter.base.BaseViewHolder;
import com.selroria.libmodulebridge.events.IMEvent;

import java.util.List;

/**
 * The user's groups, one name per row (rows are built in code).
 */
public class MyGroupsAdapter extends BaseQuickAdapter<IMEvent.GroupInfo, BaseViewHolder> {

    /**
     * layoutResId is only handed to the base class; the row view comes from onCreateDefViewHolder.
     */
    public MyGroupsAdapter(int layoutResId, List<IMEvent.GroupInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(AdapterRows.textRow(parent));
    }

    /**
     * Writes groupName straight into the row; a null name leaves the row blank.
     */
    @Override
    protected void convert(BaseViewHolder helper, IMEvent.GroupInfo item) {
        ((TextView) helper.itemView).setText(item.groupName);
    }
}
