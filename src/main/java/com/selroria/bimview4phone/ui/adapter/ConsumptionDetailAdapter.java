/*
 * Binds each consumption item to a read-only ConsumptionView inside a QuickAdapter list, numbering
 * the groups from 1 in the order they appear. Each bind pushes the current project info and level
 * into the view. A relation click on the view is forwarded to the listener set through
 * setOnConsumptionDetailRelationClickListener, if one is set.
 */
package com.selroria.bimview4phone.ui.adapter;

import com.chad.library2.adapter.base.BaseViewHolder;
import com.chad.library2.adapter.base.QuickAdapter;
import com.selroria.bimview4phone.R;
import com.selroria.bimview4phone.events.ConsumptionEntity;
import com.selroria.bimview4phone.ui.view.ConsumptionView;
import com.selroria.mylubancommon.events.ProjInfo;

import java.util.List;

public class ConsumptionDetailAdapter extends QuickAdapter<ConsumptionEntity.ConsumptionCustomItem> {

    private ProjInfo projInfo;
    private int level;
    private OnConsumptionDetailRelationClickListener listener;

    public ConsumptionDetailAdapter(int layoutResId, List<ConsumptionEntity.ConsumptionCustomItem> data, ProjInfo projInfo, int level) {
        super(layoutResId, data);
        this.projInfo = projInfo;
        this.level = level;
    }

    /**
     * Only rows bound after this call see the new value, because convert reads the field at bind
     * time and this setter does not refresh the list.
     */
    public void setProjInfo(ProjInfo projInfo) {
        this.projInfo = projInfo;
    }

    public void setOnConsumptionDetailRelationClickListener(OnConsumptionDetailRelationClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, ConsumptionEntity.ConsumptionCustomItem item) {
        ConsumptionView consumptionView = (ConsumptionView) helper.getView(R.id.cv_item);
        // Header rows count toward the layout position, so the header count is subtracted to
        // number data rows from 1; with one header, layout position 1 gives 1 + 1 - 1 = 1.
        consumptionView.setGroupName("消耗量" + (helper.getLayoutPosition() + 1 - getHeaderLayoutCount()));
        consumptionView.setConsumptionCustomItem(item);
        consumptionView.setProjInfo(projInfo);
        consumptionView.setLevel(level);
        consumptionView.setEditable(false);
        consumptionView.setOnConsumptionItemListener(new ConsumptionView.OnConsumptionItemListener() {
            @Override
            public void onRelationClick(ConsumptionView view) {
                // The listener is optional and may be set after binding; it is checked when the
                // click happens, not when the row is bound.
                if (listener != null) {
                    listener.onRelationClick(view);
                }
            }

            @Override
            public void onDelete() {

            }

        });

    }

    public interface OnConsumptionDetailRelationClickListener {
        void onRelationClick(ConsumptionView view);
    }


}
