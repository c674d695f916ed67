/*
 * Drives an approval-statistics screen: one filter pair (organisation node and time range) feeds
 * several background jobs, and each job's result comes back through one of the onEventMainThread
 * overloads, which caches the data in a field and redraws its chart or list. Refreshing starts
 * with startRefresh, whose refresh listener calls startGetProcessStatisticsJob; which jobs run
 * depends on filterParam.nodeType. The refresh spinner is stopped by the result that matches that
 * node level. Sort buttons and series toggles reuse the cached lists and redraw locally, and they
 * reload only when the cache is still null. The analysis combined chart keeps its own date range
 * and grouping, separate from the top filters.
 */
package com.selroria.libco.ui.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.TextUtils
import android.util.LongSparseArray
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.cjj.MaterialRefreshLayout
import com.cjj.MaterialRefreshListener
import com.github.mikephil.charting.charts.HorizontalBarChart
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.selroria.datepicker.DateSelectDialog
import com.selroria.datepicker.WheelMainFragment
import com.selroria.lbcommon.application.SharedData
import com.selroria.libco.R
import com.selroria.libco.databinding.ActivityProcessStatisticsBinding
import com.selroria.libco.job.ProcessStatisticGroupByApprovalTypeJob
import com.selroria.libco.job.ProcessStatisticGroupByCreateUserJob
import com.selroria.libco.job.ProcessStatisticOverviewGroupByDeptJob
import com.selroria.libco.job.ProcessStatisticOverviewGroupByDirectOrgJob
import com.selroria.libco.job.ProcessStatisticOverviewTrendgramJob
import com.selroria.libco.job.ProcessStatisticSubcontractCountJob
import com.selroria.libco.job.ProcessStatisticSubcontractSpeedJob
import com.selroria.libco.job.ProcessStatisticsOverallTendencyJob
import com.selroria.libco.jobparam.ProcessStatisticsEntity
import com.selroria.libco.logaspectj.CoGroup
import com.selroria.libco.ui.adapter.CustomChartLegendListAdapter
import com.selroria.libco.ui.adapter.ProcessStatisticsSubcontractListAdapter
import com.selroria.libco.ui.view.AmountTrendgramLineMarkerView
import com.selroria.libco.ui.view.EntpAnalysisLineMarkerView
import com.selroria.lubanmobile.application.ApplicationHolder
import com.selroria.lubanmobile.utilities.ScreenUtil
import com.selroria.mobileui.widget.ListPopupWindow
import com.selroria.mylubancommon.cache.OrgInfo
import com.selroria.mylubancommon.common.BVLogService
import com.selroria.mylubancommon.tools.DateUtil
import com.selroria.mylubancommon.tools.ListUtil
import com.selroria.mylubancommon.ui.activity.KtBaseActivity
import com.selroria.mylubancommon.ui.view.ListTopCuspPopwin
import com.selroria.mylubancommon.ui.view.OrgProjectView
import com.selroria.mylubancommon.ui.view.SelectOrgProjectItemPopWin
import com.selroria.statistics.config.ChartConfig
import com.selroria.statistics.config.CombinedChartConfig
import com.selroria.statistics.config.LineCharConfig
import com.selroria.statistics.entity.MarkerViewEntryExtra
import com.selroria.statistics.entity.MikephilChartEntity
import com.selroria.statistics.entity.StatisticCommonItem
import com.selroria.statistics.factory.BarCharFactory
import com.selroria.statistics.factory.LineBarFactory
import com.selroria.statistics.model.ChartDataHandler
import com.selroria.statistics.tools.CombinedChartTools
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

class ProcessStatisticsActivity : KtBaseActivity<ActivityProcessStatisticsBinding>() {

    /**
     * Each popup is created lazily on its first open and kept for reuse; pressBack checks all four
     * so the back key closes an open popup before it finishes the activity.
     */
    private var timeFilterPopWin: ListPopupWindow? = null
    private var ownFilterPopWin: SelectOrgProjectItemPopWin? = null
    private var createUserFilterPopWin: ListTopCuspPopwin? = null
    private var dateTypeFilterPopWin: ListTopCuspPopwin? = null
    @JvmField
    internal var timeFilterList = arrayListOf("最近一周", "最近一月", "今年以来", "自定义")
    @JvmField
    internal var filterParam: ProcessStatisticsEntity.ProcessStatisticsParam? = ProcessStatisticsEntity.ProcessStatisticsParam()
    /**
     * Holds only the date range of the analysis chart; startOverviewTrendgramJob merges it with
     * the node fields of filterParam.
     */
    private val analysisFilterParam = ProcessStatisticsEntity.ProcessStatisticsParam()

    /**
     * Null after a failed load, in which case the trend chart shows its no-data state; the four
     * series toggles redraw from this cached list without reloading.
     */
    private var amountTrendgramList: List<ProcessStatisticsEntity.AmountTrendgramEntity>? = null//流转趋势

    private var entpFilialeStatisticList: ArrayList<StatisticCommonItem>? = null//公司分部汇总数据
    /**
     * Sort flags: true shows the "high to low" label (see updateRankSortTv) and sorts descending;
     * each sort button flips its flag and re-sorts the cached list.
     */
    private var entpFilialeAmountSort = true//公司分部汇总数据排序

    private var entpDeptStatisticList: ArrayList<ProcessStatisticsEntity.ApprovalTypeGroupByDeptEntity>? = null//部门汇总数据
    private var entpDeptAmountSort = true//部门汇总数据排序

    private var analysisStatisticList: ArrayList<ProcessStatisticsEntity.AmountOverviewTrendgramItem>? = null//系统分析数据

    /**
     * Maps a trend point's x index to its "MM.dd" label; cleared and refilled on every trend
     * redraw and read by that chart's x-axis formatter.
     */
    private val dayFormatArray = LongSparseArray<String>()

    private var byTypeStatisticList: ArrayList<StatisticCommonItem>? = null//分流程类型数量统计
    /**
     * Rebuilt from byTypeStatisticList on every redraw and shared by the process-type bar chart
     * and pie chart, which also write color keys into its items.
     */
    private var byTypeStatisticChartList = ArrayList<MikephilChartEntity.ChartGroup>()
    private var processTypeAmountSort = true//流程类型统计排序
    private var processTypeLegendListAdapter: CustomChartLegendListAdapter? = null
    private var createuserLegendListAdapter: CustomChartLegendListAdapter? = null

    private var byCreateUserStatisticList: List<ProcessStatisticsEntity.CreateUserStatisticEntity>? = null//按人统计
    /**
     * Bars and pie slices for the per-creator section: top entries plus an optional "other"
     * bucket, rebuilt by handleByCreateUserChartGroupList.
     */
    private var byCreateUserChartGroupList = ArrayList<MikephilChartEntity.ChartGroup>()
    /**
     * Index into createUserFilterList: 0 uses createCount, 1 finishedCount, 2 unfinishedCount.
     */
    private var byCreateUserStatisticfilter = 0//按人统计类型筛选
    private var createUserAmountSort = true//按人统计排序

    private var subcontractCountStatisticList: List<ProcessStatisticsEntity.SubcontractCountEntity>? = null
    private var subcontractListAdapter: ProcessStatisticsSubcontractListAdapter? = null
    private var subcontractCountSort = true
    private var subcontractSpeedStatisticList: List<ProcessStatisticsEntity.SubcontractSpeedEntity>? = null
    private var subcontractSpeedSort = true

    /**
     * Shared index into dateTypeFilterList (labels) and dataGroupTypeArray (request values); it
     * also picks how initEntpAnalysisChart labels the x axis.
     */
    private var dateTypeSelectedPos = 0//分析统计类型筛选位置
    private var dataGroupTypeArray: Array<String> = arrayOf("MONTH", "QUARTER", "HALF_YEAR", "YEAR")//月度、季度、半年、年度
    private var createUserFilterList: Array<String> = arrayOf("全部", "已完成", "进行中")
    private var dateTypeFilterList: Array<String> = arrayOf("月度", "季度", "半年", "年度")

    /**
     * Index of the last time option clicked; 3 means the custom range, which is how
     * onTimeFilterItemClick knows to restore the slot-3 label.
     */
    private var timeFilterPos = 0


    /**
     * 将endTime调整为当天的最后一秒钟
     */
    internal fun adjustEndTime(endTime: Long): Long {
        // Formats the instant as a date-time string, keeps the part before the space, appends
        // 23:59:59 and parses it back with DateUtil.getMsFromDate, so any time on a day maps to
        // that day's last second.
        val timeStr = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date(endTime))
        val endTimeStr = "${timeStr.split(" ".toRegex()).toTypedArray()[0]} 23:59:59"
        return DateUtil.getMsFromDate(endTimeStr)
    }

    /**
     * Same round trip as adjustEndTime but with 00:00:00; used together so that a picked custom
     * range covers whole days at both ends.
     */
    internal fun adjustStartTime(startTime: Long): Long {
        val timeStr = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date(startTime))
        val startTimeStr = "${timeStr.split(" ".toRegex()).toTypedArray()[0]} 00:00:00"
        return DateUtil.getMsFromDate(startTimeStr)
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key goes through pressBack so that an open filter popup is dismissed first
        // instead of the screen closing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            pressBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun initView() {
        // Order matters: initList registers the refresh listener that startRefresh relies on, and
        // initParam fills analysisFilterParam before updateAnalysisDateFilterText reads it.
        initTopbar()
        initFilterLlyt()
        initList()
        initParam()
        updateAnalysisDateFilterText()
        startRefresh()
        collectAddLog(BVLogService.Function.APPROVAL_STATISTICS_LOOK.getName())
    }

    private fun initList() {
        // Pull-to-refresh and startRefresh's autoRefresh both end up here, so this is the single
        // entry point for reloading every section with the current filters.
        binding.mrlProcessStatistics.setMaterialRefreshListener(object : MaterialRefreshListener() {
            override fun onRefresh(materialRefreshLayout: MaterialRefreshLayout?) {
                startGetProcessStatisticsJob()
            }
        })

        // Charts start in a loading state and are replaced when their job result arrives.
        ChartConfig.configLoadingChart(binding.barChartEntpFilialeRank)
        binding.tvEntpFilialeListView.setOnClickListener {
            EntpSubcompanyStatisticListActivity.enter(this, entpFilialeStatisticList)
        }
        // If the data was never loaded or failed to load, the list is still null and a reload with
        // a busy indicator is started; the result handler then sorts with the flag that was just
        // flipped.
        binding.tvEntpFilialeRankSort.setOnClickListener {
            entpFilialeAmountSort = !entpFilialeAmountSort
            updateRankSortTv(binding.tvEntpFilialeRankSort, entpFilialeAmountSort)
            if (entpFilialeStatisticList == null) {
                onClickEntpFilialeRankTv()
            } else {
                entpFilialeStatisticList?.let { initEntpFilialeBarChart(it) }
            }
        }

        ChartConfig.configLoadingChart(binding.barChartEntpDeptRank)
        binding.tvEntpDeptListView.setOnClickListener {
            EntpDeptStatisticListActivity.enter(this, entpDeptStatisticList)
        }
        binding.tvEntpDeptRankSort.setOnClickListener {
            entpDeptAmountSort = !entpDeptAmountSort
            updateRankSortTv(binding.tvEntpDeptRankSort, entpDeptAmountSort)
            if (entpDeptStatisticList == null) {
                onClickEntpDeptRankTv()
            } else {
                entpDeptStatisticList?.let { initEntpDeptBarChart(it) }
            }
        }

        //企业分析统计
        binding.tvEntpAnalysisListView.setOnClickListener {
            // Passes the grouping index so the detail list can label its rows the same way as the
            // chart.
            EntpAnalysisStatisticListActivity.enter(this, analysisStatisticList, dateTypeSelectedPos)
        }
        binding.ivHintRule.setOnClickListener {
            // Fades the rule hint in over 500 ms, then posts a fade-out that starts 3 seconds
            // later on the UI handler.
            binding.tvHintRule.animate().alpha(1F).setDuration(500).start()
            ApplicationHolder.getUIHandler().postDelayed(
                    { binding.tvHintRule.animate().alpha(0F).setDuration(500).start() }, 3000)
        }
        binding.llytDateRangeFilter.setOnClickListener {
            onClickDateRangeFilter()
        }
        binding.tvGroupTypeFilter.setOnClickListener {
            showDateTypeFilterPopWin()
        }
        // These three toggles decide which series are drawn and which values the marker shows;
        // initEntpAnalysisChart reads their isSelected state on every redraw.
        binding.tvCurProcessCount.setOnClickListener {
            binding.tvCurProcessCount.isSelected = !binding.tvCurProcessCount.isSelected
            initEntpAnalysisChart()
        }
        binding.tvYearToYear.setOnClickListener {
            binding.tvYearToYear.isSelected = !binding.tvYearToYear.isSelected
            initEntpAnalysisChart()
        }
        binding.tvMonthToMonth.setOnClickListener {
            binding.tvMonthToMonth.isSelected = !binding.tvMonthToMonth.isSelected
            initEntpAnalysisChart()
        }

        //流转趋势
        ChartConfig.configLoadingChart(binding.lineChatAmountTrendgram)
        // Trend series toggles; initAmountTrendgramLineChart reads the four isSelected flags to
        // choose datasets and marker values.
        binding.tvCreate.setOnClickListener {
            binding.tvCreate.isSelected = !binding.tvCreate.isSelected
            initAmountTrendgramLineChart()
        }
        binding.tvFinished.setOnClickListener {
            binding.tvFinished.isSelected = !binding.tvFinished.isSelected
            initAmountTrendgramLineChart()
        }
        binding.tvDelete.setOnClickListener {
            binding.tvDelete.isSelected = !binding.tvDelete.isSelected
            initAmountTrendgramLineChart()
        }
        binding.tvBack.setOnClickListener {
            binding.tvBack.isSelected = !binding.tvBack.isSelected
            initAmountTrendgramLineChart()
        }


        //流程类型
        binding.tvProcesstypeListView.setOnClickListener {
            enterProcessListByApprovalTypeActivity()
            collectAddLog(BVLogService.Function.APPROVAL_STATISTICS_TYPE_LIST_VIEW_LOOK.getName())
        }
        ChartConfig.configLoadingChart(binding.barChartProcessTypeRank)
        binding.tvProcesstypeRankSort.setOnClickListener {
            processTypeAmountSort = !processTypeAmountSort
            updateRankSortTv(binding.tvProcesstypeRankSort, processTypeAmountSort)
            collectAddLog(BVLogService.Function.APPROVAL_STATISTICS_TYPE_AMOUNT_SORT.getName())
            if (byTypeStatisticList == null) {
                // A null list means no successful load yet, so the job is rerun with a busy
                // indicator rather than sorting nothing.
                startJobWithBusyIndicator(ProcessStatisticGroupByApprovalTypeJob(filterParam), "加载中...")
            } else {
                // With updatePieChart false only the bar ranking is redrawn; the pie chart and its
                // legend keep their current content.
                initByTypeStatisticChartList(false)
            }
        }
        //饼图
        ChartConfig.configLoadingChart(binding.pieChartProcessTypePercent)
        binding.rvProcessTypePieChartLegend.layoutManager = LinearLayoutManager(this)
        // The legend list starts empty; initProcessTypePercentPieChart fills it only when there
        // are more than five non-zero slices.
        processTypeLegendListAdapter = CustomChartLegendListAdapter(R.layout.rvitem_custom_chart_legend_list, ArrayList<MikephilChartEntity.LegendItemData>(), false)
        binding.rvProcessTypePieChartLegend.adapter = processTypeLegendListAdapter

        //按人统计
        binding.rlytFilterCreateuser.setOnClickListener { showCreateUserFilterPopWin() }
        binding.tvCreateuserRankSort.setOnClickListener {
            createUserAmountSort = !createUserAmountSort
            updateRankSortTv(binding.tvCreateuserRankSort, createUserAmountSort)
            collectAddLog(BVLogService.Function.APPROVAL_STATISTICS_CREATEUSER_AMOUNT_SORT.getName())
            if (byCreateUserStatisticList == null) {
                startJobWithBusyIndicator(ProcessStatisticGroupByCreateUserJob(filterParam), "加载中...")
            } else {
                initByCreateUserStatisticList(false)
            }
        }
        ChartConfig.configLoadingChart(binding.barChartCreateuserAmountRank)
        createuserLegendListAdapter = CustomChartLegendListAdapter(R.layout.rvitem_custom_chart_legend_list, ArrayList<MikephilChartEntity.LegendItemData>(), true)
        binding.rvCreateuserPieChartLegend.adapter = createuserLegendListAdapter
        // The per-creator legend is laid out in two columns, unlike the single-column process-type
        // legend.
        binding.rvCreateuserPieChartLegend.layoutManager = GridLayoutManager(this, 2)
        ChartConfig.configLoadingChart(binding.pieChartCreateuserPercent)

        //分包统计
        binding.rvSubcontractStatisticsList.layoutManager = LinearLayoutManager(this)
        // Starts empty; initSubcontractCountList swaps in the sorted list or an empty view.
        subcontractListAdapter = ProcessStatisticsSubcontractListAdapter(R.layout.rvitem_subcontract_list, ArrayList<ProcessStatisticsEntity.SubcontractCountEntity>())
        binding.rvSubcontractStatisticsList.adapter = subcontractListAdapter
        binding.tvSubcontractCountSort.setOnClickListener {
            subcontractCountSort = !subcontractCountSort
            updateRankSortTv(binding.tvSubcontractCountSort, subcontractCountSort)
            collectAddLog(BVLogService.Function.APPROVAL_STATISTICS_SUBCONTRACT_EFFICIENCY_SORT.getName())
            if (subcontractCountStatisticList == null) {
                // Loads the count list when none is cached; otherwise the cached list is re-sorted
                // in place in the adapter.
                getSubcontractCount()
            } else {
                initSubcontractCountList()
            }
        }
        binding.tvSubcontractSpeedSort.setOnClickListener {
            subcontractSpeedSort = !subcontractSpeedSort
            updateRankSortTv(binding.tvSubcontractSpeedSort, subcontractSpeedSort)
            if (subcontractSpeedStatisticList == null) {
                // Same pattern as the count sort: reload when nothing is cached, else rebuild the
                // bar chart from the cached speed list.
                getSubcontractSpeed()
            } else {
                initSubcontractSpeedBarChart()
            }
        }
        ChartConfig.configLoadingChart(binding.barChartSubcontractEfficiencyRank)
    }

    private fun onClickDateRangeFilter() {
        // Date picker for the analysis chart only; it starts from the current analysis range, or
        // from now when a bound is unset.
        DateSelectDialog.Builder(supportFragmentManager)
                .setShowType(DateSelectDialog.ShowType.CUSTOM)
                .isInit(true)
                .setStartStamp(analysisFilterParam.startDate ?: System.currentTimeMillis())
                .setEndStamp(analysisFilterParam.endDate ?: System.currentTimeMillis())
                .setDateSelectListener(object : DateSelectDialog.DateSelectListener {
                    override fun onDateSelectComplete(dateType: WheelMainFragment.DateType, showStr: String, startDate: Long, endDate: Long) {
                        val startDateMillis: Long = startDate
                        val endDateMillis: Long = endDate
                        // A reversed range is rejected with a toast and the current range stays
                        // unchanged.
                        if (startDateMillis > endDateMillis) {
                            showToast("结束时间不能早于开始时间！")
                            return
                        }
                        // Allows an end up to 24 hours past the current moment, so any time on
                        // today passes; a later end is rejected.
                        if (endDateMillis > System.currentTimeMillis() + 24 * 60 * 60 * 1000) {
                            showToast("不得选择大于今天的时间！")
                            return
                        }
                        // Stores whole-day bounds, updates the shown dates, then reloads only the
                        // analysis chart with a busy indicator.
                        analysisFilterParam.startDate = adjustStartTime(startDateMillis)
                        analysisFilterParam.endDate = adjustEndTime(endDateMillis)
                        updateAnalysisDateFilterText()
                        startOverviewTrendgramJob(true)
                    }

                    override fun onDismiss() {}
                })
                .build()
    }

    private fun updateAnalysisDateFilterText() {
        // Falls back to the current time when a bound is null, matching the fallback used when the
        // request is built.
        val startDateStr = DateUtil.getDateFromMsAndFormat(analysisFilterParam.startDate ?: System.currentTimeMillis(), "yyyy.MM.dd")
        val endDateStr = DateUtil.getDateFromMsAndFormat(analysisFilterParam.endDate ?: System.currentTimeMillis(), "yyyy.MM.dd")
        binding.tvStartDate.text = startDateStr
        binding.tvEndDate.text = endDateStr
    }

    private fun showDateTypeFilterPopWin() {
        // Created once with a 120 dp width; the same button toggles it open and closed.
        if (dateTypeFilterPopWin == null) {
            dateTypeFilterPopWin = ListTopCuspPopwin(this, ScreenUtil.dip2px(this, 120F), ViewGroup.LayoutParams.WRAP_CONTENT)
            dateTypeFilterPopWin?.setClickListener { position, _ ->
                clickDateTypeFilterPopWinItem(position)
            }
        }
        if (dateTypeFilterPopWin!!.isShowing) {
            dateTypeFilterPopWin?.dismiss()
        } else {
            dateTypeFilterPopWin?.show(dateTypeFilterList, binding.tvGroupTypeFilter)
        }
    }

    private fun clickDateTypeFilterPopWinItem(position: Int) {
        // Picking the already selected grouping does nothing; any other choice updates the label
        // and reloads the analysis chart with the new group type.
        if (position != dateTypeSelectedPos) {
            dateTypeSelectedPos = position
            binding.tvGroupTypeFilter.text = dateTypeFilterList[position]
            startOverviewTrendgramJob(true)
        }
    }

    private fun onClickEntpDeptRankTv() {
        startJobWithBusyIndicator(ProcessStatisticOverviewGroupByDeptJob(filterParam), "加载中...")
    }

    private fun onClickEntpFilialeRankTv() {
        // The direct-organisation job receives only the date range, not the node filter, matching
        // the call in startGetProcessStatisticsJob.
        val param =
                ProcessStatisticsEntity.SubcompanyStatisticsParam(filterParam?.startDate, filterParam?.endDate)
        startJobWithBusyIndicator(ProcessStatisticOverviewGroupByDirectOrgJob(param), "加载中...")
    }

    private fun getSubcontractCount() {
        startJobWithBusyIndicator(ProcessStatisticSubcontractCountJob(filterParam), "加载中...")
    }

    private fun getSubcontractSpeed() {
        startJobWithBusyIndicator(ProcessStatisticSubcontractSpeedJob(filterParam), "加载中...")
    }

    private fun enterProcessListByApprovalTypeActivity() {
        val approvalTypeList = ArrayList<String?>()
        // Collects the type keys in the list's current sort order; an empty or null list passes an
        // empty key list along with the current filterParam.
        if (!ListUtil.isEmpty(byTypeStatisticList)) {
            byTypeStatisticList!!.forEach { item -> approvalTypeList.add(item?.key) }
        }
        ProcessListByApprovalTypeActivity.enter(this, approvalTypeList, filterParam)
    }

    private fun updateRankSortTv(sortText: TextView, sort: Boolean) {
        // true shows "high to low" with the descending icon, false shows "low to high" with the
        // ascending icon.
        sortText.text = (if (sort) "从高到低" else "从低到高")
        sortText.setCompoundDrawablesWithIntrinsicBounds(0, 0, if (sort) R.drawable.iv_sort_desc else R.drawable.iv_sort_asc, 0)
    }

    private fun initParam() {
        // The default top filter is the last 7 days, matching timeFilterList[0], which
        // initFilterLlyt shows as the initial label.
        updateFilterParamTime(7)
        val curTimeMillis = System.currentTimeMillis()
        // The analysis chart defaults to a range ending at the end of today and starting at the
        // first day of a month roughly a year earlier (see adjustOneYearBeforeTime).
        analysisFilterParam.endDate = adjustEndTime(curTimeMillis)
        analysisFilterParam.startDate =
                adjustOneYearBeforeTime(curTimeMillis)


    }

    private fun adjustOneYearBeforeTime(timeMillis: Long): Long {
        // DateUtil.getCTypeFromMs is read as a Calendar field, so MONTH is zero-based and the +1
        // gives 1..12.
        val startYear: Int = DateUtil.getCTypeFromMs(timeMillis, Calendar.YEAR)
        val startMonth: Int = DateUtil.getCTypeFromMs(timeMillis, Calendar.MONTH) + 1

        val startTimeStr = StringBuilder()
        // For month m below 12 the result is the first day of month m+1 one year earlier, so the
        // range spans twelve months including the current one; in December it is January 1 of the
        // same year, which again gives twelve months.
        startTimeStr.append(if (startMonth == 12) "$startYear-" else "${startYear - 1}-")
        // Months 1..8 give a zero-padded next month ("02".."09"), months 9..11 give "10".."12"
        // unpadded, and December wraps to "01".
        startTimeStr.append(if (startMonth < 9) "0${startMonth + 1}-" else if (startMonth == 12) "01-" else "${startMonth + 1}-")
        startTimeStr.append("01 00:00:00")
        return DateUtil.getMsFromDate(startTimeStr.toString())
    }

    private fun initTopbar() {
        binding.topbar.initViews(R.drawable.topbar_back_selector, -1, -1, "审批统计", R.drawable.topbar_bg2)
        binding.topbar.setOnFirstBtnClickListener { pressBack() }
    }

    private fun pressBack() {
        // Dismisses at most one popup per back press, checked in this fixed order; the activity
        // finishes only when none is showing.
        if (ownFilterPopWin?.isShowing == true) {
            ownFilterPopWin?.dismiss()
            return
        }
        if (timeFilterPopWin?.isShowing == true) {
            timeFilterPopWin?.dismiss()
            return
        }
        if (createUserFilterPopWin?.isShowing == true) {
            createUserFilterPopWin?.dismiss()
            return
        }
        if (dateTypeFilterPopWin?.isShowing == true) {
            dateTypeFilterPopWin?.dismiss()
            return
        }
        finish()
    }

    private fun initFilterLlyt() {
        // The organisation label starts as the current enterprise name, which matches
        // filterParam's initial state with nodeType null (enterprise level).
        binding.tvFilterOwnRange.text = SharedData.Instance()?.curEnterpriseInfo?.enterpriseName
        binding.rlytFilterOwnRange.setOnClickListener { showOwnFilterPopWin() }
        binding.tvFilterTimeRange.text = timeFilterList[0]
        binding.rlytFilterTimeRange.setOnClickListener { showTimeFilterPopWin() }
    }

    private fun showOwnFilterPopWin() {
        if (ownFilterPopWin == null) {
            // The picker allows selecting any node level; a selection updates the label, rewrites
            // the node fields of filterParam and refreshes every section.
            ownFilterPopWin = SelectOrgProjectItemPopWin(this)
                    .apply { this.setChoosePattern(OrgProjectView.ChoosePattern.SupportAllNode) }
            ownFilterPopWin?.setOnOrgItemSelectedListener { item, _ ->
                binding.tvFilterOwnRange.text = item.name
                updateFilterParamOrg(item)
                startRefresh()
            }
            ownFilterPopWin?.setOnDismissListener {
                updateArrow(false, binding.tvFilterOwnRange)
            }
        }
        if (ownFilterPopWin!!.isShowing) {
            ownFilterPopWin?.dismiss()
        } else {
            // The two top filter popups are mutually exclusive: opening one closes the other.
            timeFilterPopWin?.dismiss()
            ownFilterPopWin?.showAsDropDown(binding.rlytFilterOwnRange)
            updateArrow(true, binding.tvFilterOwnRange)
        }
    }

    private fun onTimeFilterItemClick(position: Int) {
        // Leaving the custom option restores its slot to the default label so the popup no longer
        // shows the old custom range.
        if (timeFilterPos == 3 && position != 3) {
            timeFilterList[3] = "自定义"
        }
        // Options 0..2 already updated filterParam in onListItemClick, so here only the label and
        // refresh remain; option 3 refreshes later from the date dialog callback.
        if (position < 3) {
            binding.tvFilterTimeRange.text = timeFilterList[position]
            startRefresh()
        }
        timeFilterPos = position
    }

    private fun updateFilterParamIsThisYear() {
        // Sets the range from January 1 00:00:00 of the current year to the last second of today.
        val trendYear: Int = Calendar.getInstance().get(Calendar.YEAR)
        val trendMonth: Int = 1
        val trendDay: Int = 1
        val trendTimeStr = trendYear.toString() + "-" + trendMonth + "-" + trendDay + " " + "00:00:00"
        filterParam?.startDate = (DateUtil.getMsFromDate(trendTimeStr))
        filterParam?.endDate = (getTodayEndTimeStamp())
    }

    private fun showTimeFilterPopWin() {
        if (timeFilterPopWin == null) {
            timeFilterPopWin = ListPopupWindow(this, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT).apply { setOutsideTouchable(false) }
            timeFilterPopWin?.setFocusable(false)
            timeFilterPopWin?.setOnPopWindowListener(object : ListPopupWindow.OnPopWindowListener {
                override fun onListItemClick(view: View, position: Int) {
                    timeFilterPopWin?.dismiss()
                    // filterParam is updated before onTimeFilterItemClick runs startRefresh, so
                    // the refresh uses the new dates.
                    when (position) {
                        0 -> updateFilterParamTime(7)
                        1 -> updateFilterParamTime(30)
                        2 -> updateFilterParamIsThisYear()
                        // The custom option opens a date dialog seeded with the current filter
                        // range; the refresh happens only when a valid range is confirmed.
                        3 -> DateSelectDialog.Builder(supportFragmentManager)
                                .setShowType(DateSelectDialog.ShowType.CUSTOM)
                                .isInit(true)
                                .setStartStamp(filterParam?.startDate ?: System.currentTimeMillis())
                                .setEndStamp(filterParam?.endDate ?: System.currentTimeMillis())
                                .setDateSelectListener(object : DateSelectDialog.DateSelectListener {
                                    override fun onDateSelectComplete(dateType: WheelMainFragment.DateType, showStr: String, startDate: Long, endDate: Long) {
                                        val startDateMillis: Long = startDate
                                        val endDateMillis: Long = endDate
                                        if (startDateMillis > endDateMillis) {
                                            showToast("结束时间不能早于开始时间！")
                                            return
                                        }
                                        // Same validation as the analysis date picker: no reversed
                                        // range and no end more than 24 hours past now.
                                        if (endDateMillis > System.currentTimeMillis() + 24 * 60 * 60 * 1000) {
                                            showToast("不得选择大于今天的时间！")
                                            return
                                        }
                                        filterParam?.startDate = adjustStartTime(startDateMillis)
                                        filterParam?.endDate = adjustEndTime(endDateMillis)
                                        binding.tvFilterTimeRange.text = showStr
                                        // The custom text replaces slot 3 so that the popup shows
                                        // the chosen range the next time it opens.
                                        timeFilterList[3] = showStr
                                        startRefresh()
                                    }

                                    override fun onDismiss() {}
                                })
                                .build()
                    }
                    // Runs for every option, including 3, so timeFilterPos records the custom
                    // choice even before the dialog completes.
                    onTimeFilterItemClick(position)
                }

                override fun onPopupWindowShow() {
                    updateArrow(true, binding.tvFilterTimeRange)
                }

                override fun onPopupWindowDismiss() {
                    updateArrow(false, binding.tvFilterTimeRange)
                }
            })
        }
        if (timeFilterPopWin!!.isShowing) {
            timeFilterPopWin?.dismiss()
        } else {
            // Closes the organisation popup first so only one top filter is open at a time.
            ownFilterPopWin?.dismiss()
            timeFilterPopWin?.showPopupWindow(binding.rlytFilterTimeRange, timeFilterList)
        }
    }

    private fun showCreateUserFilterPopWin() {
        if (createUserFilterPopWin == null) {
            createUserFilterPopWin = ListTopCuspPopwin(this, ScreenUtil.dip2px(this, 120F), ViewGroup.LayoutParams.WRAP_CONTENT)
            createUserFilterPopWin?.setClickListener { position, _ ->
                clickCreateUserFilterPopWinItem(position)
            }
        }
        if (createUserFilterPopWin!!.isShowing) {
            createUserFilterPopWin?.dismiss()
        } else {
            createUserFilterPopWin?.show(createUserFilterList, binding.tvCreateuserFilter)
        }
    }

    private fun clickCreateUserFilterPopWinItem(position: Int) {
        // Re-selecting the current filter is ignored.
        if (position == byCreateUserStatisticfilter) {
            return
        }
        binding.tvCreateuserFilter.text = createUserFilterList[position]
        byCreateUserStatisticfilter = position
        // Without cached data the job is rerun; otherwise the chart list is rebuilt from the cache
        // for the new count field, including the pie chart.
        if (byCreateUserStatisticList == null) {
            startJobWithBusyIndicator(ProcessStatisticGroupByCreateUserJob(filterParam), "加载中...")
        } else {
            initByCreateUserStatisticList()
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun updateArrow(show: Boolean, textView: TextView) {
        @Suppress("DEPRECATION")
        val drawable = resources.getDrawable(if (show) R.drawable.arrow_up_purple else R.drawable.arrow_down_purple)
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        textView.setCompoundDrawables(null, null, drawable, null)
        textView.compoundDrawablePadding = ScreenUtil.dip2px(this, 8F)
    }

    private fun updateFilterParamTime(days: Long) {
        filterParam?.endDate = getTodayEndTimeStamp()
        // Example with days = 7: the end is today 23:59:59, subtracting 7 days gives the same time
        // six days before the first day, and adding 1000 ms lands on 00:00:00 six days earlier, so
        // exactly 7 calendar days including today. days is Long, so the product is computed as
        // Long.
        filterParam?.startDate = filterParam?.endDate!! - 24 * days * 60 * 60 * 1000 + 1000
    }

    private fun getTodayEndTimeStamp(): Long {
        val trendYear: Int = Calendar.getInstance().get(Calendar.YEAR)
        val trendMonth: Int = Calendar.getInstance().get(Calendar.MONTH) + 1
        val trendDay: Int = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        // Month and day are not zero-padded here, so this relies on DateUtil.getMsFromDate
        // accepting single-digit fields.
        val trendTimeStr = "$trendYear-$trendMonth-$trendDay 23:59:59"
        return DateUtil.getMsFromDate(trendTimeStr)
    }

    private fun updateFilterParamOrg(item: OrgInfo?) {
        val type: Int? = item?.type
        // Maps the organisation item type to the nodeType sent to the server; types with no branch
        // give null, which the rest of the screen treats as enterprise level.
        filterParam?.nodeType = (when (type) {
            1 -> 1
            2, 3 -> 2
            4, 6 -> 3
            7 -> 4
            8 -> 5
            9 -> 6
            else -> null
        })
        // nodeId is kept only for types 1 through 9 and cleared otherwise.
        filterParam?.nodeId = if (type != null && type in 1..9) item?.id else null
        val nodeType: Int? = filterParam?.nodeType
        // nodeType decides section visibility: null shows the overview and subsidiary blocks, 1
        // shows the overview without the subsidiary block, and any other value hides the overview
        // block. startGetProcessStatisticsJob starts the matching jobs.
        if (nodeType == null) {
            binding.llytEntpOverview.visibility = View.VISIBLE
            binding.llytEntpFiliale.visibility = View.VISIBLE
        } else if (nodeType == 1) {
            binding.llytEntpOverview.visibility = View.VISIBLE
            binding.llytEntpFiliale.visibility = View.GONE
        } else {
            binding.llytEntpOverview.visibility = View.GONE
        }
    }

    internal fun startRefresh() {
        // Scrolls back to the top before the refresh animation so the refresh indicator is
        // visible.
        binding.nsvCheckStatistics.fullScroll(View.FOCUS_UP)
        binding.mrlProcessStatistics.autoRefresh()
    }

    private fun startGetProcessStatisticsJob() {
        // Enterprise level (null) also loads the subsidiary ranking, department ranking and
        // analysis chart; nodeType 1 loads the department ranking and analysis chart; deeper nodes
        // load neither.
        if (filterParam?.nodeType == null) {//企业类的单独走
            startJob(ProcessStatisticOverviewGroupByDirectOrgJob(ProcessStatisticsEntity.SubcompanyStatisticsParam(filterParam?.startDate, filterParam?.endDate)))
            startJob(ProcessStatisticOverviewGroupByDeptJob(filterParam))
            startOverviewTrendgramJob(false)
        } else if (filterParam?.nodeType == 1) {
            startJob(ProcessStatisticOverviewGroupByDeptJob(filterParam))
            startOverviewTrendgramJob(false)
        }
        // These five jobs run at every node level; their results dismiss the busy indicator but,
        // apart from the overall-tendency result at deeper levels, do not stop the refresh
        // spinner.
        startJob(ProcessStatisticsOverallTendencyJob(filterParam))

        startJob(ProcessStatisticGroupByApprovalTypeJob(filterParam))

        startJob(ProcessStatisticGroupByCreateUserJob(filterParam))

        startJob(ProcessStatisticSubcontractCountJob(filterParam))
        startJob(ProcessStatisticSubcontractSpeedJob(filterParam))
    }

    private fun startOverviewTrendgramJob(isShowBusyIndicator: Boolean) {
        // A fresh param is built each time: node from the top organisation filter, dates from the
        // analysis range, with a now fallback for unset bounds.
        val analysisParam = ProcessStatisticsEntity.ProcessStatisticsParam()
        analysisParam.nodeId = filterParam?.nodeId
        analysisParam.nodeType = filterParam?.nodeType
        analysisParam.startDate = analysisFilterParam.startDate ?: System.currentTimeMillis()
        analysisParam.endDate = analysisFilterParam.endDate ?: System.currentTimeMillis()
        val param =
                ProcessStatisticsEntity.EntpAnalysisStatisticsParam(analysisParam, dataGroupTypeArray[dateTypeSelectedPos])
        if (isShowBusyIndicator) {
            // User-triggered reloads show a busy indicator; the call from the refresh flow does
            // not, because the refresh spinner is already shown.
            startJobWithBusyIndicator(ProcessStatisticOverviewTrendgramJob(param), "加载中...")
        } else {
            startJob(ProcessStatisticOverviewTrendgramJob(param))
        }
    }

    private fun finishRefresh() {
        // Guarded so that results arriving after the spinner has stopped do not call finishRefresh
        // again.
        if (binding.mrlProcessStatistics.isRefreshing) {
            binding.mrlProcessStatistics.finishRefresh()
        }
    }


    //周期趋势============================================================================================================================

    fun onEventMainThread(result: ProcessStatisticsEntity.ProcessStatisticsOverallTendencyResult) {
        // At node levels deeper than 1 no overview jobs run, so this result is the one that stops
        // the refresh spinner.
        if (filterParam?.nodeType != null && filterParam!!.nodeType!! > 1) {
            finishRefresh()
        }
        // Indicator values and trend data succeed or fail independently within the same result.
        if (result.indicatorResultIsSucc) {
            initIndicatorResultList(result.indicatorList)
        } else {
            showToast(result.indicatorMsg)
        }
        if (result.trendgramResultSucc) {
            amountTrendgramList = result.amountTrendgramList
            // A new trend load resets all four series toggles to on before drawing.
            binding.tvCreate.isSelected = (true)
            binding.tvFinished.isSelected = (true)
            binding.tvDelete.isSelected = (true)
            binding.tvBack.isSelected = (true)
            initAmountTrendgramLineChart()
        } else {
            // On failure the legend row is hidden and the cache is cleared, so later toggle clicks
            // also fall through to the no-data chart.
            binding.llytAmountTrendgramLegendParent.visibility = View.GONE
            amountTrendgramList = null
            ChartConfig.configNoDataChart(binding.lineChatAmountTrendgram)
        }
    }

    private fun initIndicatorResultList(indicatorList: List<ProcessStatisticsEntity.IndicatorEntity>?) {
        // An empty or null list leaves the four amount texts with their previous values.
        if (ListUtil.isEmpty(indicatorList)) {
            return
        }
        indicatorList!!.forEach { item ->
            val textView: TextView? = when (item.key) {
                "CREATE" -> binding.tvCreateAmount
                "FINISHED" -> binding.tvFinishedAmount
                "DELETE" -> binding.tvDeleteAmount
                "BACK" -> binding.tvBackAmount
                else -> null
            }
            // Keys other than the four known ones are skipped.
            if (textView == null) {
                return@forEach
            }
            textView.text = item.value.toString()
        }
    }

    //按直属机构获取汇总统计
    fun onEventMainThread(result: ProcessStatisticsEntity.ProcessStatisticOverviewGroupByDirectOrgResult) {
        // At enterprise level (nodeType null) this result stops the refresh spinner.
        if (filterParam?.nodeType == null) {
            finishRefresh()
        }
        dismissBusyIndicator()
        // When the failure was already handled elsewhere, the chart is left as it is; otherwise it
        // switches to no data.
        if (result.isSucc) {
            binding.tvEntpFilialeListView.visibility = View.VISIBLE
            binding.tvEntpFilialeRankSort.visibility = View.VISIBLE
            initEntpFilialeBarChart(result.dataList)
        } else if (!result.isExceptionHandled) {
            ChartConfig.configNoDataChart(binding.barChartEntpFilialeRank)
        }
    }

    private fun initCreateUserPercentPieChart() {
        if (ListUtil.isEmpty(byCreateUserChartGroupList)) {
            ChartConfig.configNoDataChart(binding.pieChartCreateuserPercent)
            createuserLegendListAdapter?.setNewData(ArrayList<MikephilChartEntity.LegendItemData>())
            return
        }
        // Color keys are the 1-based positions in the current order, so a group's pie color
        // follows its rank rather than its name.
        var index = 1
        byCreateUserChartGroupList.forEach { item ->
            item.chartColorKey = index.toString()
            item.textColorKey = index.toString()
            index++
        }
        //影藏0的数据
        var pieDataList = byCreateUserChartGroupList.filter { item -> item.count != 0f }
        // With five or fewer non-zero slices the labels are drawn on the chart with leader lines
        // and the list legend is emptied; with more, the list legend is filled instead.
        val spaceLeg = pieDataList.size <= 5
        var param = initPieChart(binding.pieChartCreateuserPercent, byCreateUserChartGroupList, false, spaceLeg)
        var legendDataList = ArrayList<MikephilChartEntity.LegendItemData>()
        if (!spaceLeg && param != null && !ListUtil.isEmpty(param.data)) {
            // Walks param.data and pieDataList with the same index, which relies on both holding
            // the same non-zero groups in the same order.
            for (index in 0 until param.data.size) {
                val pieEntry = param.data[index]
                val chartGroup = pieDataList[index]
                val legendItem = MikephilChartEntity.LegendItemData(chartGroup.groupKey, param.colors[index])
                legendItem.amount = pieEntry.value
                // The percent is a fraction of the summed slices, e.g. slices 30 and 10 give 0.75
                // and 0.25.
                legendItem.percent = pieEntry.value.toDouble() / param.sum
                legendDataList.add(legendItem)
            }
        }
        createuserLegendListAdapter?.setNewData(legendDataList)
    }

    private fun initProcessTypePercentPieChart() {
        // Same steps as initCreateUserPercentPieChart, applied to the process-type chart list and
        // its legend adapter.
        if (ListUtil.isEmpty(byTypeStatisticChartList)) {
            ChartConfig.configNoDataChart(binding.pieChartProcessTypePercent)
            processTypeLegendListAdapter?.setNewData(ArrayList<MikephilChartEntity.LegendItemData>())
            return
        }
        var index = 1
        byTypeStatisticChartList.forEach { item ->
            item.chartColorKey = index.toString()
            item.textColorKey = index.toString()
            index++
        }
        //影藏0的数据
        var pieDataList = byTypeStatisticChartList.filter { item -> item.count != 0f }
        // More than five non-zero slices switches from on-chart leader-line labels to the list
        // legend.
        val spaceLeg = pieDataList.size <= 5
        var param = initPieChart(binding.pieChartProcessTypePercent, byTypeStatisticChartList, false,
                spaceLeg)
        var legendDataList = ArrayList<MikephilChartEntity.LegendItemData>()
        if (!spaceLeg && param != null && !ListUtil.isEmpty(param.data)) {
            for (index in 0 until param.data.size) {
                val pieEntry = param.data[index]
                val chartGroup = pieDataList[index]
                val legendItem = MikephilChartEntity.LegendItemData(chartGroup.groupKey, param.colors[index])
                legendItem.amount = pieEntry.value
                legendItem.percent = pieEntry.value.toDouble() / param.sum
                legendDataList.add(legendItem)
            }
        }
        processTypeLegendListAdapter?.setNewData(legendDataList)
    }

    private fun initEntpFilialeBarChart(dataList: ArrayList<StatisticCommonItem>?) {
        // The list is cached and then sorted in place, so the cached list that the detail screen
        // receives is in the chosen order.
        entpFilialeStatisticList = dataList
        sortEntpFilialeStatisticList(entpFilialeStatisticList, entpFilialeAmountSort)
        val chartGroupList = ChartDataHandler.convertChartList(entpFilialeStatisticList)
        if (ListUtil.isEmpty(chartGroupList)) {
            ChartConfig.configNoDataChart(binding.barChartEntpFilialeRank)
            return
        }
        initBarChart(binding.barChartEntpFilialeRank, chartGroupList, "#2EC79A", "#2EC79A")
    }


    fun onEventMainThread(result: ProcessStatisticsEntity.ProcessStatisticOverviewTrendgramResult) {
        dismissBusyIndicator()
        // A new result turns all three analysis toggles back on before redrawing.
        if (result.isSucc) {
            binding.tvEntpAnalysisListView.visibility = View.VISIBLE
            binding.llytEntpAnalysisLegendParent.visibility = View.VISIBLE
            binding.tvCurProcessCount.isSelected = true
            binding.tvYearToYear.isSelected = true
            binding.tvMonthToMonth.isSelected = true
            analysisStatisticList = result.dataList
            initEntpAnalysisChart()
        } else if (!result.isExceptionHandled) {
            ChartConfig.configNoDataChart(binding.combinedCharEntpAnalysis)
        }
    }

    private fun initEntpAnalysisChart() {
        if (ListUtil.isEmpty(analysisStatisticList)) {
            ChartConfig.configNoDataChart(binding.combinedCharEntpAnalysis)
            return
        }
        val countList = ArrayList<MikephilChartEntity.ChartGroup>()
        val monthToMonthList = ArrayList<MikephilChartEntity.ChartGroup>()
        val yearToYearList = ArrayList<MikephilChartEntity.ChartGroup>()
        val xAxisValues = ArrayList<String>()
        val xValuesMap = HashMap<Int, String>()
        val extraList = ArrayList<MarkerViewEntryExtra>()
        var yLeftMax = 0F
        var yRightMax = 0F
        var yRightMin = 0F
        // Only the last ten periods are charted.
        val dataList = analysisStatisticList!!.takeLast(10)
        for (i in dataList.indices) {
            val item = dataList[i]
            val count = (item?.value?.count?.toFloat() ?: 0F)
            // The left axis maximum is the largest count; the right axis range covers both
            // growth-rate series and starts from 0, so yRightMin is never above 0 and yRightMax
            // never below 0.
            yLeftMax = Math.max(count, yLeftMax)
            countList.add(MikephilChartEntity.ChartGroup(count))
            val monthToMonth = item?.value?.monthToMonth?.toFloat() ?: 0F
            monthToMonthList.add(MikephilChartEntity.ChartGroup(monthToMonth))
            yRightMax = Math.max(monthToMonth, yRightMax)
            yRightMin = Math.min(monthToMonth, yRightMin)
            val yearToYear = item?.value?.yearToYear?.toFloat() ?: 0F
            yearToYearList.add(MikephilChartEntity.ChartGroup(yearToYear))
            yRightMax = Math.max(yearToYear, yRightMax)
            yRightMin = Math.min(yearToYear, yRightMin)

            var markMsg = ""
            val yearNum = DateUtil.getYearFromMs(item?.key ?: 0)
            // The x label and marker title depend on the grouping: month number, quarter,
            // half-year, or year.
            when (dateTypeSelectedPos) {
                0 -> {
                    val monthNum = DateUtil.getMonthFromMs(item?.key ?: 0)
                    xAxisValues.add("${monthNum}月")
                    xValuesMap[i] = "${monthNum}月"
                    markMsg = "${yearNum}年 ${monthNum}月"
                }
                1 -> {
                    val monthNum = DateUtil.getMonthFromMs(item?.key ?: 0)
                    // Quarter from month: (month - 1) / 3 + 1, e.g. month 5 gives 2, which becomes
                    // "二"; any value outside 1..4 gives an empty name.
                    val quarterNum = when ((monthNum - 1) / 3 + 1) {
                        1 -> "一"
                        2 -> "二"
                        3 -> "三"
                        4 -> "四"
                        else -> ""
                    }
                    xAxisValues.add("${quarterNum}季度")
                    xValuesMap[i] = "${quarterNum}季度"
                    markMsg = "${yearNum}年 ${quarterNum}季度"
                }
                2 -> {
                    val monthNum = DateUtil.getMonthFromMs(item?.key ?: 0)
                    // Months 7..12 are labeled as the second half year, months 1..6 as the first
                    // half.
                    val monthStr = if (monthNum > 6) "下" else "上"
                    xAxisValues.add("${monthStr}半年")
                    xValuesMap[i] = "${monthStr}半年"
                    markMsg = "${yearNum}年 ${monthStr}半年"
                }
                3 -> {
                    xAxisValues.add("${yearNum}年")
                    xValuesMap[i] = "${yearNum}年"
                    markMsg = "${yearNum}年"
                }
            }

            // The rate is cut (not rounded) to two decimals, e.g. 0.2567 becomes 0.25, and later
            // shown as "25.0%" after multiplying by 100.
            val yearSpeedValue: BigDecimal = BigDecimal(item?.value?.yearToYear ?: 0.toDouble())
                    .setScale(2, BigDecimal.ROUND_DOWN).stripTrailingZeros()

            val monthSpeedValue: BigDecimal = BigDecimal(item?.value?.monthToMonth ?: 0.toDouble())
                    .setScale(2, BigDecimal.ROUND_DOWN).stripTrailingZeros()

            // Series turned off get null in the marker extra, so the marker shows only visible
            // series.
            val processAmount: Int? = if (binding.tvCurProcessCount.isSelected) count.toInt() else null
            val yearSpeed: String? = if (binding.tvYearToYear.isSelected) "${yearSpeedValue.toDouble() * 100}%" else null
            val monthSpeed: String? = if (binding.tvMonthToMonth.isSelected) "${monthSpeedValue.toDouble() * 100}%" else null
            val extra = ProcessStatisticsEntity.EntpAnalysisLineEntryExtra(markMsg, processAmount, yearSpeed, monthSpeed)
            extraList.add(MarkerViewEntryExtra(extra))
        }

        val barData = BarData()
        // The bar series is added only when its toggle is on; the bar values are shown as whole
        // numbers.
        if (binding.tvCurProcessCount.isSelected) {
            val dataSet = BarCharFactory.createBarDat(countList, "当期审批量", Color.parseColor("#7976FE"), extraList)
            dataSet.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    return value.toInt().toString()
                }
            }
            barData.addDataSet(dataSet)
        }
        val lineData = LineData()
        // Both rate lines share the right axis, whose formatter turns fractions into percents,
        // e.g. 0.5 becomes "50%".
        if (binding.tvYearToYear.isSelected) {
            val yearToYearConf = LineCharConfig()
            yearToYearConf.dataList = (yearToYearList)
            yearToYearConf.label = ("同比增长率")
            yearToYearConf.lineColor = Color.parseColor("#F49847")
            yearToYearConf.yLocation = YAxis.AxisDependency.RIGHT
            yearToYearConf.fillDrawable = ContextCompat.getDrawable(this, R.drawable.process_statistics_year_to_year_item_shape)
            yearToYearConf.extraList = extraList
            val yearToYearDataSet = LineBarFactory.createLineData(yearToYearConf)
            lineData.addDataSet(yearToYearDataSet)
        }
        if (binding.tvMonthToMonth.isSelected) {
            val monthToMonthConf = LineCharConfig()
            monthToMonthConf.dataList = (monthToMonthList)
            monthToMonthConf.label = ("环比增长率")
            monthToMonthConf.lineColor = Color.parseColor("#90CD37")
            monthToMonthConf.yLocation = YAxis.AxisDependency.RIGHT
            monthToMonthConf.fillDrawable = ContextCompat.getDrawable(this, R.drawable.process_statistics_month_to_month_item_shape)
            monthToMonthConf.extraList = extraList
            val monthToMonthDataSet = LineBarFactory.createLineData(monthToMonthConf)
            lineData.addDataSet(monthToMonthDataSet)
        }
        val config = CombinedChartConfig.Builder()
                .setBarData(barData)
                .setLineData(lineData)
                .setValueTextColor(Color.parseColor("#333333"))
                .setxAxisValues(xAxisValues)
                .setyLeftMax(yLeftMax)
                .setyRightMax(yRightMax)
                .setyRightMin(yRightMin)
                .setxAxisBottomVf(object : ValueFormatter() {
                    override fun getFormattedValue(value: Float): String {
                        // The bottom axis looks labels up by integer x index; positions with no
                        // entry get an empty label.
                        return xValuesMap[value.toInt()] ?: ""
                    }
                })
                .setyAxisLeftVf(object : ValueFormatter() {
                    override fun getFormattedValue(value: Float): String {
                        return value.toInt().toString()
                    }
                })
                .setyAxisRightVf(object : ValueFormatter() {
                    override fun getFormattedValue(value: Float): String {
                        return "${(value * 100).toInt()}%"
                    }
                })
                .setMarkerView(EntpAnalysisLineMarkerView(this, R.layout.process_statistics_entp_analysis_line_marker))
                .build()
        CombinedChartTools.configBarAndLineCombinedChart(binding.combinedCharEntpAnalysis, config, xAxisValues.size)
    }

    //根据公司获取按部门（第一层）汇总统计
    fun onEventMainThread(result: ProcessStatisticsEntity.ProcessStatisticOverviewGroupByDeptResult) {
        // At nodeType 1 this result stops the refresh spinner.
        if (filterParam?.nodeType == 1) {
            finishRefresh()
        }
        dismissBusyIndicator()
        if (result.isSucc) {
            binding.tvEntpDeptListView.visibility = View.VISIBLE
            binding.tvEntpDeptRankSort.visibility = View.VISIBLE
            initEntpDeptBarChart(result.dataList)
        } else if (!result.isExceptionHandled) {
            ChartConfig.configNoDataChart(binding.barChartEntpDeptRank)
        }
    }

    private fun initEntpDeptBarChart(dataList: ArrayList<ProcessStatisticsEntity.ApprovalTypeGroupByDeptEntity>?) {
        // The department list is cached and sorted in place before conversion, so the chart and
        // the detail screen share one order.
        entpDeptStatisticList = dataList
        sortEntpDeptStatisticList(entpDeptStatisticList, entpDeptAmountSort)
        val statisticList = convertStatisticCommonList(entpDeptStatisticList)
        val chartGroupList = ChartDataHandler.convertChartList(statisticList)
        if (ListUtil.isEmpty(chartGroupList)) {
            ChartConfig.configNoDataChart(binding.barChartEntpDeptRank)
            return
        }
        initBarChart(binding.barChartEntpDeptRank, chartGroupList, "#FF9037", "#FF9037")
    }


    /**
     * Maps each department entry to a common item keyed by department name; a null or empty input
     * gives an empty list.
     */
    private fun convertStatisticCommonList(entpDeptStatisticList: ArrayList<ProcessStatisticsEntity.ApprovalTypeGroupByDeptEntity>?): List<StatisticCommonItem> {
        val statisticList = ArrayList<StatisticCommonItem>()
        if (ListUtil.isEmpty(entpDeptStatisticList)) {return statisticList}
        entpDeptStatisticList!!.forEach { item ->
            statisticList.add(StatisticCommonItem(item?.key?.deptName, item?.value))
        }
        return statisticList
    }

    private fun sortEntpDeptStatisticList(statisticList: ArrayList<ProcessStatisticsEntity.ApprovalTypeGroupByDeptEntity>?, sortDesc: Boolean) {
        if (ListUtil.isEmpty(statisticList)) {
            return
        }
        if (sortDesc) {
            // Sorts in place by value.
            statisticList?.sortByDescending { it?.value }
        } else {
            statisticList?.sortBy { it?.value }
        }
    }


    //按人统计，根据createUser，如果realname为空，则用name
    private fun handleByCreateUserChartGroupList() {
        // The list is cleared first, so an empty or null source leaves both charts with no data.
        byCreateUserChartGroupList.clear()
        if (ListUtil.isEmpty(byCreateUserStatisticList)) {
            return
        }
        val chartList = ArrayList<MikephilChartEntity.ChartGroup>()
        byCreateUserStatisticList!!.forEach { createUserSta ->
            val createUser = createUserSta.key
            // The real name is used when it is not empty; otherwise the user name is used.
            val groupKey = if (!TextUtils.isEmpty(createUser?.realName)) createUser?.realName else createUser?.userName
            val count = createUserSta.value
            // The count field follows the creator filter: 1 finished, 2 unfinished, anything else
            // created.
            val amount = when (byCreateUserStatisticfilter) {
                1 -> count?.finishedCount
                2 -> count?.unfinishedCount
                else -> count?.createCount
            }
            var group = MikephilChartEntity.ChartGroup(groupKey, amount?.toFloat())
            chartList.add(group)
        }
        // Sorting happens before grouping, so the "other" bucket holds the entries at the end of
        // the chosen order.
        if (createUserAmountSort) {
            chartList.sortByDescending { it.count }
        } else {
            chartList.sortBy { it.count }
        }
        //特殊统计，多余部分用其他表示
        var otherAmount = 0f
        // With more than ten creators only the first nine are kept and the rest are summed; e.g.
        // 12 creators give 9 bars plus "other" with the sum of the last 3. Exactly ten are all
        // kept.
        chartList.forEachIndexed { index, chart ->
            if (chartList.size > 10 && index >= 9) {
                otherAmount += (chart.count ?: 0f)
            } else {
                byCreateUserChartGroupList.add(chart)
            }
        }
        // The bucket is added only when its sum is positive, so trailing zero-count creators
        // simply disappear.
        if (otherAmount > 0) {
            byCreateUserChartGroupList.add(MikephilChartEntity.ChartGroup("其他", otherAmount))
        }
    }

    private fun initSubcontractSpeedBarChart() {
        if (ListUtil.isEmpty(subcontractSpeedStatisticList)) {
            ChartConfig.configNoDataChart(binding.barChartSubcontractEfficiencyRank)
            return
        }
        val subcontractChartGroupList = ArrayList<MikephilChartEntity.ChartGroup>()
        // A null speed counts as 0; countStr carries the human-readable duration used as the bar's
        // value label.
        subcontractSpeedStatisticList!!.forEach { subcontractSpeed ->
            val group = MikephilChartEntity.ChartGroup(subcontractSpeed.key?.subcontractName, subcontractSpeed.value?.toFloat()
                    ?: 0f)
            group.countStr = formatSubcontractSpeedTime(subcontractSpeed.value ?: 0)
            subcontractChartGroupList.add(group)
        }
        if (subcontractSpeedSort) {
            subcontractChartGroupList.sortByDescending { it.count }
        } else {
            subcontractChartGroupList.sortBy { it.count }
        }
        //特殊统计，多余部分用其他表示
        val chartGroupList = ArrayList<MikephilChartEntity.ChartGroup>()
        var otherAmount = 0f
        // Same top-nine-plus-other rule as the per-creator list; the "other" label shows the
        // summed time in the same duration format.
        subcontractChartGroupList.forEachIndexed { index, chart ->
            if (subcontractChartGroupList.size > 10 && index >= 9) {
                otherAmount += (chart.count ?: 0f)
            } else {
                chartGroupList.add(chart)
            }
        }
        if (otherAmount > 0) {
            val otherChar = MikephilChartEntity.ChartGroup("其它", otherAmount)
            otherChar.countStr = formatSubcontractSpeedTime(otherAmount.toInt())
            chartGroupList.add(otherChar)
        }
        // enableYAxis is false here, so -1 is passed in place of the axis maximum.
        initBarChart(binding.barChartSubcontractEfficiencyRank, chartGroupList, "#5C58F9", "#5C58F9", false)
    }


    /**
     * Shared by the subsidiary list and the process-type list; sorts in place by value and ignores
     * empty or null lists.
     */
    private fun sortEntpFilialeStatisticList(byTypeStatisticList: ArrayList<StatisticCommonItem>?, sortDesc: Boolean) {
        if (ListUtil.isEmpty(byTypeStatisticList)) {
            return
        }
        if (sortDesc) {
            byTypeStatisticList?.sortByDescending { it?.value }
        } else {
            byTypeStatisticList?.sortBy { it?.value }
        }
    }

    //流程类型数量统计
    fun onEventMainThread(result: ProcessStatisticsEntity.ProcessStatisticGroupByApprovalTypeResult) {
        // Dismissed on every result because sort or filter clicks may have started this job with a
        // busy indicator.
        dismissBusyIndicator()
        if (result.isSucc) {
            binding.tvProcesstypeListView.visibility = View.VISIBLE
            binding.tvProcesstypeRankSort.visibility = View.VISIBLE
            byTypeStatisticList = result.byTypeStatisticList
            // Stores the raw list, then sorts it and rebuilds both the bar and pie charts.
            initByTypeStatisticChartList()
        } else if (!result.isExceptionHandled) {
            processTypeLegendListAdapter?.setNewData(ArrayList<MikephilChartEntity.LegendItemData>())
            ChartConfig.configNoDataChart(binding.barChartProcessTypeRank)
            ChartConfig.configNoDataChart(binding.pieChartProcessTypePercent)
        }
    }

    /**
     * The raw list is sorted in place and then converted, so the bar order follows
     * processTypeAmountSort.
     */
    private fun initByTypeStatisticChartList(updatePieChart: Boolean = true) {
        sortEntpFilialeStatisticList(byTypeStatisticList, processTypeAmountSort)
        byTypeStatisticChartList = ChartDataHandler.convertChartList(byTypeStatisticList)
        initProcessTypeBarChart()
        if (updatePieChart) {
            initProcessTypePercentPieChart()
        }
    }

    //按人
    fun onEventMainThread(result: ProcessStatisticsEntity.ProcessStatisticGroupByCreateUserResult) {
        dismissBusyIndicator()
        if (result.isSucc) {
            binding.tvCreateuserRankSort.visibility = View.VISIBLE
            // The raw list is cached so the creator filter and sort buttons can rebuild without
            // reloading.
            byCreateUserStatisticList = result.byCreateUserStatisticList
            initByCreateUserStatisticList()
        } else if (!result.isExceptionHandled) {
            createuserLegendListAdapter?.setNewData(ArrayList<MikephilChartEntity.LegendItemData>())
            ChartConfig.configNoDataChart(binding.barChartCreateuserAmountRank)
            ChartConfig.configNoDataChart(binding.pieChartCreateuserPercent)
        }
    }

    private fun initByCreateUserStatisticList(updatePieChart: Boolean = true) {
        // Grouping must run first since both charts read byCreateUserChartGroupList.
        handleByCreateUserChartGroupList()
        initCreateUserBarChart()
        if (updatePieChart) {
            initCreateUserPercentPieChart()
        }
    }

    fun onEventMainThread(result: ProcessStatisticsEntity.ProcessStatisticSubcontractCountResult) {
        dismissBusyIndicator()
        if (result.isSucc) {
            binding.tvSubcontractCountSort.visibility = View.VISIBLE
            // A failure that was not handled elsewhere hides the list; a handled failure leaves it
            // as it is.
            binding.rvSubcontractStatisticsList.visibility = View.VISIBLE
            subcontractCountStatisticList = result.subcontractCountStatisticList
            initSubcontractCountList()
        } else if (!result.isExceptionHandled) {
            binding.rvSubcontractStatisticsList.visibility = View.GONE
        }
    }

    fun onEventMainThread(result: ProcessStatisticsEntity.ProcessStatisticSubcontractSpeedResult) {
        dismissBusyIndicator()
        if (result.isSucc) {
            binding.tvSubcontractSpeedSort.visibility = View.VISIBLE
            subcontractSpeedStatisticList = result.subcontractSpeedStatisticList
            // The cached speed list lets the sort button redraw without reloading.
            initSubcontractSpeedBarChart()
        } else if (!result.isExceptionHandled) {
            ChartConfig.configNoDataChart(binding.barChartSubcontractEfficiencyRank)
        }
    }

    private fun initAmountTrendgramLineChart() {
        // An empty list hides the legend row along with the chart.
        if (ListUtil.isEmpty(amountTrendgramList)) {
            ChartConfig.configNoDataChart(binding.lineChatAmountTrendgram)
            binding.llytAmountTrendgramLegendParent.visibility = View.GONE
            return
        }
        binding.llytAmountTrendgramLegendParent.visibility = View.VISIBLE

        // Labels are rebuilt from scratch so that stale indexes from a longer previous list do not
        // remain.
        dayFormatArray.clear()
        val yMax: Int
        var mMax = 0
        val createEntries = ArrayList<Entry>()
        val finishedEntries = ArrayList<Entry>()
        val deletedEntries = ArrayList<Entry>()
        val backEntries = ArrayList<Entry>()
        amountTrendgramList!!.forEachIndexed { index, item ->
            val trendTime = item.key
            val trendTimeStr = if (trendTime == null) "未知" else DateUtil.getDateFromMsAndFormat(trendTime, "yyyy.MM.dd")

            // The marker extra carries only the counts of series that are toggled on; the others
            // are null.
            val extra = ProcessStatisticsEntity.AmountTrendgramLineEntryExtra(
                    trendTimeStr,
                    if (binding.tvCreate.isSelected) item.value?.createCount else null,
                    if (binding.tvFinished.isSelected) item.value?.finishedCount else null,
                    if (binding.tvDelete.isSelected) item.value?.deletedCount else null,
                    if (binding.tvBack.isSelected) item.value?.backCount else null)

            // All four series get one entry per point at x = index, with missing counts as 0, even
            // if some series are later left out.
            createEntries.add(Entry(index.toFloat(), item.value?.createCount?.toFloat() ?: 0f, extra))
            finishedEntries.add(Entry(index.toFloat(), item.value?.finishedCount?.toFloat() ?: 0f, extra))
            deletedEntries.add(Entry(index.toFloat(), item.value?.deletedCount?.toFloat() ?: 0f, extra))
            backEntries.add(Entry(index.toFloat(), item.value?.backCount?.toFloat() ?: 0f, extra))
            dayFormatArray.put(index.toLong(), if (trendTime == null) "未知" else DateUtil.getDateFromMsAndFormat(trendTime, "MM.dd"))

            // yMax is the largest of all four counts, whether or not those series are shown.
            mMax = Math.max(mMax, item.value?.createCount ?: 0)
            mMax = Math.max(mMax, item.value?.finishedCount ?: 0)
            mMax = Math.max(mMax, item.value?.deletedCount ?: 0)
            mMax = Math.max(mMax, item.value?.backCount ?: 0)
        }
        yMax = mMax
        val createItemTitleStr = "发起"
        binding.tvCreate.text = (createItemTitleStr)
        val finishedItemTitleStr = "闭合"
        binding.tvFinished.text = (finishedItemTitleStr)
        val deleteItemTitleStr = "作废"
        binding.tvDelete.text =  (deleteItemTitleStr)
        val backItemTitleStr = "退回"
        binding.tvBack.text =  (backItemTitleStr)
        // Circles are drawn only when there is exactly one point.
        val isSelectOne = amountTrendgramList!!.size == 1

        val createDataSet = LineDataSet(createEntries, createItemTitleStr)
        createDataSet.color = Color.parseColor("#44d9f4")
        createDataSet.setDrawFilled(true)
        createDataSet.fillDrawable = ContextCompat.getDrawable(this, R.drawable.process_statistics_create_item_shape)
        createDataSet.setDrawCircles(isSelectOne)

        val finishedDataSet = LineDataSet(finishedEntries, finishedItemTitleStr)
        finishedDataSet.color = Color.parseColor("#5c58f9")
        finishedDataSet.setDrawFilled(true)
        finishedDataSet.fillDrawable = ContextCompat.getDrawable(this, R.drawable.process_statistics_finished_item_shape)
        finishedDataSet.setDrawCircles(isSelectOne)

        val deletedDataSet = LineDataSet(deletedEntries, deleteItemTitleStr)
        deletedDataSet.color = Color.parseColor("#f49847")
        deletedDataSet.setDrawFilled(true)
        deletedDataSet.fillDrawable = ContextCompat.getDrawable(this, R.drawable.process_statistics_delete_item_shape)
        deletedDataSet.setDrawCircles(isSelectOne)

        val backDataSet = LineDataSet(backEntries, backItemTitleStr)
        backDataSet.color = Color.parseColor("#fd3f26")
        backDataSet.setDrawFilled(true)
        backDataSet.fillDrawable = ContextCompat.getDrawable(this, R.drawable.process_statistics_back_item_shape)
        backDataSet.setDrawCircles(isSelectOne)

        val dataSets = ArrayList<ILineDataSet>()
        // Only the toggled-on datasets go to the chart, in a fixed order: create, finished,
        // deleted, back.
        if (binding.tvCreate.isSelected) {
            dataSets.add(createDataSet)
        }
        if (binding.tvFinished.isSelected) {
            dataSets.add(finishedDataSet)
        }
        if (binding.tvDelete.isSelected) {
            dataSets.add(deletedDataSet)
        }
        if (binding.tvBack.isSelected) {
            dataSets.add(backDataSet)
        }
        ChartConfig.configLineChart(binding.lineChatAmountTrendgram, amountTrendgramList?.size ?: 0, yMax,
                object : ValueFormatter() {
                    override fun getFormattedValue(value: Float): String {
                        // Reads the label stored for the x index; missing labels give an empty
                        // string.
                        val dayStr: String? = dayFormatArray.get(value.toLong())
                        return if (TextUtils.isEmpty(dayStr)) "" else dayStr!!
                    }
                },
                AmountTrendgramLineMarkerView(this, R.layout.process_statistics_view_line_marker),
                *dataSets.toTypedArray())
    }

    private fun initProcessTypeBarChart() {
        // An empty list shows the no-data state; otherwise both sort orders share the same bar
        // colors.
        if (ListUtil.isEmpty(byTypeStatisticChartList)) {
            ChartConfig.configNoDataChart(binding.barChartProcessTypeRank)
            return
        }
        initBarChart(binding.barChartProcessTypeRank, byTypeStatisticChartList, "#5C58F9", "#5C58F9")
    }

    private fun initCreateUserBarChart() {
        // The bar chart shows the grouped list, including the "other" bucket when present.
        if (ListUtil.isEmpty(byCreateUserChartGroupList)) {
            ChartConfig.configNoDataChart(binding.barChartCreateuserAmountRank)
            return
        }
        initBarChart(binding.barChartCreateuserAmountRank, byCreateUserChartGroupList, "#589FF9", "#589FF9")
    }

    private fun initSubcontractCountList() {
        // An empty or null list clears the adapter and shows a plain-text empty view.
        if (ListUtil.isEmpty(subcontractCountStatisticList)) {
            subcontractListAdapter?.setNewData(null)
            subcontractListAdapter?.setEmptyView(R.layout.recycler_error_view_plain_text, binding.rvSubcontractStatisticsList)
        } else {
            //分包统计列表
            if (!subcontractCountSort) {
                // The order comes from the entity's own compareTo: the natural order when the flag
                // is true, reversed when false.
                subcontractListAdapter?.setNewData(subcontractCountStatisticList?.sorted()?.reversed())
            } else {
                subcontractListAdapter?.setNewData(subcontractCountStatisticList?.sorted())
            }
        }
    }

    private fun initPieChart(pieChart: PieChart, list: List<MikephilChartEntity.ChartGroup>,
                             legendEnable: Boolean, drawSpiderLeg: Boolean): ChartConfig.PieChartConfigParam? {
        // Returns null for an empty list so callers skip building the legend.
        if (ListUtil.isEmpty(list)) {
            return null
        }
        var sum = 0f
        val colors = ArrayList<Int>()
        val textColors = ArrayList<Int>()
        val entries = ArrayList<PieEntry>()
        list.forEach { chartGroup ->
            val count = chartGroup.count
            // Null and zero counts get no slice and add nothing to the sum, so slice indexes count
            // only non-zero groups.
            if (count != null && count != 0f) {
                // The label value is cut to two decimals and trailing zeros are removed, e.g.
                // 12.345 gives "12.34" and 3.0 gives "3".
                val countStr = BigDecimal(count.toString()).setScale(2, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString()
                entries.add(PieEntry(count, "${chartGroup.groupKey} : $countStr"))
                // Colors come from the color key when one was set, and otherwise from the group
                // name.
                colors.add(ChartConfig.getChartColor(if (!TextUtils.isEmpty(chartGroup.chartColorKey)) chartGroup.chartColorKey else chartGroup.groupKey))
                textColors.add(ChartConfig.getChartTextColor(if (!TextUtils.isEmpty(chartGroup.textColorKey)) chartGroup.textColorKey else chartGroup.groupKey))
                sum += count
            }
        }
        val param = ChartConfig.PieChartConfigParam()
        param.pieChart = pieChart
        param.data = entries
        param.sum = sum
        param.colors = colors

        param.textColors = textColors
        param.legendEnable = legendEnable
        param.mHorizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        param.mVerticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        param.drawSpiderLeg = drawSpiderLeg
        ChartConfig.configPieChart(param)
        // Returned so callers can build their own legend from the same entries, colors and sum.
        return param
    }

    private fun initBarChart(barChart: HorizontalBarChart, chartGroupList: List<MikephilChartEntity.ChartGroup>,
                             barColor: String, valueTextColor: String, enableYAxis: Boolean = true) {
        // Empty lists and lists with no positive count both show the no-data state.
        if (ListUtil.isEmpty(chartGroupList)) {
            ChartConfig.configNoDataChart(barChart)
            return
        }
        val params = barChart.layoutParams as LinearLayout.LayoutParams
        // The chart height grows with the row count, e.g. 4 groups give 50 + 30 * 4 = 170 dp.
        params.height = ScreenUtil.dip2px(this, 50F + 30 * chartGroupList.size)
        barChart.layoutParams = params

        val rankFormatArray = HashMap<Float, String>()
        val entries = ArrayList<BarEntry>()
        val labelEntries = ArrayList<BarEntry>()
        var x = 0
        var isHaveMoreThanZeroData = false
        var yMax = 0F
        for (index in 0 until chartGroupList.size) {
            val chart = chartGroupList[index]
            if (chart.count != null && chart.count > 0) {
                isHaveMoreThanZeroData = true
                break
            }
        }
        if (!isHaveMoreThanZeroData) {
            ChartConfig.configNoDataChart(barChart)
            return
        }
        for (index in 0 until chartGroupList.size) {
            // Items are walked from last to first, so the first list item gets the largest x
            // values.
            val item = chartGroupList[chartGroupList.size - 1 - index]
            // Each item uses two x slots: a value bar at (x + 1.3) * 1.8 and a zero-height label
            // bar at (x + 2) * 1.8. For the first item walked this gives 2.34 and 3.6, and for the
            // next 5.94 and 7.2.
            val bar1X = (x + 1 + 0.3f) * 1.8f
            entries.add(BarEntry(bar1X, item.count!!))
            // A preset countStr wins; otherwise the count is cut to two decimals, and zero shows
            // "0".
            rankFormatArray[bar1X] = if (!TextUtils.isEmpty(item.countStr)) item.countStr else {
                if (item.count == null || item.count == 0F) "0"
                else BigDecimal(item.count.toString()).setScale(2, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString()
            }
            x++

            val bar2X = (x + 1) * 1.8f
            // The zero-height bar exists only to carry the group name as its value label.
            labelEntries.add(BarEntry(bar2X, 0f))
            rankFormatArray[bar2X] = item.groupKey
            x++
            yMax = Math.max(yMax, item.count ?: 0F)
        }

        val dataSet = BarDataSet(entries, "排名")
        dataSet.color = Color.parseColor(barColor)
        dataSet.valueTextSize = 10f
        dataSet.valueTextColor = Color.parseColor(valueTextColor)

        val labelBarDataSet = BarDataSet(labelEntries, "")
        labelBarDataSet.valueTextSize = 12f
        labelBarDataSet.valueTextColor = Color.parseColor("#333333")

        ChartConfig.configHorizontalBarChart(barChart, chartGroupList.size, if (enableYAxis) yMax else -1F,
                object : ValueFormatter() {
                    //按柱子的x位置取数值或分组名
                    override fun getBarLabel(barEntry: BarEntry?): String {
                        // The formatter returns the value text or group name stored for the bar's
                        // exact x position, which works because both x values are computed the
                        // same way on each draw.
                        return barEntry?.x?.let { rankFormatArray[it] } ?: ""
                    }
                }, null, dataSet, labelBarDataSet)
    }

    private fun formatSubcontractSpeedTime(time: Int): String {
        // The input is treated as minutes: e.g. 45 gives "45分钟", 90 gives "1小时" and 3000 gives
        // "2天", since integer division drops the remainder.
        return if (time in 0..59) {
            "${time}分钟"
        } else if (time in 60..1439) {
            "${time / 60}小时"
        } else {
            "${time / 1440}天"
        }
    }

    override fun shouldRegisterEventBus(): Boolean {
        // Enables the EventBus registration that delivers the job results to the onEventMainThread
        // overloads.
        return true
    }

    private fun collectAddLog(function: String) {
        // Builds a join point for this call from the shared static part and the function name,
        // then hands it to the logging aspect together with the name.
        val point = Factory.makeJP(collectAddLogStaticPart, this, this, function)
        CoGroup.aspectOf().log6(point, function)
    }

    /**
     * Holds one static join point describing collectAddLog, built once for the class and reused by
     * every logging call.
     */
    companion object {
        //日志切面使用的静态连接点
        private val collectAddLogStaticPart: JoinPoint.StaticPart =
                Factory("ProcessStatisticsActivity.kt", ProcessStatisticsActivity::class.java).let { factory ->
                    factory.makeSJP("method-execution",
                            factory.makeMethodSig("12", "collectAddLog",
                                    "com.selroria.libco.ui.activity.ProcessStatisticsActivity", "java.lang.String",
                                    "function", "", "void"),
                            1475)
                }
    }
}
