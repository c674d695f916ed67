/*
 * Shows check-item statistics for one module type as a line chart of daily counts, two horizontal
 * bar charts ranking unqualified items and groups, and up to four pie charts. Starting a refresh
 * on the refresh layout runs one GetCheckStatisticsJob with the shared param. Its combined result
 * event fills every chart and ends the refresh. The two sort labels and the segment control change
 * param in place and start a single rank or count job, whose own result event redraws only that
 * chart. A change of common parameters is applied at once when the page is visible; otherwise
 * needRefresh holds it until the page becomes visible.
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
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.selroria.libsecurity.R;
import com.selroria.libsecurity.job.GetCheckStatisticsJob;
import com.selroria.libsecurity.job.GetUnqualifiedCheckItemCountJob;
import com.selroria.libsecurity.job.GetUnqualifiedCheckItemRankJob;
import com.selroria.libsecurity.jobparam.StatisticsEntity;
import com.selroria.libsecurity.tools.DiffConfig;
import com.selroria.libsecurity.ui.view.LineMarkerView;
import com.selroria.libsecurity.ui.view.SegmentControl;
import com.selroria.lubanmobile.application.ApplicationHolder;
import com.selroria.lubanmobile.utilities.ScreenUtil;
import com.selroria.mylubancommon.module.ModuleMgr;
import com.selroria.mylubancommon.tools.DateUtil;
import com.selroria.mylubancommon.tools.ListUtil;
import com.selroria.mylubancommon.ui.fragment.BVLazyLoadingFragment;
import com.selroria.statistics.config.ChartConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CheckStatisticsFragment extends BVLazyLoadingFragment {

    /**
     * Module type name passed to every job and to the DiffConfig titles. It defaults to the
     * security type name when the bundle lacks the key, but stays null if there is no arguments
     * bundle.
     */
    private String type;
    /**
     * Marks a reload that could not run yet, either because the page was hidden or because a
     * refresh was already in progress. setUserVisibleHint and the combined result handler check
     * it.
     */
    private boolean needRefresh;
    /**
     * The one request object shared by all three jobs. The sort handlers and the segment handler
     * change it in place, so a later full refresh reuses the sort order and grouping the user last
     * picked.
     */
    private StatisticsEntity.CheckStatisticsParam param;
    /**
     * Last daily series from a successful combined result. It is kept so that toggling a series
     * label can rebuild the line chart without a new request; a failed result sets it to null.
     */
    private List<StatisticsEntity.CheckItemByDay> checkItemList;
    /**
     * Maps the line chart x index, which is the position in checkItemList, to a "MM.dd" axis
     * label. It is cleared on each rebuild.
     */
    private LongSparseArray<String> dayFormatArray = new LongSparseArray<>();
    /**
     * Maps a float bar x slot to its value label. Even slots hold the count as text and odd slots
     * hold the group key.
     */
    private HashMap<Float, String> rankFormatArray = new HashMap<>();
    /**
     * Segment labels, in an order the segment handler relies on. refreshWhenVisible replaces this
     * array with a shorter one, depending on nodeType.
     */
    private String[] titleSc = new String[]{"标段", "单项工程", "单位工程", "工程"};
    /**
     * Same slot-to-label layout as rankFormatArray, but for the count bar chart.
     */
    private HashMap<Float, String> countFormatArray = new HashMap<>();

    private MaterialRefreshLayout refreshLayout;
    private NestedScrollView scrollView;
    private TextView checkItemTitle;
    private LineChart checkItemLineChart;
    private LinearLayout legendLlyt;
    private TextView qualifiedTv;
    private TextView unqualifiedTv;
    private TextView allTv;
    private TextView checkItemRankTitle;
    private HorizontalBarChart rankBarChart;
    private TextView rankSortTv;
    private LinearLayout countLlyt;
    private HorizontalBarChart countBarChart;
    private TextView countTitleTv;
    private TextView countSortTv;
    private SegmentControl countSc;
    private PieChart resultPieChart;
    private LinearLayout levelParentLlyt;
    private PieChart levelPieChart;
    private PieChart statusPieChart;
    private PieChart typePieChart;

    /**
     * Puts the arguments into the bundle under the keys that onCreate reads back. commonParam must
     * be Serializable because it is stored with putSerializable.
     */
    public static CheckStatisticsFragment newInstance(StatisticsEntity.StatisticsCommonParam commonParam, String type) {
        CheckStatisticsFragment fragment = new CheckStatisticsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("commonParam", commonParam);
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Stores the new common parameters in the shared param right away. The page reloads now if it
     * is visible; otherwise the reload waits for setUserVisibleHint(true).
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
        // Only a pending reload is triggered here, so simply showing the page again does not
        // reload it.
        if (isVisibleToUser && needRefresh) {
            refreshWhenVisible();
        }
    }

    @Override
    protected boolean shouldRegisterEventBus() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both bar charts start at ten entries with sort true, which matches the iv_sort_desc icon
        // the handlers choose. The count chart starts with groupType 1, the first label of the
        // full titleSc set.
        param = new StatisticsEntity.CheckStatisticsParam();
        param.rankExtraParam = new StatisticsEntity.ExtraParam();
        param.rankExtraParam.sort = true;
        param.rankExtraParam.size = 10;
        param.countExtraParam = new StatisticsEntity.ExtraParam();
        param.countExtraParam.sort = true;
        param.countExtraParam.size = 10;
        param.countExtraParam.groupType = 1;

        Bundle arguments = getArguments();
        if (null != arguments) {
            param.commonParam = (StatisticsEntity.StatisticsCommonParam) arguments.getSerializable("commonParam");
            type = arguments.getString("type", ModuleMgr.MODULE_TYPE.security.name());
        }
    }

    @Override
    public View CreateRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View containView = inflater.inflate(R.layout.fragment_check_statistics, container, false);
        bindView(containView);
        this.initView();
        return containView;
    }

    @Override
    public void initData() {
        // autoRefresh starts the refresh whose listener, set in initView, calls requestData. The
        // first load therefore goes through the same path as a pull-to-refresh.
        refreshLayout.autoRefresh();
    }

    private void bindView(View containView) {
        refreshLayout = containView.findViewById(R.id.mrl_check_statistics);
        scrollView = containView.findViewById(R.id.nsv_check_statistics);
        checkItemTitle = containView.findViewById(R.id.tv_check_item_title);
        checkItemLineChart = containView.findViewById(R.id.line_chat_check_item);
        legendLlyt = containView.findViewById(R.id.llyt_check_item_legend_parent);
        qualifiedTv = containView.findViewById(R.id.tv_qualified);
        unqualifiedTv = containView.findViewById(R.id.tv_unqualified);
        allTv = containView.findViewById(R.id.tv_all);

        checkItemRankTitle = containView.findViewById(R.id.tv_check_item_rank_title);
        rankBarChart = containView.findViewById(R.id.bar_chat_check_item_rank);
        rankSortTv = containView.findViewById(R.id.tv_rank_sort);

        countLlyt = containView.findViewById(R.id.llyt_count);
        countBarChart = containView.findViewById(R.id.bar_chat_check_item_count);
        countTitleTv = containView.findViewById(R.id.tv_count_title);
        countSortTv = containView.findViewById(R.id.tv_count_sort);
        countSc = containView.findViewById(R.id.sc_count);

        resultPieChart = containView.findViewById(R.id.pie_chat_check_item_result);
        levelParentLlyt = containView.findViewById(R.id.parent_check_item_level);
        levelPieChart = containView.findViewById(R.id.pie_chat_check_item_level);
        statusPieChart = containView.findViewById(R.id.pie_chat_check_item_status);
        typePieChart = containView.findViewById(R.id.pie_chat_check_item_type);
    }

    private void initView() {
        // Every refresh, whether pulled by the user or started by autoRefresh, issues the full
        // combined request. The refresh only ends when the combined result handler calls
        // finishRefresh.
        refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                requestData();
            }
        });

        rankSortTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is flipped before the job is built, so the job asks for the new order.
                // The label and icon change at once, before the result arrives.
                param.rankExtraParam.sort = !param.rankExtraParam.sort;
                startJobWithBusyIndicator(new GetUnqualifiedCheckItemRankJob(param.commonParam, param.rankExtraParam, type), "请稍候...");
                rankSortTv.setText(param.rankExtraParam.sort ? "从高到低" : "从低到高");
                rankSortTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, param.rankExtraParam.sort ? R.drawable.iv_sort_desc : R.drawable.iv_sort_asc, 0);
            }
        });
        countSortTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                param.countExtraParam.sort = !param.countExtraParam.sort;
                startJobWithBusyIndicator(new GetUnqualifiedCheckItemCountJob(param.commonParam, param.countExtraParam, type), "请稍候...");
                countSortTv.setText(param.countExtraParam.sort ? "从高到低" : "从低到高");
                countSortTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, param.countExtraParam.sort ? R.drawable.iv_sort_desc : R.drawable.iv_sort_asc, 0);
            }
        });

        countSc.setText(titleSc);
        countSc.setOnSegmentControlClickListener(new SegmentControl.OnSegmentControlClickListener() {
            @Override
            public void onSegmentControlClick(int index) {
                // Ignores indexes outside the current titleSc. This matters because titleSc can be
                // as short as two labels.
                if (index < 0 || index > titleSc.length - 1) {
                    return;
                }

                // The switch matches on the label rather than the index, because the label set
                // shrinks with nodeType. For example, with nodeType 2 titleSc is {单位工程, 工程}, so
                // index 0 maps to groupType 3, not 1.
                switch (titleSc[index]) {
                    case "标段":
                        param.countExtraParam.groupType = 1;
                        break;
                    case "单项工程":
                        param.countExtraParam.groupType = 2;
                        break;
                    case "单位工程":
                        param.countExtraParam.groupType = 3;
                        break;
                    case "工程":
                        param.countExtraParam.groupType = 4;
                        break;
                }
                startJobWithBusyIndicator(new GetUnqualifiedCheckItemCountJob(param.commonParam, param.countExtraParam, type), "请稍候...");
                countTitleTv.setText(new StringBuilder(titleSc[index]).append("不合格数量排名"));
            }
        });

        // All three series start selected. Each click toggles one series and rebuilds the chart
        // from the cached checkItemList.
        qualifiedTv.setSelected(true);
        qualifiedTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                qualifiedTv.setSelected(!qualifiedTv.isSelected());
                initCheckItemLineChart();
            }
        });
        unqualifiedTv.setSelected(true);
        unqualifiedTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                unqualifiedTv.setSelected(!unqualifiedTv.isSelected());
                initCheckItemLineChart();
            }
        });
        allTv.setSelected(true);
        allTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                allTv.setSelected(!allTv.isSelected());
                initCheckItemLineChart();
            }
        });

        // Every chart begins in its no-data state until the first result arrives.
        ChartConfig.configNoDataChart(checkItemLineChart);
        ChartConfig.configNoDataChart(rankBarChart);
        ChartConfig.configNoDataChart(countBarChart);
        ChartConfig.configNoDataChart(resultPieChart);
        ChartConfig.configNoDataChart(levelPieChart);
        ChartConfig.configNoDataChart(statusPieChart);
        ChartConfig.configNoDataChart(typePieChart);

        checkItemTitle.setText(DiffConfig.getCheckItemChartTitle(type));
        checkItemRankTitle.setText(DiffConfig.getCheckItemRankChartTitle(type));

        // the level chart is only shown for the security module
        if (ModuleMgr.MODULE_TYPE.security.name().equals(type)) {
            levelParentLlyt.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A call that finds a refresh already running keeps the flag set, so the reload runs once that
     * refresh has delivered its result.
     */
    private void refreshWhenVisible() {
        if (refreshLayout.isRefreshing()) {
            needRefresh = true;
            return;
        }
        // The flag is cleared only on the path that really starts a reload.
        needRefresh = false;

        // nodeType decides which grouping levels remain selectable in the count chart
        if (null != param.commonParam.nodeType) {
            switch (param.commonParam.nodeType) {
                case 1:
                    countLlyt.setVisibility(View.VISIBLE);
                    countSc.setVisibility(View.VISIBLE);
                    // Assigning titleSc here keeps the segment handler's lookup in step with the
                    // labels shown. Selecting index 0 pairs with groupType 2, the first label of
                    // this set.
                    countSc.setText(titleSc = new String[]{"单项工程", "单位工程", "工程"});
                    countSc.setSelectedIndex(0);
                    param.countExtraParam.groupType = 2;
                    countTitleTv.setText("单项工程不合格数量排名");
                    break;
                case 2:
                    countLlyt.setVisibility(View.VISIBLE);
                    countSc.setVisibility(View.VISIBLE);
                    countSc.setText(titleSc = new String[]{"单位工程", "工程"});
                    countSc.setSelectedIndex(0);
                    param.countExtraParam.groupType = 3;
                    countTitleTv.setText("单位工程不合格数量排名");
                    break;
                case 3:
                    // At this level only one grouping remains, so the segment control is hidden
                    // and groupType is fixed to 4.
                    countSc.setVisibility(View.GONE);
                    param.countExtraParam.groupType = 4;
                    countTitleTv.setText("工程不合格数量排名");
                    countLlyt.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    // For nodeType 4 the whole count section is hidden, and groupType is left as
                    // it was. Any other non-null value changes neither the layout nor groupType.
                    countLlyt.setVisibility(View.GONE);
                    break;
            }
        } else {
            // With no nodeType the full four-label set comes back with groupType 1. This undoes a
            // shorter set left by an earlier nodeType.
            countLlyt.setVisibility(View.VISIBLE);
            countSc.setVisibility(View.VISIBLE);
            countSc.setText(titleSc = new String[]{"标段", "单项工程", "单位工程", "工程"});
            countSc.setSelectedIndex(0);
            param.countExtraParam.groupType = 1;
            countTitleTv.setText("标段不合格数量排名");
        }
        // The page scrolls back to the top before reloading, so the user sees the refreshed charts
        // from their start.
        scrollView.fullScroll(View.FOCUS_UP);
        refreshLayout.autoRefresh();
    }

    private void requestData() {
        startJob(new GetCheckStatisticsJob(param, type));
    }

    /**
     * Handles the combined result. Each chart is drawn or reset to no data based on its own
     * success flag, so one part can fail while the others still show.
     */
    public void onEventMainThread(StatisticsEntity.GetCheckStatisticsResult result) {
        refreshLayout.finishRefresh();

        // Reselects all three series, because the line chart is rebuilt from new data with every
        // series showing.
        qualifiedTv.setSelected(true);
        unqualifiedTv.setSelected(true);
        allTv.setSelected(true);

        if (!TextUtils.isEmpty(result.msg)) {
            showToast(result.msg);
        }
        if (result.checkItemByDaySuccess) {
            checkItemList = result.checkItemList;
            initCheckItemLineChart();
        } else {
            // Clearing the cache keeps a later series toggle from redrawing stale data.
            checkItemList = null;
            ChartConfig.configNoDataChart(checkItemLineChart);
        }
        if (result.unqualifiedCheckItemRankSuccess) {
            initRankBarChart(result.unqualifiedCheckItemRankList);
        } else {
            ChartConfig.configNoDataChart(rankBarChart);
        }
        if (result.unqualifiedCheckItemCountSuccess) {
            initCountBarChart(result.unqualifiedCheckItemCountList);
        } else {
            ChartConfig.configNoDataChart(countBarChart);
        }
        if (result.checkItemResultSuccess) {
            initResultPieChart(result.checkItemResultList);
        } else {
            ChartConfig.configNoDataChart(resultPieChart);
        }
        // The level chart is only touched for the security module, the only type for which
        // initView makes its parent visible.
        if (ModuleMgr.MODULE_TYPE.security.name().equals(type)) {
            if (result.checkItemLevelSuccess) {
                initLevelPieChart(result.checkItemLevelList);
            } else {
                ChartConfig.configNoDataChart(levelPieChart);
            }
        }
        if (result.checkItemStatusSuccess) {
            initStatusPieChart(result.checkItemStatusList);
        } else {
            ChartConfig.configNoDataChart(statusPieChart);
        }
        if (result.checkItemTypeSuccess) {
            initTypePieChart(result.checkItemTypeList);
        } else {
            ChartConfig.configNoDataChart(typePieChart);
        }
        // Runs a reload that was deferred because a refresh was already running when updateParam
        // or setUserVisibleHint asked for one.
        if (needRefresh && getUserVisibleHint()) {
            refreshWhenVisible();
        }
    }

    public void onEventMainThread(StatisticsEntity.GetUnqualifiedCheckItemRankResult result) {
        // Closes the busy indicator opened by the rank sort click.
        dismissBusyIndicator();
        if (result.isSucc) {
            initRankBarChart(result.unqualifiedCheckItemRankList);
        } else {
            // When the job has not handled the error itself, passing null takes the empty branch
            // of initRankBarChart, which clears the chart, and the error message is shown. A
            // handled error leaves the previous chart in place.
            if (!result.isExceptionHandled) {
                initRankBarChart(null);
                showToast(result.getErrMsg());
            }
        }
    }

    public void onEventMainThread(StatisticsEntity.GetUnqualifiedCheckItemCountResult result) {
        // Closes the busy indicator opened by the count sort click or the segment click. Failures
        // are treated the same way as in the rank handler.
        dismissBusyIndicator();
        if (result.isSucc) {
            initCountBarChart(result.unqualifiedCheckItemCountList);
        } else {
            if (!result.isExceptionHandled) {
                initCountBarChart(null);
                showToast(result.getErrMsg());
            }
        }
    }

    private void initCheckItemLineChart() {
        // An empty or null list hides the series legend as well as showing the no-data state.
        if (ListUtil.isEmpty(checkItemList)) {
            ChartConfig.configNoDataChart(checkItemLineChart);
            legendLlyt.setVisibility(View.GONE);
        } else {
            legendLlyt.setVisibility(View.VISIBLE);
            dayFormatArray.clear();
            int yMax = 0;

            List<Entry> qualifiedEntries = new ArrayList<>();
            int qualifiedSum = 0;
            List<Entry> unqualifiedEntries = new ArrayList<>();
            int unqualifiedSum = 0;
            List<Entry> allEntries = new ArrayList<>();
            int allSum = 0;
            for (int i = 0; i < checkItemList.size(); i++) {
                StatisticsEntity.CheckItemByDay checkItem = checkItemList.get(i);
                // The marker payload gets null for a series that is not selected. Entries for all
                // three series are still built, so the sums below cover every series.
                StatisticsEntity.LineEntryExtra value = new StatisticsEntity.LineEntryExtra(
                        DateUtil.getDateFromMsAndFormat(checkItem.day, "yyyy.MM.dd"),
                        qualifiedTv.isSelected() ? checkItem.qualifiedCount : null,
                        unqualifiedTv.isSelected() ? checkItem.unqualifiedCount : null,
                        allTv.isSelected() ? checkItem.allCount : null
                );

                // x is the list position i, which is also the key into dayFormatArray. The axis
                // formatter can therefore turn an x value back into a date.
                qualifiedEntries.add(new Entry(i, checkItem.qualifiedCount, value));
                qualifiedSum += checkItem.qualifiedCount;
                unqualifiedEntries.add(new Entry(i, checkItem.unqualifiedCount, value));
                unqualifiedSum += checkItem.unqualifiedCount;
                allEntries.add(new Entry(i, checkItem.allCount, value));
                allSum += checkItem.allCount;
                dayFormatArray.put(i, DateUtil.getDateFromMsAndFormat(checkItem.day, "MM.dd"));

                // yMax follows allCount only, whichever series are selected.
                yMax = Math.max(yMax, checkItem.allCount);
            }
            qualifiedTv.setText("合格：" + qualifiedSum);
            unqualifiedTv.setText("不合格：" + unqualifiedSum);
            allTv.setText("总数：" + allSum);

            LineDataSet qualifiedLineDataSet = new LineDataSet(qualifiedEntries, "合格");
            qualifiedLineDataSet.setColor(Color.parseColor("#44d9f4"));
            qualifiedLineDataSet.setDrawFilled(true);
            qualifiedLineDataSet.setFillDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.check_qualified_item_shape));
            // With a single day there is no line segment to draw, so circles mark the lone point.
            qualifiedLineDataSet.setDrawCircles(checkItemList.size() == 1);
            LineDataSet unqualifiedLineDataSet = new LineDataSet(unqualifiedEntries, "不合格");
            unqualifiedLineDataSet.setColor(Color.parseColor("#fd3f26"));
            unqualifiedLineDataSet.setDrawFilled(true);
            unqualifiedLineDataSet.setFillDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.check_unqualified_item_shape));
            unqualifiedLineDataSet.setDrawCircles(checkItemList.size() == 1);
            LineDataSet allLineDataSet = new LineDataSet(allEntries, "总数");
            allLineDataSet.setColor(Color.parseColor("#5c58f9"));
            allLineDataSet.setDrawFilled(true);
            allLineDataSet.setFillDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.check_all_item_shape));
            allLineDataSet.setDrawCircles(checkItemList.size() == 1);

            ArrayList<ILineDataSet> dataList = new ArrayList<>();
            // Only the selected series are handed to the chart. If all three are deselected, the
            // array passed is empty.
            if (qualifiedTv.isSelected()) {
                dataList.add(qualifiedLineDataSet);
            }
            if (unqualifiedTv.isSelected()) {
                dataList.add(unqualifiedLineDataSet);
            }
            if (allTv.isSelected()) {
                dataList.add(allLineDataSet);
            }

            ChartConfig.configLineChart(checkItemLineChart, checkItemList.size(), yMax,
                    new ValueFormatter() {
                        @Override
                        public String getFormattedValue(float value) {
                            // The float axis value is truncated to a long key. For example, 2.0
                            // gives key 2; a position with no entry yields an empty label.
                            String day = dayFormatArray.get((long) value);
                            return TextUtils.isEmpty(day) ? "" : day;
                        }
                    },
                    new LineMarkerView(ApplicationHolder.Instance().getTopActivity(),
                            R.layout.view_line_marker),
                    dataList.toArray(new ILineDataSet[]{}));
        }
    }

    private void initRankBarChart(List<StatisticsEntity.StatisticsCommonGroup<String>> rankList) {
        if (ListUtil.isEmpty(rankList)) {
            rankBarChart.setNoDataText("没有数据");
            rankBarChart.setNoDataTextColor(Color.BLACK);
            rankBarChart.clear();
        } else {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rankBarChart.getLayoutParams();
            // The chart height grows with the number of rows. For three items it is 3 * 30 + 50 =
            // 140 dp, converted to pixels.
            layoutParams.height = ScreenUtil.dip2px(requireActivity(), rankList.size() * 30 + 50);
            rankBarChart.setLayoutParams(layoutParams);

            // each item takes two x slots: the count bar and an empty bar carrying the group label
            List<BarEntry> values = new ArrayList<>();
            List<BarEntry> labelValues = new ArrayList<>();
            int yMax = 0;
            for (int i = 0, index = 0; i < rankList.size(); i++) {
                // Reads the list from its end, so the list's first item gets the largest x slots.
                // For [A(5), B(3), C(1)], C takes slots 0 and 1, B takes 2 and 3, and A takes 4
                // and 5.
                StatisticsEntity.StatisticsCommonGroup<String> rank = rankList.get(rankList.size() - 1 - i);
                values.add(new BarEntry(index, rank.count));
                rankFormatArray.put((float) index, String.valueOf(rank.count));
                index += 1;
                // The label bar has height 0, so only its value label, the group key, is drawn in
                // its slot.
                labelValues.add(new BarEntry(index, 0));
                rankFormatArray.put((float) index, rank.groupKey);
                index += 1;

                yMax = Math.max(yMax, rank.count);
            }

            BarDataSet rankBarDataSet = new BarDataSet(values, "不合格检查分项排名");
            rankBarDataSet.setColor(Color.parseColor("#5c58f9"));
            rankBarDataSet.setValueTextSize(10);
            rankBarDataSet.setValueTextColor(Color.parseColor("#5c58f9"));

            // This data set only carries group names as value labels, in larger dark text, next to
            // each count bar.
            BarDataSet labelBarDataSet = new BarDataSet(labelValues, "");
            labelBarDataSet.setValueTextSize(12);
            labelBarDataSet.setValueTextColor(Color.parseColor("#333333"));

            ChartConfig.configHorizontalBarChart(rankBarChart, rankList.size(), yMax,
                    new ValueFormatter() {
                        @Override
                        public String getBarLabel(BarEntry barEntry) {
                            // The lookup key is the entry's float x, matching the (float) index
                            // keys stored above. An even slot yields the count text and an odd
                            // slot yields the group key.
                            String rank = rankFormatArray.get(barEntry.getX());
                            return TextUtils.isEmpty(rank) ? "" : rank;
                        }
                    },
                    null,
                    rankBarDataSet,
                    labelBarDataSet);
        }
    }

    private void initCountBarChart(List<StatisticsEntity.StatisticsCommonGroup<String>> countList) {
        if (ListUtil.isEmpty(countList)) {
            countBarChart.setNoDataText("没有数据");
            countBarChart.setNoDataTextColor(Color.BLACK);
            countBarChart.clear();
        } else {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) countBarChart.getLayoutParams();
            // Same sizing rule as the rank chart, 30 dp per row plus 50 dp.
            layoutParams.height = ScreenUtil.dip2px(requireActivity(), countList.size() * 30 + 50);
            countBarChart.setLayoutParams(layoutParams);

            List<BarEntry> values = new ArrayList<>();
            List<BarEntry> labelValues = new ArrayList<>();
            int yMax = 0;
            for (int i = 0, index = 0; i < countList.size(); i++) {
                // Reversed like the rank chart, so the list's first group gets the highest slots.
                StatisticsEntity.StatisticsCommonGroup<String> count = countList.get(countList.size() - 1 - i);
                values.add(new BarEntry(index, count.count));
                countFormatArray.put((float) index, String.valueOf(count.count));
                index += 1;
                labelValues.add(new BarEntry(index, 0));
                countFormatArray.put((float) index, count.groupKey);
                index += 1;

                yMax = Math.max(yMax, count.count);
            }

            BarDataSet countBarDataSet = new BarDataSet(values, "不合格数量排名");
            countBarDataSet.setColor(Color.parseColor("#619cf9"));
            countBarDataSet.setValueTextSize(10);
            countBarDataSet.setValueTextColor(Color.parseColor("#619cf9"));

            BarDataSet labelBarDataSet = new BarDataSet(labelValues, "");
            labelBarDataSet.setValueTextSize(12);
            labelBarDataSet.setValueTextColor(Color.parseColor("#333333"));

            ChartConfig.configHorizontalBarChart(countBarChart, countList.size(), yMax,
                    new ValueFormatter() {
                        @Override
                        public String getBarLabel(BarEntry barEntry) {
                            // Resolves count and group-name labels from countFormatArray by the
                            // entry's x slot.
                            String count = countFormatArray.get(barEntry.getX());
                            return TextUtils.isEmpty(count) ? "" : count;
                        }
                    },
                    null,
                    countBarDataSet,
                    labelBarDataSet);
        }
    }

    private void initResultPieChart(List<StatisticsEntity.StatisticsCommonGroup<String>> resultList) {
        // The four pie wrappers differ only in the target chart. They all delegate to
        // initPieChart.
        initPieChart(resultPieChart, resultList);
    }

    private void initLevelPieChart(List<StatisticsEntity.StatisticsCommonGroup<String>> levelList) {
        initPieChart(levelPieChart, levelList);
    }

    private void initStatusPieChart(List<StatisticsEntity.StatisticsCommonGroup<String>> statusList) {
        initPieChart(statusPieChart, statusList);
    }

    private void initTypePieChart(List<StatisticsEntity.StatisticsCommonGroup<String>> typeList) {
        initPieChart(typePieChart, typeList);
    }

    /**
     * The list must be non-null, because list.size() is read with no check. The callers only pass
     * lists from successful results.
     */
    private void initPieChart(PieChart pieChart, List<StatisticsEntity.StatisticsCommonGroup<String>> list) {
        int sum = 0;
        List<Integer> colors = new ArrayList<>();
        List<Integer> textColors = new ArrayList<>();
        List<PieEntry> values = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            StatisticsEntity.StatisticsCommonGroup<String> group = list.get(i);
            // Groups with a null or zero count are dropped, so they get no slice, color or legend
            // entry and add nothing to sum.
            if (null != group.count && 0 != group.count) {
                // The slice label joins the key and count. For example, group key K with count 7
                // becomes "K : 7".
                values.add(new PieEntry(group.count, group.groupKey + " : " + group.count));
                // Colors come from the group key, so the same key gets the same color on every pie
                // chart.
                colors.add(ChartConfig.getChartColor(group.groupKey));
                textColors.add(ChartConfig.getChartTextColor(group.groupKey));
                sum += group.count;
            }
        }
        ChartConfig.PieChartConfigParam params = new ChartConfig.PieChartConfigParam();
        params.pieChart = pieChart;
        params.data = values;
        params.sum = sum;
        params.colors = colors;
        params.textColors = textColors;
        // The legend and the spider legs are mutually exclusive. With 6 non-zero groups the legend
        // is shown and the spider legs are not; with 5 or fewer it is the other way round.
        params.legendEnable = values.size() > 5;
        params.mHorizontalAlignment = Legend.LegendHorizontalAlignment.LEFT;
        params.mVerticalAlignment = Legend.LegendVerticalAlignment.CENTER;
        params.legendXOffset = 16;
        params.legendYOffset = -25;
        params.drawSpiderLeg = values.size() <= 5;
        ChartConfig.configPieChart(params);
    }
}
