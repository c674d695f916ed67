/*
 * Binds a two-level list of hazard types and their contents. Type 0 rows are type headers that
 * show an up or down arrow from their expanded state, type 1 rows are content lines, and both
 * highlight the current keyword.
 */
package com.selroria.bimview4phone.ui.adapter;

import android.widget.TextView;

import com.chad.library2.adapter.base.BaseViewHolder;
import com.chad.library2.adapter.base.MultiItemQuickAdapter;
import com.chad.library2.adapter.base.entity.MultiItemEntity;
import com.selroria.bimview4phone.R;
import com.selroria.bimview4phone.events.CollaborationEvent;

import java.util.List;

public class ChooseCoTroubleTypeAdapter extends MultiItemQuickAdapter<MultiItemEntity> {


    /**
     * Starts as null until setKeyword is called, and is passed to every highlight call as it is.
     */
    private String keyword;


    public ChooseCoTroubleTypeAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(0, R.layout.choose_co_trouble_type_recycle_item);
        addItemType(1, R.layout.choose_co_trouble_content_recycle_item);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            // The view type decides the cast, so type 0 items must be CoTroubleType and type 1
            // items CoTroubleContent, or a ClassCastException follows.
            case 0:
                CollaborationEvent.CoTroubleType coTroubleType = (CollaborationEvent.CoTroubleType) item;
                int tv_choose_co_trouble_type = R.id.tv_choose_co_trouble_type;
                helper.setHTMLText(tv_choose_co_trouble_type, coTroubleType.dangerTypeName, keyword);
                TextView typeTv = helper.getView(tv_choose_co_trouble_type);
                // Only the right-hand drawable is set; the arrow points up when the type is
                // expanded.
                typeTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, coTroubleType.isExpanded()
                        ? R.drawable.common_second_item_arrow_up_r
                        : R.drawable.common_second_item_arrow_down_r, 0);
                break;
            case 1:
                CollaborationEvent.CoTroubleContent coTroubleContent = (CollaborationEvent.CoTroubleContent) item;
                helper.setHTMLText(R.id.tv_choose_co_trouble_content, coTroubleContent.content, keyword);
                break;
        }
    }
}
