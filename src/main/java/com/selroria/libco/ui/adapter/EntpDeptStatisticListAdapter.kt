/*
 * Lists department counts as numbered rows with the department name, parent organisation name and
 * count. The count falls back to "0" when it is missing.
 */
package com.selroria.libco.ui.adapter

import com.chad.library2.adapter.base.BaseViewHolder
import com.chad.library2.adapter.base.QuickAdapter
import com.selroria.libco.R
import com.selroria.libco.jobparam.ProcessStatisticsEntity

class EntpDeptStatisticListAdapter(
        layoutResId: Int,
        data: MutableList<ProcessStatisticsEntity.ApprovalTypeGroupByDeptEntity>
) : QuickAdapter<ProcessStatisticsEntity.ApprovalTypeGroupByDeptEntity>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder?, item: ProcessStatisticsEntity.ApprovalTypeGroupByDeptEntity?) {
        val position = helper?.adapterPosition ?: 0
        // Numbers are 1-based, so the row at adapter position 0 shows "1".
        helper?.setText(R.id.tv_num, (position + 1).toString())
        helper?.setText(R.id.tv_dept_name, item?.key?.deptName)
        helper?.setText(R.id.tv_org_name, item?.key?.parentOrgName)
        helper?.setText(R.id.tv_amount, item?.value?.toString() ?: "0")
    }
}
