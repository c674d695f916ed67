/*
 * Shows filter groups, each with its own grid of selectable options. For every group row, the bind
 * step builds FilterListItem entries from the group's options, marking those whose indexes are in
 * checkedPosList. It then attaches a fresh nested adapter. Tapping an option toggles both that
 * index in the group's checkedPosList and the option's own flag, so the group keeps the selection
 * that later binds rebuild from.
 */
package com.selroria.libboss.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library2.adapter.base.BaseQuickAdapter;
import com.chad.library2.adapter.base.BaseViewHolder;
import com.chad.library2.adapter.base.QuickAdapter;
import com.chad.library2.adapter.base.listener.OnItemClickListener;
import com.selroria.libboss.R;
import com.selroria.libboss.events.ProgressEntity.FilterGroupListItem;
import com.selroria.libboss.events.ProgressEntity.FilterListItem;
import com.selroria.mylubancommon.events.Common.DynamicItem;

import java.util.ArrayList;
import java.util.List;

public class ProgressGeneralFilterAdapter extends QuickAdapter<FilterGroupListItem> {

    /**
     * 构造函数
     */
    public ProgressGeneralFilterAdapter(int layoutResId, List<FilterGroupListItem> dataList) {
        super(layoutResId, dataList);
    }


    @Override
    protected void convert(BaseViewHolder hd, final FilterGroupListItem item) {
        // A null group leaves the row exactly as it was last bound.
        if (item == null) {
            return;
        }

        hd.setText(R.id.tv_filter_group_condition_name, item.name);
        RecyclerView recyclerView = hd.getView(R.id.rv_filter_list);
        // The group with that specific name uses a two-column grid; every other group uses three
        // columns.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, item.name.equals("规模") ? 2 : 3));

        List<FilterListItem> filterListItems = new ArrayList<>();

        if (item.list != null && !item.list.isEmpty()) {
            for (int i = 0; i < item.list.size(); i++) {
                DynamicItem dynamicItem = item.list.get(i);
                String itemName = dynamicItem.name;
                // Positions in checkedPosList are indexes into item.list, so the checked flags
                // depend on the option order staying the same.
                boolean isChecked = item.checkedPosList != null && item.checkedPosList.contains(i);
                FilterListItem positiveItem = new FilterListItem(itemName, isChecked);
                filterListItems.add(positiveItem);
            }
        }

        // A new nested adapter is created on every bind, so checked state lives in checkedPosList
        // and not in the nested adapter.
        final FilterItemListAdapter listAdapter = new FilterItemListAdapter(R.layout.rvitem_filteritem, filterListItems);
        recyclerView.setAdapter(listAdapter);
        listAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@SuppressWarnings("rawtypes") BaseQuickAdapter adapter, View view, int position) {
                FilterListItem newFilterListItem = listAdapter.getData().get(position);
                if (newFilterListItem.isChecked) {
                    // Removes by value through Integer.valueOf; with [0, 3], tapping position 3
                    // leaves [0], while remove(int) would remove the element at index 3.
                    item.checkedPosList.remove(Integer.valueOf(position));
                } else {
                    item.checkedPosList.add(position);
                }
                // The flag is flipped after the list is updated, so the branch above reads the
                // state from before the tap.
                newFilterListItem.isChecked = !newFilterListItem.isChecked;
                listAdapter.notifyItemChanged(position);
            }
        });

    }


    /**
     * 过滤项的列表的适配器 内部自己使用类
     * */
    class FilterItemListAdapter extends QuickAdapter<FilterListItem> {

        FilterItemListAdapter(int layoutResId, List<FilterListItem> filterItems) {
            super(layoutResId, filterItems);
        }

        @Override
        protected void convert(BaseViewHolder hd, FilterListItem item) {
            if (item == null) {
                return;
            }
            hd.setText(R.id.tv_name, item.name);
            // Checked options get the shape background, while resource 0 clears the background
            // from recycled cells.
            hd.setBackgroundRes(R.id.tv_name, item.isChecked ? R.drawable.progressgeneral_filter_item_shape : 0);
        }
    }

}
