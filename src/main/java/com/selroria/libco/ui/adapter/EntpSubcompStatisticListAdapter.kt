/*
 * Shows subcompany rows with a row label, the item's key as the name and its value as the count.
 * The count is "0" when it is absent.
 */
package com.selroria.libco.ui.adapter

import com.chad.library2.adapter.base.BaseViewHolder
import com.chad.library2.adapter.base.QuickAdapter
import com.selroria.libco.R
import com.selroria.statistics.entity.StatisticCommonItem

class EntpSubcompStatisticListAdapter(
        layoutResId: Int,
        data: MutableList<StatisticCommonItem>
) : QuickAdapter<StatisticCommonItem>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder?, item: StatisticCommonItem?) {
        // With three rows, positions 0 and 1 show "1" and "2", and position 2 gets the total
        // label. This relies on data.size matching the rows displayed.
        val position = helper?.adapterPosition ?: 0
        // The last row holds the total
        val numStr = if (position == data.size - 1) "总计" else (position + 1).toString()
        helper?.setText(R.id.tv_num, numStr)
        helper?.setText(R.id.tv_subcompany, item?.key)
        helper?.setText(R.id.tv_amount, item?.value?.toString() ?: "0")
    }
}
