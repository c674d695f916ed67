/*
 * Validates a date range from the picker; on success it stores the range on the activity's filter,
 * rewrites the custom time-filter entry, and refreshes.
 */
package com.selroria.libco.ui.activity

import com.selroria.datepicker.DateSelectDialog
import com.selroria.datepicker.WheelMainFragment
import com.selroria.mylubancommon.tools.DateUtil

class TimeFilterDateSelectListener(private val activity: ProcessStatisticsActivity) : DateSelectDialog.DateSelectListener {
    override fun onDateSelectComplete(dateType: WheelMainFragment.DateType, showStr: String, startDateMillis: Long, endDateMillis: Long) {
        // A reversed range, or an end more than one day (86400000 ms) past now, only shows a
        // toast.
        if (startDateMillis > endDateMillis) {
            activity.showToast("结束时间不能早于开始时间！")
        } else if (endDateMillis > System.currentTimeMillis() + 86400000) {
            activity.showToast("不得选择大于今天的时间！")
        } else {
            activity.filterParam?.startDate = activity.adjustStartTime(startDateMillis)
            activity.filterParam?.endDate = activity.adjustEndTime(endDateMillis)
            val timeFilterList = activity.timeFilterList
            // Slot 3 holds the custom entry; a null filterParam shows the current time for both
            // dates.
            timeFilterList[3] = "自定义：${DateUtil.getDateFromMsAndFormat(
                    activity.filterParam?.startDate ?: System.currentTimeMillis(), "yyyy.MM.dd")} " +
                    "至 ${DateUtil.getDateFromMsAndFormat(activity.filterParam?.endDate ?: System.currentTimeMillis(),
                            "yyyy.MM.dd")}"

            activity.binding.tvFilterTimeRange.text = "自定义"

            // Refresh comes last so it reads the updated filter.
            activity.startRefresh()
        }
    }

    override fun onDismiss() {

    }
}
