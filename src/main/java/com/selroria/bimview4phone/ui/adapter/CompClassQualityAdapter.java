/*
 * Binds component quality rows, each showing the component name, its count and its finish date
 * formatted as yyyy.MM.dd from epoch milliseconds.
 */
package com.selroria.bimview4phone.ui.adapter;

import com.chad.library2.adapter.base.BaseViewHolder;
import com.chad.library2.adapter.base.QuickAdapter;
import com.selroria.bimview4phone.R;
import com.selroria.bimview4phone.events.QualityEntity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CompClassQualityAdapter extends QuickAdapter<QualityEntity.ProjectQuantityFsCpVO> {

    public CompClassQualityAdapter(int layoutResId, List<QualityEntity.ProjectQuantityFsCpVO> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, QualityEntity.ProjectQuantityFsCpVO projectQuantityFsCpVO) {

        // The count is turned into text with String.valueOf, so 3 shows as "3".
        helper.setText(R.id.tv_item_comp_name, projectQuantityFsCpVO.cpName)
                .setText(R.id.tv_item_comp_fscount, String.valueOf(projectQuantityFsCpVO.count))
                .setText(R.id.tv_item_comp_time, new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA)
                        .format(new Date(projectQuantityFsCpVO.finishDate)));
    }
}
