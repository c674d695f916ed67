/*
 * Binds each search type's name into tv_name of the row layout passed to the constructor. A null
 * entry is skipped, leaving the recycled row's previous text in place.
 */
package com.selroria.libmodulebridge.ui.adapter;

import com.selroria.libmodulebridge.R;
import com.chad.library2.adapter.base.BaseViewHolder;
import com.chad.library2.adapter.base.QuickAdapter;
import com.selroria.libmodulebridge.events.ColligateSearchEvent;

import java.util.List;

/**
 * 综合搜索类型列表适配器
 */
public class ColligateSearchTypeListAdapter extends QuickAdapter<ColligateSearchEvent.SearchTypeItem> {

    public ColligateSearchTypeListAdapter(int layoutResId, List<ColligateSearchEvent.SearchTypeItem> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, ColligateSearchEvent.SearchTypeItem item) {
        if (item == null) {
            return;
        }

        helper.setText(R.id.tv_name, item.typeName);

    }
}
