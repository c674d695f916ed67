/*
 * Binds each flow-chart node to one timeline row. The row's position decides whether its top line
 * and bottom view show. The operation type picks both the status label and its colour. The
 * approver line shows the recorded operator, or, when operationType is null, the pending
 * candidates chosen by the pending operator type.
 */
package com.selroria.lib_common.business.flow_chart

import android.graphics.Color
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selroria.lib_common.R
import com.selroria.lib_common.utils.formatShowName

class FlowChartAdapter(data: MutableList<FlowChartItem>? = null) :
    BaseQuickAdapter<FlowChartItem, BaseViewHolder>(R.layout.rv_flow_chart_item, data) {

    override fun convert(holder: BaseViewHolder, item: FlowChartItem) {
        // line_top is hidden only for the first row, and view_bottom is gone for every row except
        // the last. With three items, row 0 hides line_top, rows 0 and 1 hide view_bottom, and
        // only row 2 shows it.
        holder
            .setGone(R.id.line_top, getItemPosition(item) == 0)
            .setText(R.id.tv_flow_node_name, item.flowNodeName)
            // 操作类型
            .setText(R.id.tv_flow_operation_type, formatOperationTypeText(item.operationType))
            .setTextColor(R.id.tv_flow_operation_type, formatOperationTypeTextColor(item.operationType))
            // 审批意见
            .setGone(R.id.tv_flow_comment_message, item.commentMsg.isNullOrBlank())
            .setText(R.id.tv_flow_comment_message, item.commentMsg)
            // 审批人
            .setText(R.id.tv_flow_commentator, formatOperator(item))
            // 审批时间
            .setText(R.id.tv_flow_comment_time, formatOperationTime(item.operationTime))
            .setGone(R.id.view_bottom, getItemPosition(item) != data.size - 1)
    }

    /**
     * Codes 1, 5 and 6 give the submitted, approved and returned labels. Null or any other value
     * falls back to the pending label, which lines up with the null branch of formatOperator.
     */
    private fun formatOperationTypeText(operationType: Int?): String {
        return when (operationType) {
            1 -> "已提交"
            5 -> "已通过"
            6 -> "退回"
            else -> "待审批"
        }
    }

    /**
     * These colours follow formatOperationTypeText case for case, so a label and its colour always
     * match.
     */
    private fun formatOperationTypeTextColor(operationType: Int?): Int =
        when (operationType) {
            1 -> Color.parseColor("#82B0FF")
            5 -> Color.parseColor("#7FD9AC")
            6 -> Color.parseColor("#FF7676")
            else -> Color.parseColor("#FFC53D")
        }

    private fun formatOperator(item: FlowChartItem) =
        when (item.operationType) {
            null -> {
                // Pending node: list the candidates for the next approval step by operator type
                val currentOperatorNames = when (item.pendingProcess?.operatorType) {
                    2 ->
                        item.pendingProcess?.approvalPosts?.fold("") { acc, post -> "${acc}${post.postName};" }

                    0 ->
                        item.pendingProcess?.approvalRoles?.fold("") { acc, role -> "${acc}${role.roleName};" }

                    1, 3, 4 ->
                        item.pendingProcess?.approvalUsers?.fold("") { acc, user ->
                            "$acc${formatShowName(user.userName, user.realName)};"
                        }

                    else -> ""
                }.orEmpty().run { if (endsWith(";")) dropLast(1) else this }
                "下一步审批人：$currentOperatorNames"
            }
            else -> "审批人：${formatShowName(item.operator?.userName, item.operator?.realName)}"
        }

    /**
     * Returns null when operationTime is null, which passes null to setText. Otherwise the millis
     * are formatted as year.month.day.
     */
    private fun formatOperationTime(operationTime: Long?) =
        operationTime?.run { TimeUtils.millis2String(operationTime, "yyyy.MM.dd") }

}
