/*
 * Binds a three-level expandable list of quality counts into rows, with one layout per level
 * registered in the constructor. The base multi-item adapter picks the layout from each item's
 * getItemType. convert then casts the item to the matching level class and fills its name, total,
 * fsCount and ctFsCount columns. The arrow icons show expansion state for level one. For level two
 * they show either expansion state or, when the item has no children, a right arrow that appears
 * only if fsCount is positive.
 */
package com.selroria.bimview4phone.ui.adapter;

import com.selroria.bimview4phone.R;
import android.view.View;

import com.chad.library2.adapter.base.BaseViewHolder;
import com.chad.library2.adapter.base.MultiItemQuickAdapter;
import com.chad.library2.adapter.base.entity.MultiItemEntity;
import com.selroria.bimview4phone.events.QualityEntity;

import java.util.List;

public class FinishedQualityAdapter extends MultiItemQuickAdapter<MultiItemEntity> {

    //0、1、2级类型
    public FinishedQualityAdapter(List<MultiItemEntity> data) {
        super(data);
        // These types must match what getItemType returns on the QualityEntity level classes,
        // or the casts in convert fail.
        addItemType(QualityEntity.QUANTITY_LEVEL_1, R.layout.listitem_finished_quality_level1);
        addItemType(QualityEntity.QUANTITY_LEVEL_2, R.layout.listitem_finished_quality_level2);
        addItemType(QualityEntity.QUANTITY_LEVEL_3, R.layout.listitem_finished_quality_level3);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // An item type not registered above matches no case, so its row is left as inflated with
        // no text set.
        switch (item.getItemType()) {
            case QualityEntity.QUANTITY_LEVEL_1:
                QualityEntity.QuantityLevel1 level1 = (QualityEntity.QuantityLevel1) item;
                // Counts go through String.valueOf because an int passed to an Android text setter
                // can be read as a string resource id rather than shown as a number.
                helper.setText(R.id.tv_finished_quality_item_level1_name, level1.name)
                        .setText(R.id.tv_finished_quality_item_level1_total, String.valueOf(level1.total))
                        .setText(R.id.tv_finished_quality_item_level1_fscount, String.valueOf(level1.fsCount))
                        .setText(R.id.tv_finished_quality_item_level1_ctfscount, String.valueOf(level1.ctFsCount))
                        .setImageResource(R.id.iv_arrow_level1,level1.isExpanded() ? R.drawable.arrow_up_purple_r : R.drawable.arrow_down_purple_r);
                break;
            case QualityEntity.QUANTITY_LEVEL_2:
                QualityEntity.QuantityLevel2 level2 = (QualityEntity.QuantityLevel2) item;
                helper.setText(R.id.tv_finished_quality_item_level2_name, level2.name)
                        .setText(R.id.tv_finished_quality_item_level2_total, String.valueOf(level2.total))
                        .setText(R.id.tv_finished_quality_item_level2_fscount, String.valueOf(level2.fsCount))
                        .setText(R.id.tv_finished_quality_item_level2_ctfscount, String.valueOf(level2.ctFsCount));

                // The same arrow view serves two roles: with children it reflects expansion and is
                // always shown, and without children it switches to a fixed right arrow.
                if (level2.hasSubItem()){//展开的箭头
                    helper.setImageResource(R.id.iv_arrow_level2, level2.isExpanded() ? R.drawable.arrow_up_purple_r : R.drawable.arrow_down_purple_r);
                    // Visibility is set explicitly because a recycled holder may still be hidden
                    // from an earlier childless item with fsCount 0.
                    helper.setVisible(R.id.iv_arrow_level2, View.VISIBLE);
                }else {//查看分户柜的箭头
                    helper.setImageResource(R.id.iv_arrow_level2, R.drawable.arrow_right_purple);
                    // INVISIBLE rather than GONE keeps the arrow's space, so the columns stay
                    // aligned; for example, fsCount 0 hides the arrow and 3 shows it.
                    helper.setVisible(R.id.iv_arrow_level2, level2.fsCount > 0 ? View.VISIBLE : View.INVISIBLE);
                }
                break;
            case QualityEntity.QUANTITY_LEVEL_3:
                QualityEntity.QuantityLevel3 level3 = (QualityEntity.QuantityLevel3) item;
                // Level-three rows have no expansion state; only the arrow's visibility depends on
                // fsCount, again keeping its width when hidden.
                helper.setText(R.id.tv_finished_quality_item_level3_name, level3.name)
                        .setText(R.id.tv_finished_quality_item_level3_total, String.valueOf(level3.total))
                        .setText(R.id.tv_finished_quality_item_level3_fscount, String.valueOf(level3.fsCount))
                        .setText(R.id.tv_finished_quality_item_level3_ctfscount, String.valueOf(level3.ctFsCount))
                        .setVisible(R.id.iv_arrow_level3, level3.fsCount > 0 ? View.VISIBLE : View.INVISIBLE);
                break;
        }
    }
}
