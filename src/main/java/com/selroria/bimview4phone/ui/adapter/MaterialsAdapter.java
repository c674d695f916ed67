/*
 * Shows material information as one flat list of collapsible group rows (type 1) and key-value
 * child rows (type 2). Tapping a group toggles its expansion through the base adapter's expand and
 * collapse. Tapping a child's value forwards that child's document to OnPreViewDocListener.
 */
package com.selroria.bimview4phone.ui.adapter;

import com.selroria.bimview4phone.R;
import android.view.View;

import com.chad.library2.adapter.base.BaseViewHolder;
import com.chad.library2.adapter.base.MultiItemQuickAdapter;
import com.chad.library2.adapter.base.entity.MultiItemEntity;
import com.selroria.bimview4phone.events.MaterialsEvent;
import com.selroria.mylubancommon.events.GetProjDocEvent;

import java.util.List;

public class MaterialsAdapter extends MultiItemQuickAdapter<MultiItemEntity> {

    public void setmOnPreViewDocListene(OnPreViewDocListener mOnPreViewDocListene) {
        this.mOnPreViewDocListene = mOnPreViewDocListene;
    }

    /**
     * Must be set before any child value is tapped, because onChildValueClick calls it without a
     * null check.
     */
    private OnPreViewDocListener mOnPreViewDocListene;

    public interface OnPreViewDocListener {
        void onPreviewDoc(GetProjDocEvent.DocInfo docInfo);
    }

    public MaterialsAdapter(List<MultiItemEntity> data) {
        super(data);
        // These two types must match getItemType of the group and child entities; only they get a
        // layout here.
        addItemType(1, R.layout.elv_item_group);
        addItemType(2, R.layout.materialsinfo_elv_item_child);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (item.getItemType()) {
            case 1:
                final MaterialsEvent.MaterialsGroupEntity groupEntity = (MaterialsEvent.MaterialsGroupEntity) item;
                helper.setText(R.id.tv_group_name, "※" + groupEntity.mGroupName);
                // The arrow direction follows the entity's expanded flag at bind time.
                helper.setBackgroundRes(R.id.iv_group_arrow, groupEntity.isExpanded() ? R.drawable.common_second_item_arrow_up_r : R.drawable.common_second_item_arrow_down_r);
                //监听事件
                helper.setOnClickListener(R.id.ll_group_item, new OnGroupClick( helper.getLayoutPosition(),this));
                break;
            case 2:
                final MaterialsEvent.MaterialsChildEntity childEntity = (MaterialsEvent.MaterialsChildEntity) item;
                helper.setText(R.id.tv_child_key, "※" + childEntity.name);
                // Shows the document's file name when the child has one, otherwise its plain
                // value.
                helper.setText(R.id.tv_child_value, null == childEntity.docInfo ? childEntity.value : childEntity.docInfo.filename);
                // Attached even when docInfo is null, in which case the preview callback receives
                // null.
                helper.setOnClickListener(R.id.tv_child_value,new onChildValueClick(childEntity,this));
                break;
        }
    }


    static class onChildValueClick implements View.OnClickListener {
        MaterialsEvent.MaterialsChildEntity mChildEntity;
        private MaterialsAdapter mMaterialsAdapter;
        public onChildValueClick( MaterialsEvent.MaterialsChildEntity childEntity,MaterialsAdapter materialsAdapter) {
            mChildEntity = childEntity;
            mMaterialsAdapter = materialsAdapter;
        }

        @Override
        public void onClick(View v) {
            mMaterialsAdapter.mOnPreViewDocListene.onPreviewDoc(mChildEntity.docInfo);

        }
    }


    static class OnGroupClick implements View.OnClickListener {
        private int mLayoutPosition;
        private MaterialsAdapter mMaterialsAdapter;

        public OnGroupClick( int layoutPosition,MaterialsAdapter materialsAdapter) {
            mLayoutPosition = layoutPosition;
            mMaterialsAdapter = materialsAdapter;
        }

        @Override
        public void onClick(View v) {
            // The captured position may now hold a child row, for example after a group above it
            // was expanded, so such taps are ignored.
            if(!(mMaterialsAdapter.getData().get(mLayoutPosition) instanceof  MaterialsEvent.MaterialsGroupEntity)){
                return;
            }
            MaterialsEvent.MaterialsGroupEntity groupEntity = (MaterialsEvent.MaterialsGroupEntity) mMaterialsAdapter.getData().get(mLayoutPosition);
            if (groupEntity.isExpanded()) {
                // Toggles on the entity's current flag, so repeated taps alternate between
                // collapse and expand.
                mMaterialsAdapter.collapse(mLayoutPosition, false);
            } else {
                mMaterialsAdapter.expand(mLayoutPosition, false);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A null or empty data list defers to the base implementation.
        if (null == getData() || getData().isEmpty()) {
            return super.getItemViewType(position);
        }

        MultiItemEntity item = getData().get(position);
        // A null entry reports type -1, which has no registered layout.
        return null == item ? -1 : item.getItemType();
    }
}
