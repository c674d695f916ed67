/*
 * Shows consumption types, choosing each row's icon by an exact match on the type name and showing
 * the name as the label.
 */
package com.selroria.bimview4phone.ui.adapter;

import com.chad.library2.adapter.base.BaseViewHolder;
import com.chad.library2.adapter.base.QuickAdapter;
import com.selroria.bimview4phone.R;
import com.selroria.bimview4phone.events.ConsumptionEntity;

import java.util.List;

public class ChooseConsumptionTypeAdapter extends QuickAdapter<ConsumptionEntity.ConsumptionType> {

    /**
     * The caller's layout must contain both the icon and text views that convert fills.
     */
    public ChooseConsumptionTypeAdapter(int layoutResId, List<ConsumptionEntity.ConsumptionType> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConsumptionEntity.ConsumptionType item) {
        // A switch on a String throws NullPointerException for a null name, so every item needs a
        // name. Names that match no case get no icon from this method.
        switch (item.name) {
            case "人工":
                helper.setImageResource(R.id.iv_item_choose_consumption_type, R.drawable.consumption_type_artificial_ic);
                break;
            case "材料":
                helper.setImageResource(R.id.iv_item_choose_consumption_type, R.drawable.consumption_type_material_ic);
                break;
            case "机械（折旧）":
                helper.setImageResource(R.id.iv_item_choose_consumption_type, R.drawable.consumption_type_mechanical_depreciation_ic);
                break;
            case "机械（租赁）":
                helper.setImageResource(R.id.iv_item_choose_consumption_type, R.drawable.consumption_type_mechanical_leasing_ic);
                break;
        }
        helper.setText(R.id.tv_item_choose_consumption_type, item.name);
    }
}
