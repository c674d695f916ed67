/*
 * Renders the path of opened organisation nodes as short text items, each prefixed with " > ".
 */
package com.selroria.libim.ui.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library2.adapter.base.BaseQuickAdapter;
import com.chad.library2.adapter.base.BaseViewHolder;
import com.selroria.libim.jobparam.OrganizationEntity;

import java.util.List;

/**
 * The breadcrumb of opened organisation nodes, shown in a horizontal list (rows are built in code).
 */
public class OrganizationNavigationAdapter extends BaseQuickAdapter<OrganizationEntity.OrganizationCompany, BaseViewHolder> {

    public OrganizationNavigationAdapter(int layoutResId, List<OrganizationEntity.OrganizationCompany> data) {
        super(layoutResId, data);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        TextView tv = AdapterRows.textRow(parent);
        // Replaces the full-width params from AdapterRows, so each crumb is only as wide as its
        // text and several fit in one horizontal row.
        tv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return createBaseViewHolder(tv);
    }

    /**
     * Node "A" shows as " > A", so consecutive crumbs read " > A > B".
     */
    @Override
    protected void convert(BaseViewHolder helper, OrganizationEntity.OrganizationCompany item) {
        ((TextView) helper.itemView).setText(" > " + item.name);
    }
}
