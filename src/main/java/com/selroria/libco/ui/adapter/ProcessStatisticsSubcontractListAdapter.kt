/*
 * Shows each subcontractor as name with department in parentheses. The created and finished counts
 * appear as integers, followed by the finished share of created as a whole percentage.
 */
package com.selroria.libco.ui.adapter

import com.chad.library2.adapter.base.BaseViewHolder
import com.chad.library2.adapter.base.QuickAdapter
import com.selroria.libco.R
import com.selroria.libco.jobparam.ProcessStatisticsEntity

import java.math.BigDecimal

class ProcessStatisticsSubcontractListAdapter(
        layoutResId: Int,
        data: MutableList<ProcessStatisticsEntity.SubcontractCountEntity>
) : QuickAdapter<ProcessStatisticsEntity.SubcontractCountEntity>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder?, item: ProcessStatisticsEntity.SubcontractCountEntity) {
        // Missing names become empty, so an item with no key shows "()".
        helper?.setText(R.id.tv_subcontract_name, "${item.key?.subcontractName ?: ""}(${item.key?.deptName ?: ""})")
        helper?.setText(R.id.tv_create_amount, "${item.value?.createCount?.toInt() ?: 0}")
        helper?.setText(R.id.tv_finished_amount, "${item.value?.finishedCount?.toInt() ?: 0}")
        // A created count that is missing, zero or negative shows "0%" and skips the division.
        // Otherwise finished/created*100 is rounded half up to an integer: 2 finished of 3 created
        // gives 66.67, shown as "67%".
        helper?.setText(R.id.tv_finished_percent, if ((item.value?.createCount ?: 0) <= 0) "0%" else "${BigDecimal((item.value?.finishedCount ?: 0).toDouble() / item.value?.createCount!! * 100).setScale(0, BigDecimal.ROUND_HALF_UP)}%")
    }
}
