/*
 * Binds each ProcedureItemInfo to one row of rv_pi_list_item: batch name, proportion, WBS path or
 * part name, approval dates, submitter and a status icon. PICache.treeType is read on every bind
 * to pick which group is hidden, so a change of tree type shows only on rows that are bound again.
 * LoadMoreModule adds BaseQuickAdapter's load-more support.
 */
package com.selroria.lib_process_inspection.business.list

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selroria.lib_basic.ktx.dataFormatWithDefault
import com.selroria.lib_basic.ktx.getTodayFirstMillis
import com.selroria.lib_common.business.process.ProcessStatus
import com.selroria.lib_common.business.process.toProcessStatus
import com.selroria.lib_process_inspection.R
import com.selroria.lib_process_inspection.cache.PICache
import com.selroria.lib_process_inspection.data.ProcedureItemInfo
import com.selroria.lib_process_inspection.data.TreeType

class PIListAdapter(data: MutableList<ProcedureItemInfo>? = null) :
    BaseQuickAdapter<ProcedureItemInfo, BaseViewHolder>(R.layout.rv_pi_list_item, data), LoadMoreModule {

    /**
     * Shown when the part name is null or blank, or when the submitter is null.
     */
    private val placeHolder = "--"

    override fun convert(holder: BaseViewHolder, item: ProcedureItemInfo) {
        holder.setText(R.id.tv_value_batch_name, item.batch?.name ?: "")
            .setGone(R.id.group_wbs, PICache.treeType == TreeType.EBS)
            .setText(R.id.tv_value_proportion, item.proportion?.let { "${it.toInt()}%" } ?: "")
            .setGone(R.id.group_ebs, PICache.treeType == TreeType.WBS)
            .setText(R.id.tv_value_wbs_name, item.batch?.wbs?.wbsPath.orEmpty().replace("\u260E", ">"))
            .setText(R.id.tv_value_part_info, item.part?.name.takeIf { it.isNullOrBlank().not() } ?: placeHolder)
            .setText(R.id.tv_value_approval_start_time, item.approvalStandard?.submitDate.dataFormatWithDefault())
            .setText(R.id.tv_value_approval_deadline, item.approvalStandard?.deadline.dataFormatWithDefault())
            .setTextColor(R.id.tv_value_approval_deadline, (item.approvalStandard?.deadline ?: getTodayFirstMillis())
                .let {
                    // A missing deadline falls back to the start of today, which is not less than
                    // itself, so it stays the normal color. Only a deadline before the start of
                    // today turns red; one earlier today does not.
                    if (it < getTodayFirstMillis()) {
                        ContextCompat.getColor(context, R.color.hint_red)
                    } else {
                        ContextCompat.getColor(context, R.color.text_normal_color)
                    }
                })
            .setText(R.id.tv_value_approval_submitter, item.approvalStandard?.submitterRealName ?: placeHolder)
            .setImageResource(
                R.id.iv_approval_status,
                when (item.approvalStandard?.status.toProcessStatus()) {
                    // This when is used as a value and must cover every ProcessStatus, so a new
                    // status will not compile until it has an icon here.
                    ProcessStatus.NOT_START -> R.drawable.ic_approval_status_unstarted
                    ProcessStatus.IN_PROGRESS -> R.drawable.ic_approval_status_processing
                    ProcessStatus.PASSED -> R.drawable.ic_approval_status_finished
                }
            )
    }
}
