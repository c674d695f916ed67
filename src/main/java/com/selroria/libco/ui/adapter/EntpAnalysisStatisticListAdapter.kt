/*
 * Fills each row with an analysis item's name and value. The count shows "0" when the item or its
 * value is null.
 */
package com.selroria.libco.ui.adapter

import com.chad.library2.adapter.base.BaseViewHolder
import com.chad.library2.adapter.base.QuickAdapter
import com.selroria.libco.R
import com.selroria.libco.jobparam.ProcessStatisticsEntity

class EntpAnalysisStatisticListAdapter(
        layoutResId: Int,
        data: MutableList<ProcessStatisticsEntity.EntpAnalysisItem>
) : QuickAdapter<ProcessStatisticsEntity.EntpAnalysisItem>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder?, item: ProcessStatisticsEntity.EntpAnalysisItem?) {
        helper?.setText(R.id.tv_stage, item?.name)
        helper?.setText(R.id.tv_amount, item?.value?.toString() ?: "0")
    }
}
