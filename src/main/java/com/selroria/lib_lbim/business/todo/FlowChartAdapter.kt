/*
 * Binds each FlowChartItem as one row of a vertical timeline. The top connector is hidden on the
 * first row and view_bottom shows only on the last. The remark, approver and time views are hidden
 * when their data is missing, and the operation name picks the text color.
 */
package com.selroria.lib_lbim.business.todo

import android.graphics.Color

import androidx.annotation.ColorInt

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selroria.lib_lbim.R

class FlowChartAdapter(data: MutableList<FlowChartItem>? = null):
    BaseQuickAdapter<FlowChartItem, BaseViewHolder>(R.layout.rv_lbim_flow_chart_item, data) {
    override fun convert(holder: BaseViewHolder, item: FlowChartItem) {
        // For three items, position 0 hides line_top, and only position 2, equal to data.size - 1,
        // keeps view_bottom visible.
        holder.setGone(R.id.line_top, getItemPosition(item) == 0)
            .setText(R.id.tv_flow_node_name, item.stepName)
            .setText(R.id.tv_flow_operation_type, item.operateName)
            .setTextColor(R.id.tv_flow_operation_type, formatOperationNameTextColor(item.operateName))
            .setGone(R.id.tv_flow_comment_message, item.remark.isNullOrBlank())
            .setText(R.id.tv_flow_comment_message, item.remark)
            .setGone(R.id.tv_flow_commentator, item.userName.isNullOrBlank())
            .setText(R.id.tv_flow_commentator, "审批人：${item.userName}（${item.roleName}）")
            .setGone(R.id.tv_flow_comment_time, item.operateDate == null)
            .setText(R.id.tv_flow_comment_time, "审批时间：${formatOperationTime(item.operateDate)}")
            .setGone(R.id.view_bottom, getItemPosition(item) != data.size - 1)
    }

    /**
     * 根据操作类型改变颜色
     */
    @ColorInt
    private fun formatOperationNameTextColor(operationType: String?): Int {
        // Any name other than the four listed, including null, gets the same color as 待审批.
        return when(operationType) {
            "提交" -> Color.parseColor("#82B0FF")
            "待审批" -> Color.parseColor("#FFC53D")
            "通过" -> Color.parseColor("#7FD9AC")
            "退回" -> Color.parseColor("#FF7676")
            else -> Color.parseColor("#FFC53D")
        }
    }

    /**
     * 将毫秒值时间戳转化为yyyy.MM.dd HH:mm:ss
     */
    private fun formatOperationTime(operationTime: Long?): String? {
        // A null timestamp gives null here, and convert then hides the time view.
        return if (operationTime != null) TimeUtils.millis2String(operationTime, "yyyy.MM.dd HH:mm:ss") else null
    }
}
