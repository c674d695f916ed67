/*
 * Shows statistics for one module as six charts: a daily line chart, a horizontal bar chart of
 * completion-rate rankings, and four pie charts. onCreate builds the shared request parameters
 * from the fragment arguments plus default ranking options. The views are then bound and every
 * chart is set to its no-data state. Each full reload goes refresh layout → requestData →
 * GetReformStatisticsJob → the GetReformStatisticsResult handler, which fills or resets each chart
 * on its own success flag. The sort toggle and the segment control reload only the bar chart,
 * through GetReformRateRankJob and its own result handler. A parameter change that arrives while
 * the fragment is hidden or already refreshing is held in needRefresh until it can run.
 */
package com.selroria.libsecurity.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.LongSparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.selroria.libsecurity.R;
import com.selroria.libsecurity.job.GetReformRateRankJob;
import com.selroria.libsecurity.job.GetReformStatisticsJob;
import com.selroria.libsecurity.jobparam.StatisticsEntity;
import com.selroria.libsecurity.ui.view.LineMarkerView;
import com.selroria.libsecurity.ui.view.SegmentControl;
import com.selroria.lubanmobile.application.ApplicationHolder;
import com.selroria.lubanmobile.utilities.ScreenUtil;
import com.selroria.mylubancommon.module.ModuleMgr;
import com.selroria.mylubancommon.tools.DateUtil;
import com.selroria.mylubancommon.tools.ListUtil;
import com.selroria.mylubancommon.ui.fragment.BVLazyLoadingFragment;
import com.selroria.statistics.config.ChartConfig;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class ReformStatisticsFragment extends BVLazyLoadingFragment {

    private MaterialRefreshLayout refreshLayout;
    private NestedScrollView scrollView;

    private LineChart reformLineChart;

    private LinearLayout rateLlyt;
    private HorizontalBarChart rateBarChart;
    private TextView rateTitleTv, rateSortTv;
    private SegmentControl rateSc;

    private PieChart reformPieChart;
    private PieChart overduePieChart;
    private PieChart ratioPieChart;
    private PieChart loopTimePieChart;

    /**
     * Request state for both jobs: updateParam replaces commonParam, while the sort toggle, the
     * segment control and refreshWhenVisible change rateExtraParam before a job is started with
     * it.
     */
    private StatisticsEntity.ReformStatisticsParam param;
    private String type;
    /**
     * Set when a reload is requested but cannot run yet; refreshWhenVisible clears it once it
     * actually proceeds.
     */
    private boolean needRefresh;

    /**
     * Axis labels for the line chart, mapping the x index of each point to its "MM.dd" date;
     * rebuilt on every line chart update.
     */
    private LongSparseArray<String> dayFormatArray = new LongSparseArray<>();
    /**
     * Labels of the segment control, also used to choose groupType by text, so refreshWhenVisible
     * can swap in shorter arrays without breaking the mapping.
     */
    private String[] titleSc = new String[]{
            "标段",
            "单项工程",
            "单位工程",
            "工程"
    };
    /**
     * Bar chart labels keyed by x position: an even x holds the percentage text of a rate bar, and
     * the odd x after it holds that row's group key.
     */
    private HashMap<Float, String> rateFormatArray = new HashMap<>();

    /**
     * Arguments go into the fragment's Bundle so they outlive fragment recreation; onCreate reads
     * them back.
     */
    public static ReformStatisticsFragment newInstance(StatisticsEntity.StatisticsCommonParam param, String type) {

        ReformStatisticsFragment fragment = new ReformStatisticsFragment();

        Bundle bundle = new Bundle();
        bundle.putSerializable("commonParam", param);
        bundle.putString("type", type);
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Requires onCreate to have run, since param is created there. A visible fragment reloads now;
     * a hidden one sets needRefresh and waits for setUserVisibleHint(true).
     */
    public void updateParam(StatisticsEntity.StatisticsCommonParam commonParam) {

        param.commonParam = commonParam;
        if (getUserVisibleHint()) {
            refreshWhenVisible();
        } else {
            needRefresh = true;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs a reload deferred by updateParam once the page becomes visible.
        if (isVisibleToUser && needRefresh) {
            refreshWhenVisible();
        }
    }

    @Override
    protected boolean shouldRegisterEventBus() {
        // Returning true opts into event-bus delivery, which both onEventMainThread handlers need
        // to receive job results.
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Default ranking options: sort true (shown as "从高到低"), 10 rows, and groupType 1, which
        // matches the first segment "标段".
        param = new StatisticsEntity.ReformStatisticsParam();
        param.rateExtraParam = new StatisticsEntity.ExtraParam();
        param.rateExtraParam.sort = true;
        param.rateExtraParam.size = 10;
        param.rateExtraParam.groupType = 1;

        Bundle bundle = getArguments();
        if (bundle != null) {
            param.commonParam = (StatisticsEntity.StatisticsCommonParam) bundle.getSerializable("commonParam");
            // When the bundle has no "type" entry, the security module name is used.
            type = bundle.getString("type", ModuleMgr.MODULE_TYPE.security.name());
        }
    }

    @Override
    public View CreateRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View containView = inflater.inflate(R.layout.fragment_reform_statistics, container, false);

        // bindView must run first because initView attaches listeners to the views it finds.
        bindView(containView);
        initView();
        return containView;
    }

    @Override
    public void initData() {
        // Starts the refresh; the listener set in initView then calls requestData for the first
        // load.
        refreshLayout.autoRefresh();
    }

    private void bindView(View containView) {

        refreshLayout = containView.findViewById(R.id.mrl_reform_statistics);
        scrollView = containView.findViewById(R.id.nsv_reform_statistics);

        reformLineChart = containView.findViewById(R.id.line_chat_reform);

        rateLlyt = containView.findViewById(R.id.llyt_reform_rate);
        rateBarChart = containView.findViewById(R.id.bar_chat_reform_rate);
        rateTitleTv = containView.findViewById(R.id.tv_rate_title);
        rateSortTv = containView.findViewById(R.id.tv_rate_sort);
        rateSc = containView.findViewById(R.id.sc_rate);

        reformPieChart = containView.findViewById(R.id.pie_chat_reform_status);
        overduePieChart = containView.findViewById(R.id.pie_chat_overdue_status);
        ratioPieChart = containView.findViewById(R.id.pie_chat_reform_ratio);
        loopTimePieChart = containView.findViewById(R.id.pie_chat_reform_loop_time);
    }

    private void initView() {

        refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                requestData();
            }
        });

        rateSortTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the sort order and reloads only the ranking chart; the label and arrow
                // icon follow the new value, with true showing "从高到低" and the desc icon.
                param.rateExtraParam.sort = !param.rateExtraParam.sort;
                startJobWithBusyIndicator(new GetReformRateRankJob(param.commonParam, param.rateExtraParam, type), "请稍候...");
                rateSortTv.setText(param.rateExtraParam.sort ? "从高到低" : "从低到高");
                rateSortTv.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                        param.rateExtraParam.sort ? R.drawable.iv_sort_desc : R.drawable.iv_sort_asc, 0);
            }
        });
        rateSc.setText(titleSc);
        rateSc.setOnSegmentControlClickListener(new SegmentControl.OnSegmentControlClickListener() {
            @Override
            public void onSegmentControlClick(int index) {
                // Ignores indexes outside the current label array, which may have as few as two
                // entries.
                if (index < 0 || index > titleSc.length - 1) {
                    return;
                }
                // Matching on label text rather than position keeps groupType correct after
                // titleSc is replaced. For example, index 0 of the three-label array is "单项工程",
                // which gives groupType 2. An unmatched label leaves groupType unchanged.
                switch (titleSc[index]) {
                    case "标段":
                        param.rateExtraParam.groupType = 1;
                        break;
                    case "单项工程":
                        param.rateExtraParam.groupType = 2;
                        break;
                    case "单位工程":
                        param.rateExtraParam.groupType = 3;
                        break;
                    case "工程":
                        param.rateExtraParam.groupType = 4;
                        break;
                }
                startJobWithBusyIndicator(new GetReformRateRankJob(param.commonParam, param.rateExtraParam, type), "请稍候...");
                rateTitleTv.setText(new StringBuilder(titleSc[index]).append("整改完成率排名"));
            }
        });

        // Every chart starts empty until the first result arrives.
        ChartConfig.configNoDataChart(reformLineChart);
        ChartConfig.configNoDataChart(rateBarChart);
        ChartConfig.configNoDataChart(reformPieChart);
        ChartConfig.configNoDataChart(overduePieChart);
        ChartConfig.configNoDataChart(ratioPieChart);
        ChartConfig.configNoDataChart(loopTimePieChart);
    }

    /**
     * Resets the ranking controls to the levels below the current nodeType, then scrolls to the
     * top and reloads everything.
     */
    private void refreshWhenVisible() {

        // A refresh already in progress is not restarted; the flag stays set, so the reload and
        // the reset of the rank controls run once that refresh has delivered its result.
        if (refreshLayout.isRefreshing()) {
            needRefresh = true;
            return;
        }
        needRefresh = false;

        // Example: nodeType 2 gives segments "单位工程" and "工程", groupType 3 and a matching title.
        // With nodeType 4 the ranking section is hidden and groupType is kept, and any other value
        // leaves the ranking section as it was.
        Integer nodeType = param.commonParam.nodeType;
        if (nodeType == null) {
            rateLlyt.setVisibility(View.VISIBLE);
            rateSc.setVisibility(View.VISIBLE);
            titleSc = new String[]{
                    "标段",
                    "单项工程",
                    "单位工程",
                    "工程"
            };
            rateSc.setText(titleSc);
            rateSc.setSelectedIndex(0);
            param.rateExtraParam.groupType = 1;
            rateTitleTv.setText("标段整改完成率排名");
        } else {
            switch (nodeType) {
                case 1:

                    rateLlyt.setVisibility(View.VISIBLE);
                    rateSc.setVisibility(View.VISIBLE);
                    titleSc = new String[]{
                            "单项工程",
                            "单位工程",
                            "工程",
                    };
                    rateSc.setText(titleSc);
                    rateSc.setSelectedIndex(0);
                    param.rateExtraParam.groupType = 2;
                    rateTitleTv.setText("单项工程整改完成率排名");
                    break;
                case 2:

                    rateLlyt.setVisibility(View.VISIBLE);
                    rateSc.setVisibility(View.VISIBLE);
                    titleSc = new String[]{
                            "单位工程",
                            "工程",
                    };
                    rateSc.setText(titleSc);
                    rateSc.setSelectedIndex(0);
                    param.rateExtraParam.groupType = 3;
                    rateTitleTv.setText("单位工程整改完成率排名");
                    break;
                // Only 工程 remains, so the segment control is hidden and titleSc is left
                // unchanged.
                case 3:

                    rateLlyt.setVisibility(View.VISIBLE);
                    rateSc.setVisibility(View.GONE);
                    param.rateExtraParam.groupType = 4;
                    rateTitleTv.setText("工程整改完成率排名");
                    break;
                case 4:

                    rateLlyt.setVisibility(View.GONE);
                    break;
            }
        }
        // Scrolls back to the top so the reload is seen from the first chart.
        scrollView.fullScroll(View.FOCUS_UP);
        refreshLayout.autoRefresh();
    }

    private void requestData() {
        // A single job fetches data for every chart, including the ranking with the current sort
        // and groupType, without a busy indicator because the refresh layout already shows
        // progress.
        startJob(new GetReformStatisticsJob(param, type));
    }

    public void onEventMainThread(StatisticsEntity.GetReformStatisticsResult result) {

        // Ends the refresh spinner first, so a deferred refreshWhenVisible below is not turned
        // away by isRefreshing.
        refreshLayout.finishRefresh();
        if (!TextUtils.isEmpty(result.msg)) {
            showToast(result.msg);
        }
        // Each chart is handled on its own flag, so a partial failure still shows the sections
        // that loaded and resets only the failed ones to no-data.
        if (result.reformByDaySuccess) {
            initReformLineChart(result.reformList);
        } else {
            ChartConfig.configNoDataChart(reformLineChart);
        }
        if (result.reformRateRankSuccess) {
            initBarChart(result.reformRateRankList);
        } else {
            ChartConfig.configNoDataChart(rateBarChart);
        }
        if (result.reformStatusSuccess) {
            initPieChart(reformPieChart, result.reformStatusList);
        } else {
            ChartConfig.configNoDataChart(reformPieChart);
        }
        if (result.reformOverdueSuccess) {
            initPieChart(overduePieChart, result.reformOverdueList);
        } else {
            ChartConfig.configNoDataChart(overduePieChart);
        }
        if (result.reformRatioSuccess) {
            initPieChart(ratioPieChart, result.reformRatioList);
        } else {
            ChartConfig.configNoDataChart(ratioPieChart);
        }
        if (result.reformLoopTimeSuccess) {
            initPieChart(loopTimePieChart, result.reformLoopTimeList);
        } else {
            ChartConfig.configNoDataChart(loopTimePieChart);
        }
        // Runs a reload that updateParam requested while this refresh was still in progress, but
        // only while the page is visible.
        if (needRefresh && getUserVisibleHint()) {
            refreshWhenVisible();
        }
    }

    public void onEventMainThread(StatisticsEntity.GetReformRateRankResult result) {

        // Pairs with the startJobWithBusyIndicator calls in the sort and segment listeners.
        dismissBusyIndicator();
        if (result.isSucc) {
            initBarChart(result.reformRateRankList);
        } else if (!result.isExceptionHandled) {
            initBarChart(null);
            showToast(result.getErrMsg());
        }
    }

    private void initReformLineChart(List<StatisticsEntity.StatisticsCommonGroup<Long>> list) {

        // An empty or null list shows the no-data state instead of an empty line.
        if (ListUtil.isEmpty(list)) {
            ChartConfig.configNoDataChart(reformLineChart);
            return;
        }

        dayFormatArray.clear();

        List<Entry> reformEntries = new ArrayList<>();
        int yMax = 0;
        // The x value is the list index, not the timestamp, so points are evenly spaced and
        // dayFormatArray supplies the date text; yMax tracks the largest count for the axis range.
        for (int i = 0; i < list.size(); i++) {
            StatisticsEntity.StatisticsCommonGroup<Long> item = list.get(i);
            StatisticsEntity.LineEntryExtra extra = new StatisticsEntity.LineEntryExtra(DateUtil.getDateFromMsAndFormat(item.groupKey, "yyyy.MM.dd"), item.count, null, null);
            reformEntries.add(new Entry(i, item.count, extra));
            dayFormatArray.put(i, DateUtil.getDateFromMsAndFormat(item.groupKey, "MM.dd"));
            yMax = Math.max(yMax, item.count);
        }

        LineDataSet reformDataSet = new LineDataSet(reformEntries, "整改");
        reformDataSet.setColor(Color.parseColor("#44d9f4"));
        reformDataSet.setDrawFilled(true);
        reformDataSet.setFillDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.check_qualified_item_shape));
        // Circles are drawn only for a single point, since one point forms no line and would
        // otherwise be invisible.
        reformDataSet.setDrawCircles(list.size() == 1 ? true : false);

        ChartConfig.configLineChart(reformLineChart, list.size(), yMax, new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The axis value is cast to long to find its date label; positions without a label
                // are shown as an empty string.
                String str = dayFormatArray.get((long) value);
                return TextUtils.isEmpty(str) ? "" : str;
            }
        }, new LineMarkerView(ApplicationHolder.Instance().getTopActivity(), R.layout.view_line_marker), reformDataSet);
    }

    private void initBarChart(List<StatisticsEntity.StatisticsDoubleCommonGroup<String>> list) {

        // An empty or null list clears the chart and shows the "没有数据" text in black.
        if (ListUtil.isEmpty(list)) {
            rateBarChart.setNoDataText("没有数据");
            rateBarChart.setNoDataTextColor(Color.BLACK);
            rateBarChart.clear();
            return;
        }

        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) rateBarChart.getLayoutParams();
        // The height grows with the row count: 30dp per row plus 51dp, so 10 rows give 351dp.
        lp.height = ScreenUtil.dip2px(requireActivity(), list.size() * 30 + 1 + 50);
        rateBarChart.setLayoutParams(lp);

        List<BarEntry> entries = new ArrayList<>();
        List<BarEntry> labelEntries = new ArrayList<>();
        List<BarEntry> rangeEntries = new ArrayList<>();
        int x = 0;
        int yMax = 0;

        // The list is walked from last to first, so the last item gets x 0. Each item uses two x
        // slots: a rate bar at the even x and a zero-height label bar at the odd x. For example, 3
        // items fill x 0 to 5. yMax stays 0 here.
        for (int i = 0; i < list.size(); i++) {
            StatisticsEntity.StatisticsDoubleCommonGroup<String> item = list.get(list.size() - 1 - i);
            // Locale.CHINA keeps '.' as the decimal separator, so Float.valueOf can parse the
            // formatted text. A count of 0.8567 gives a bar value of 0.86 and the label "85.7%"
            // from the four-decimal value.
            float f = Float.valueOf(String
                    .format(Locale.CHINA, "%.4f", item.count));
            entries.add(new BarEntry(x, Float
                    .valueOf(String.format(Locale.CHINA, "%.2f", item.count)).floatValue()));
            rateFormatArray.put((float) x, new DecimalFormat("0.0%").format(f));
            x++;
            labelEntries.add(new BarEntry(x, 0));
            rateFormatArray.put((float) x, item.groupKey);
            x++;
        }

        BarDataSet dataSet = new BarDataSet(entries, "整改完成率排名");
        dataSet.setColor(Color.parseColor("#619cf9"));
        dataSet.setValueTextSize(10f);
        dataSet.setValueTextColor(Color.parseColor("#619cf9"));

        BarDataSet labelBarDataSet = new BarDataSet(labelEntries, "");
        labelBarDataSet.setValueTextSize(12f);
        labelBarDataSet.setValueTextColor(Color.parseColor("#333333"));

        // An invisible bar of value 1 without a value label makes the data reach 1 (100%) even
        // when every rate is lower.
        rangeEntries.add(new BarEntry(0.1f, 1f));
        BarDataSet rangeDataSet = new BarDataSet(rangeEntries, "");
        rangeDataSet.setDrawValues(false);
        rangeDataSet.setColor(Color.TRANSPARENT);

        // The first formatter labels each bar from rateFormatArray by its x, giving percentages on
        // rate bars and names on label bars. The second formats axis values as percentages, so 0.5
        // becomes "50.0%".
        ChartConfig.configHorizontalBarChart(rateBarChart, list.size(), yMax, new ValueFormatter() {
            @Override
            public String getBarLabel(BarEntry barEntry) {
                String str = rateFormatArray.get(barEntry.getX());
                return TextUtils.isEmpty(str) ? "" : str;
            }
        }, new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return new DecimalFormat("0.0%").format(value);
            }
        }, dataSet, labelBarDataSet, rangeDataSet);
    }

    private void initPieChart(PieChart pieChart, List<StatisticsEntity.StatisticsCommonGroup<String>> list) {

        int sum = 0;
        List<Integer> colors = new ArrayList<>();
        List<Integer> textColors = new ArrayList<>();
        List<PieEntry> entries = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            StatisticsEntity.StatisticsCommonGroup<String> item = list.get(i);
            // Null or zero counts are skipped, so no empty slices are drawn and they add nothing
            // to sum.
            if (item.count == null || item.count == 0) {
                continue;
            }
            // Each slice label is the formatted key, then " : " and the count; slice and text
            // colors are looked up by the raw key.
            entries.add(new PieEntry(item.count, ChartConfig.formatText(item.groupKey) + " : " + item.count));
            colors.add(ChartConfig.getChartColor(item.groupKey));
            textColors.add(ChartConfig.getChartTextColor(item.groupKey));
            sum += item.count;
        }
        ChartConfig.PieChartConfigParam param = new ChartConfig.PieChartConfigParam();
        param.pieChart = pieChart;
        param.data = entries;
        param.sum = sum;
        param.colors = colors;
        param.textColors = textColors;
        // With more than 5 slices a left-hand legend is shown instead of leader lines; with 5 or
        // fewer the slices get leader lines and no legend.
        param.legendEnable = entries.size() > 5;
        param.mHorizontalAlignment = Legend.LegendHorizontalAlignment.LEFT;
        param.mVerticalAlignment = Legend.LegendVerticalAlignment.CENTER;
        param.legendXOffset = 16f;
        param.legendYOffset = -25f;
        param.drawSpiderLeg = entries.size() <= 5;

        ChartConfig.configPieChart(param);
    }
}
