/*
 * Binds the views of the activity_process_statistics layout to typed, final fields, so callers can
 * reach the charts, lists, filters and text views without repeated lookups. The inflate methods
 * turn the layout resource into a view tree, optionally add it to a parent, and pass the root to
 * bind. bind finds each required child by ID, stops at the first one absent and reports it, and
 * calls the private constructor only when every lookup has succeeded. The root must be a
 * LinearLayout, because bind casts it. Once built, an instance holds fixed references that nothing
 * in this class reassigns.
 */
package com.selroria.libco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cjj.MaterialRefreshLayout;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.libco.R;

public final class ActivityProcessStatisticsBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot. bind fills it by casting the view it is given, so
   * a layout whose root is any other class fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * First of five HorizontalBarChart references. Like every public field here, it is non-null once
   * bind returns, because bind throws before construction if any lookup comes back empty.
   */
  @NonNull
  public final HorizontalBarChart barChartCreateuserAmountRank;

  @NonNull
  public final HorizontalBarChart barChartEntpDeptRank;

  @NonNull
  public final HorizontalBarChart barChartEntpFilialeRank;

  @NonNull
  public final HorizontalBarChart barChartProcessTypeRank;

  @NonNull
  public final HorizontalBarChart barChartSubcontractEfficiencyRank;

  /**
   * The only CombinedChart in the layout. This class creates no chart data or styling, so the
   * chart appears exactly as the layout XML declares it until a caller configures it.
   */
  @NonNull
  public final CombinedChart combinedCharEntpAnalysis;

  @NonNull
  public final ImageView ivHintRule;

  /**
   * The LineChart is bound like the other charts: a reference only, with no axis, legend or data
   * setup done here.
   */
  @NonNull
  public final LineChart lineChatAmountTrendgram;

  /**
   * First of eight LinearLayout containers. They are held so callers can reach their children or
   * toggle visibility; this class adds no children to them.
   */
  @NonNull
  public final LinearLayout llytAmountTrendgramLegendParent;

  @NonNull
  public final LinearLayout llytCreateuser;

  @NonNull
  public final LinearLayout llytDateRangeFilter;

  @NonNull
  public final LinearLayout llytEntpAnalysis;

  @NonNull
  public final LinearLayout llytEntpAnalysisLegendParent;

  @NonNull
  public final LinearLayout llytEntpDept;

  @NonNull
  public final LinearLayout llytEntpFiliale;

  @NonNull
  public final LinearLayout llytEntpOverview;

  /**
   * The refresh container comes from the com.cjj library. Its refresh listener is not set here, so
   * pull-to-refresh does nothing until a caller attaches one.
   */
  @NonNull
  public final MaterialRefreshLayout mrlProcessStatistics;

  /**
   * The NestedScrollView is looked up like any other view; children nested inside it are still
   * found, because bind searches the whole tree below the root.
   */
  @NonNull
  public final NestedScrollView nsvCheckStatistics;

  /**
   * The two PieChart fields start out as empty charts; any entries and colours must be supplied by
   * the caller after binding.
   */
  @NonNull
  public final PieChart pieChartCreateuserPercent;

  @NonNull
  public final PieChart pieChartProcessTypePercent;

  /**
   * Three RelativeLayout filter containers. Any click handling on them is attached outside this
   * class.
   */
  @NonNull
  public final RelativeLayout rlytFilterCreateuser;

  @NonNull
  public final RelativeLayout rlytFilterOwnRange;

  @NonNull
  public final RelativeLayout rlytFilterTimeRange;

  /**
   * Three RecyclerView fields. No adapter or layout manager is set here, so a caller must supply
   * both before any rows appear.
   */
  @NonNull
  public final RecyclerView rvCreateuserPieChartLegend;

  @NonNull
  public final RecyclerView rvProcessTypePieChartLegend;

  @NonNull
  public final RecyclerView rvSubcontractStatisticsList;

  /**
   * TopBar is a custom view from the lbcommon module. Only the bar itself is bound, not any views
   * it creates internally.
   */
  @NonNull
  public final TopBar topbar;

  /**
   * The remaining fields are TextView references, listed in the same alphabetical order used by
   * the constructor and by bind.
   */
  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvBackAmount;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvCreateAmount;

  @NonNull
  public final TextView tvCreateuserFilter;

  @NonNull
  public final TextView tvCreateuserRankSort;

  @NonNull
  public final TextView tvCurProcessCount;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDeleteAmount;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvEntpAnalysisListView;

  @NonNull
  public final TextView tvEntpDeptListView;

  @NonNull
  public final TextView tvEntpDeptRankSort;

  @NonNull
  public final TextView tvEntpFilialeListView;

  @NonNull
  public final TextView tvEntpFilialeRankSort;

  @NonNull
  public final TextView tvFilterOwnRange;

  @NonNull
  public final TextView tvFilterTimeRange;

  @NonNull
  public final TextView tvFinished;

  @NonNull
  public final TextView tvFinishedAmount;

  @NonNull
  public final TextView tvGroupTypeFilter;

  @NonNull
  public final TextView tvHintRule;

  @NonNull
  public final TextView tvMonthToMonth;

  @NonNull
  public final TextView tvProcesstypeListView;

  @NonNull
  public final TextView tvProcesstypeRankSort;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvSubcontractCountSort;

  @NonNull
  public final TextView tvSubcontractSpeedSort;

  @NonNull
  public final TextView tvYearToYear;

  /**
   * Private, so bind is the only way to obtain an instance, and no instance can hold a null view.
   * Many parameters share a type and sit side by side, so swapping two TextView arguments in
   * bind's call would compile without error and silently bind the wrong views.
   */
  private ActivityProcessStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalBarChart barChartCreateuserAmountRank,
      @NonNull HorizontalBarChart barChartEntpDeptRank,
      @NonNull HorizontalBarChart barChartEntpFilialeRank,
      @NonNull HorizontalBarChart barChartProcessTypeRank,
      @NonNull HorizontalBarChart barChartSubcontractEfficiencyRank,
      @NonNull CombinedChart combinedCharEntpAnalysis, @NonNull ImageView ivHintRule,
      @NonNull LineChart lineChatAmountTrendgram,
      @NonNull LinearLayout llytAmountTrendgramLegendParent, @NonNull LinearLayout llytCreateuser,
      @NonNull LinearLayout llytDateRangeFilter, @NonNull LinearLayout llytEntpAnalysis,
      @NonNull LinearLayout llytEntpAnalysisLegendParent, @NonNull LinearLayout llytEntpDept,
      @NonNull LinearLayout llytEntpFiliale, @NonNull LinearLayout llytEntpOverview,
      @NonNull MaterialRefreshLayout mrlProcessStatistics,
      @NonNull NestedScrollView nsvCheckStatistics, @NonNull PieChart pieChartCreateuserPercent,
      @NonNull PieChart pieChartProcessTypePercent, @NonNull RelativeLayout rlytFilterCreateuser,
      @NonNull RelativeLayout rlytFilterOwnRange, @NonNull RelativeLayout rlytFilterTimeRange,
      @NonNull RecyclerView rvCreateuserPieChartLegend,
      @NonNull RecyclerView rvProcessTypePieChartLegend,
      @NonNull RecyclerView rvSubcontractStatisticsList, @NonNull TopBar topbar,
      @NonNull TextView tvBack, @NonNull TextView tvBackAmount, @NonNull TextView tvCreate,
      @NonNull TextView tvCreateAmount, @NonNull TextView tvCreateuserFilter,
      @NonNull TextView tvCreateuserRankSort, @NonNull TextView tvCurProcessCount,
      @NonNull TextView tvDelete, @NonNull TextView tvDeleteAmount, @NonNull TextView tvEndDate,
      @NonNull TextView tvEntpAnalysisListView, @NonNull TextView tvEntpDeptListView,
      @NonNull TextView tvEntpDeptRankSort, @NonNull TextView tvEntpFilialeListView,
      @NonNull TextView tvEntpFilialeRankSort, @NonNull TextView tvFilterOwnRange,
      @NonNull TextView tvFilterTimeRange, @NonNull TextView tvFinished,
      @NonNull TextView tvFinishedAmount, @NonNull TextView tvGroupTypeFilter,
      @NonNull TextView tvHintRule, @NonNull TextView tvMonthToMonth,
      @NonNull TextView tvProcesstypeListView, @NonNull TextView tvProcesstypeRankSort,
      @NonNull TextView tvStartDate, @NonNull TextView tvSubcontractCountSort,
      @NonNull TextView tvSubcontractSpeedSort, @NonNull TextView tvYearToYear) {
    // Storing the root separately from the children lets getRoot hand back the whole tree without
    // a fresh lookup.
    this.rootView = rootView;
    // Each assignment keeps the caller's reference as is, with no checks or listener setup. Each
    // field therefore points at the live view in the inflated tree, and changes made through it
    // show on screen.
    this.barChartCreateuserAmountRank = barChartCreateuserAmountRank;
    this.barChartEntpDeptRank = barChartEntpDeptRank;
    this.barChartEntpFilialeRank = barChartEntpFilialeRank;
    this.barChartProcessTypeRank = barChartProcessTypeRank;
    this.barChartSubcontractEfficiencyRank = barChartSubcontractEfficiencyRank;
    this.combinedCharEntpAnalysis = combinedCharEntpAnalysis;
    this.ivHintRule = ivHintRule;
    this.lineChatAmountTrendgram = lineChatAmountTrendgram;
    this.llytAmountTrendgramLegendParent = llytAmountTrendgramLegendParent;
    this.llytCreateuser = llytCreateuser;
    this.llytDateRangeFilter = llytDateRangeFilter;
    this.llytEntpAnalysis = llytEntpAnalysis;
    this.llytEntpAnalysisLegendParent = llytEntpAnalysisLegendParent;
    this.llytEntpDept = llytEntpDept;
    this.llytEntpFiliale = llytEntpFiliale;
    this.llytEntpOverview = llytEntpOverview;
    this.mrlProcessStatistics = mrlProcessStatistics;
    this.nsvCheckStatistics = nsvCheckStatistics;
    this.pieChartCreateuserPercent = pieChartCreateuserPercent;
    this.pieChartProcessTypePercent = pieChartProcessTypePercent;
    this.rlytFilterCreateuser = rlytFilterCreateuser;
    this.rlytFilterOwnRange = rlytFilterOwnRange;
    this.rlytFilterTimeRange = rlytFilterTimeRange;
    this.rvCreateuserPieChartLegend = rvCreateuserPieChartLegend;
    this.rvProcessTypePieChartLegend = rvProcessTypePieChartLegend;
    this.rvSubcontractStatisticsList = rvSubcontractStatisticsList;
    this.topbar = topbar;
    this.tvBack = tvBack;
    this.tvBackAmount = tvBackAmount;
    this.tvCreate = tvCreate;
    this.tvCreateAmount = tvCreateAmount;
    this.tvCreateuserFilter = tvCreateuserFilter;
    this.tvCreateuserRankSort = tvCreateuserRankSort;
    this.tvCurProcessCount = tvCurProcessCount;
    this.tvDelete = tvDelete;
    this.tvDeleteAmount = tvDeleteAmount;
    this.tvEndDate = tvEndDate;
    this.tvEntpAnalysisListView = tvEntpAnalysisListView;
    this.tvEntpDeptListView = tvEntpDeptListView;
    this.tvEntpDeptRankSort = tvEntpDeptRankSort;
    this.tvEntpFilialeListView = tvEntpFilialeListView;
    this.tvEntpFilialeRankSort = tvEntpFilialeRankSort;
    this.tvFilterOwnRange = tvFilterOwnRange;
    this.tvFilterTimeRange = tvFilterTimeRange;
    this.tvFinished = tvFinished;
    this.tvFinishedAmount = tvFinishedAmount;
    this.tvGroupTypeFilter = tvGroupTypeFilter;
    this.tvHintRule = tvHintRule;
    this.tvMonthToMonth = tvMonthToMonth;
    this.tvProcesstypeListView = tvProcesstypeListView;
    this.tvProcesstypeRankSort = tvProcesstypeRankSort;
    this.tvStartDate = tvStartDate;
    this.tvSubcontractCountSort = tvSubcontractCountSort;
    this.tvSubcontractSpeedSort = tvSubcontractSpeedSort;
    this.tvYearToYear = tvYearToYear;
  }

  /**
   * ViewBinding declares getRoot as returning View. This override narrows the type to
   * LinearLayout, so callers can use LinearLayout methods without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object that was passed to bind, not a copy.
    return rootView;
  }

  /**
   * Convenience form with no parent. Because there is no parent, LayoutInflater cannot create
   * layout params for the root from its layout_* attributes, so the root is sized by whatever
   * container later adds it.
   */
  @NonNull
  public static ActivityProcessStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false; the addView branch below is never
    // taken on this path.
    return inflate(inflater, null, false);
  }

  /**
   * Lets a caller supply a parent, so the root's layout_* attributes are resolved against it, and
   * choose whether the new tree is added to that parent right away.
   */
  @NonNull
  public static ActivityProcessStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attaching is always false. With attach set to true, LayoutInflater
    // returns the parent instead of the inflated root, and bind would then cast and search the
    // wrong view.
    View root = inflater.inflate(R.layout.activity_process_statistics, parent, false);
    // Attaching is done by hand so that root still refers to the inflated tree. When
    // attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so every binding goes through the same lookup and validation.
    return bind(root);
  }

  /**
   * Works on any view tree already inflated from this layout, not only one created by inflate. It
   * either returns a fully populated binding or throws; it never returns null or a partly filled
   * result.
   */
  @NonNull
  public static ActivityProcessStatisticsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // A labelled block stands in for a chain of early returns. A break leaves the block with id
    // still holding the ID that failed, skips the constructor call, and falls through to the error
    // path after the block.
    missingId: {
      // id is assigned before each lookup so that it always names the view being searched for. If
      // several views are missing, this top-to-bottom order decides which one is reported: the
      // first in the sequence.
      id = R.id.bar_chart_createuser_amount_rank;
      HorizontalBarChart barChartCreateuserAmountRank = ViewBindings.findChildViewById(rootView, id);
      if (barChartCreateuserAmountRank == null) {
        break missingId;
      }

      // findChildViewById is generic, so the declared local type picks the cast. If the ID exists
      // but belongs to another view class, the assignment throws ClassCastException instead of
      // taking the missing-view path.
      id = R.id.bar_chart_entp_dept_rank;
      HorizontalBarChart barChartEntpDeptRank = ViewBindings.findChildViewById(rootView, id);
      if (barChartEntpDeptRank == null) {
        break missingId;
      }

      id = R.id.bar_chart_entp_filiale_rank;
      HorizontalBarChart barChartEntpFilialeRank = ViewBindings.findChildViewById(rootView, id);
      if (barChartEntpFilialeRank == null) {
        break missingId;
      }

      id = R.id.bar_chart_process_type_rank;
      HorizontalBarChart barChartProcessTypeRank = ViewBindings.findChildViewById(rootView, id);
      if (barChartProcessTypeRank == null) {
        break missingId;
      }

      id = R.id.bar_chart_subcontract_efficiency_rank;
      HorizontalBarChart barChartSubcontractEfficiencyRank = ViewBindings.findChildViewById(rootView, id);
      if (barChartSubcontractEfficiencyRank == null) {
        break missingId;
      }

      // If the layout XML declares this ID with a view class other than CombinedChart, the failure
      // appears as a ClassCastException on this line, not as the missing-ID message.
      id = R.id.combined_char_entp_analysis;
      CombinedChart combinedCharEntpAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (combinedCharEntpAnalysis == null) {
        break missingId;
      }

      id = R.id.iv_hint_rule;
      ImageView ivHintRule = ViewBindings.findChildViewById(rootView, id);
      if (ivHintRule == null) {
        break missingId;
      }

      id = R.id.line_chat_amount_trendgram;
      LineChart lineChatAmountTrendgram = ViewBindings.findChildViewById(rootView, id);
      if (lineChatAmountTrendgram == null) {
        break missingId;
      }

      // A null result here means no view with this ID exists below rootView. The search does not
      // stop at direct children, so views deep inside nested containers are found.
      id = R.id.llyt_amount_trendgram_legend_parent;
      LinearLayout llytAmountTrendgramLegendParent = ViewBindings.findChildViewById(rootView, id);
      if (llytAmountTrendgramLegendParent == null) {
        break missingId;
      }

      id = R.id.llyt_createuser;
      LinearLayout llytCreateuser = ViewBindings.findChildViewById(rootView, id);
      if (llytCreateuser == null) {
        break missingId;
      }

      id = R.id.llyt_date_range_filter;
      LinearLayout llytDateRangeFilter = ViewBindings.findChildViewById(rootView, id);
      if (llytDateRangeFilter == null) {
        break missingId;
      }

      id = R.id.llyt_entp_analysis;
      LinearLayout llytEntpAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (llytEntpAnalysis == null) {
        break missingId;
      }

      id = R.id.llyt_entp_analysis_legend_parent;
      LinearLayout llytEntpAnalysisLegendParent = ViewBindings.findChildViewById(rootView, id);
      if (llytEntpAnalysisLegendParent == null) {
        break missingId;
      }

      id = R.id.llyt_entp_dept;
      LinearLayout llytEntpDept = ViewBindings.findChildViewById(rootView, id);
      if (llytEntpDept == null) {
        break missingId;
      }

      id = R.id.llyt_entp_filiale;
      LinearLayout llytEntpFiliale = ViewBindings.findChildViewById(rootView, id);
      if (llytEntpFiliale == null) {
        break missingId;
      }

      id = R.id.llyt_entp_overview;
      LinearLayout llytEntpOverview = ViewBindings.findChildViewById(rootView, id);
      if (llytEntpOverview == null) {
        break missingId;
      }

      // Views placed inside this refresh container are looked up after it, but their success does
      // not depend on its order. Each lookup searches from rootView independently.
      id = R.id.mrl_process_statistics;
      MaterialRefreshLayout mrlProcessStatistics = ViewBindings.findChildViewById(rootView, id);
      if (mrlProcessStatistics == null) {
        break missingId;
      }

      // The scroll view and the views nested inside it are separate lookups; finding the container
      // does not confirm that its children exist.
      id = R.id.nsv_check_statistics;
      NestedScrollView nsvCheckStatistics = ViewBindings.findChildViewById(rootView, id);
      if (nsvCheckStatistics == null) {
        break missingId;
      }

      id = R.id.pie_chart_createuser_percent;
      PieChart pieChartCreateuserPercent = ViewBindings.findChildViewById(rootView, id);
      if (pieChartCreateuserPercent == null) {
        break missingId;
      }

      id = R.id.pie_chart_process_type_percent;
      PieChart pieChartProcessTypePercent = ViewBindings.findChildViewById(rootView, id);
      if (pieChartProcessTypePercent == null) {
        break missingId;
      }

      id = R.id.rlyt_filter_createuser;
      RelativeLayout rlytFilterCreateuser = ViewBindings.findChildViewById(rootView, id);
      if (rlytFilterCreateuser == null) {
        break missingId;
      }

      id = R.id.rlyt_filter_own_range;
      RelativeLayout rlytFilterOwnRange = ViewBindings.findChildViewById(rootView, id);
      if (rlytFilterOwnRange == null) {
        break missingId;
      }

      id = R.id.rlyt_filter_time_range;
      RelativeLayout rlytFilterTimeRange = ViewBindings.findChildViewById(rootView, id);
      if (rlytFilterTimeRange == null) {
        break missingId;
      }

      // Example: if rv_createuser_pie_chart_legend is absent but every earlier lookup succeeded,
      // id equals R.id.rv_createuser_pie_chart_legend when the break runs, and the error message
      // names that entry.
      id = R.id.rv_createuser_pie_chart_legend;
      RecyclerView rvCreateuserPieChartLegend = ViewBindings.findChildViewById(rootView, id);
      if (rvCreateuserPieChartLegend == null) {
        break missingId;
      }

      id = R.id.rv_process_type_pie_chart_legend;
      RecyclerView rvProcessTypePieChartLegend = ViewBindings.findChildViewById(rootView, id);
      if (rvProcessTypePieChartLegend == null) {
        break missingId;
      }

      id = R.id.rv_subcontract_statistics_list;
      RecyclerView rvSubcontractStatisticsList = ViewBindings.findChildViewById(rootView, id);
      if (rvSubcontractStatisticsList == null) {
        break missingId;
      }

      // The custom TopBar is treated exactly like a platform view: it only needs to exist with
      // this ID and be castable to TopBar.
      id = R.id.topbar;
      TopBar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      // The TextView lookups follow in the same alphabetical order as the fields, which keeps
      // bind's argument list aligned with the constructor.
      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_back_amount;
      TextView tvBackAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBackAmount == null) {
        break missingId;
      }

      id = R.id.tv_create;
      TextView tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tv_create_amount;
      TextView tvCreateAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateAmount == null) {
        break missingId;
      }

      id = R.id.tv_createuser_filter;
      TextView tvCreateuserFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateuserFilter == null) {
        break missingId;
      }

      id = R.id.tv_createuser_rank_sort;
      TextView tvCreateuserRankSort = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateuserRankSort == null) {
        break missingId;
      }

      id = R.id.tv_cur_process_count;
      TextView tvCurProcessCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCurProcessCount == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_delete_amount;
      TextView tvDeleteAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAmount == null) {
        break missingId;
      }

      // Each further lookup is reached only if every previous one returned a view, so once
      // execution gets past this check, all earlier locals are known to be non-null.
      id = R.id.tv_end_date;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_entp_analysis_list_view;
      TextView tvEntpAnalysisListView = ViewBindings.findChildViewById(rootView, id);
      if (tvEntpAnalysisListView == null) {
        break missingId;
      }

      id = R.id.tv_entp_dept_list_view;
      TextView tvEntpDeptListView = ViewBindings.findChildViewById(rootView, id);
      if (tvEntpDeptListView == null) {
        break missingId;
      }

      id = R.id.tv_entp_dept_rank_sort;
      TextView tvEntpDeptRankSort = ViewBindings.findChildViewById(rootView, id);
      if (tvEntpDeptRankSort == null) {
        break missingId;
      }

      id = R.id.tv_entp_filiale_list_view;
      TextView tvEntpFilialeListView = ViewBindings.findChildViewById(rootView, id);
      if (tvEntpFilialeListView == null) {
        break missingId;
      }

      id = R.id.tv_entp_filiale_rank_sort;
      TextView tvEntpFilialeRankSort = ViewBindings.findChildViewById(rootView, id);
      if (tvEntpFilialeRankSort == null) {
        break missingId;
      }

      id = R.id.tv_filter_own_range;
      TextView tvFilterOwnRange = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterOwnRange == null) {
        break missingId;
      }

      id = R.id.tv_filter_time_range;
      TextView tvFilterTimeRange = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterTimeRange == null) {
        break missingId;
      }

      id = R.id.tv_finished;
      TextView tvFinished = ViewBindings.findChildViewById(rootView, id);
      if (tvFinished == null) {
        break missingId;
      }

      id = R.id.tv_finished_amount;
      TextView tvFinishedAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishedAmount == null) {
        break missingId;
      }

      // Renaming an ID in the layout without updating the matching R.id reference here makes that
      // lookup fail at runtime, through the missing-ID path.
      id = R.id.tv_group_type_filter;
      TextView tvGroupTypeFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupTypeFilter == null) {
        break missingId;
      }

      id = R.id.tv_hint_rule;
      TextView tvHintRule = ViewBindings.findChildViewById(rootView, id);
      if (tvHintRule == null) {
        break missingId;
      }

      id = R.id.tv_month_to_month;
      TextView tvMonthToMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthToMonth == null) {
        break missingId;
      }

      id = R.id.tv_processtype_list_view;
      TextView tvProcesstypeListView = ViewBindings.findChildViewById(rootView, id);
      if (tvProcesstypeListView == null) {
        break missingId;
      }

      // Every check has the same shape, so adding a required view means adding a lookup here, a
      // field, and a constructor parameter, all in matching positions.
      id = R.id.tv_processtype_rank_sort;
      TextView tvProcesstypeRankSort = ViewBindings.findChildViewById(rootView, id);
      if (tvProcesstypeRankSort == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_subcontract_count_sort;
      TextView tvSubcontractCountSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSubcontractCountSort == null) {
        break missingId;
      }

      id = R.id.tv_subcontract_speed_sort;
      TextView tvSubcontractSpeedSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSubcontractSpeedSort == null) {
        break missingId;
      }

      // Last lookup. Getting past it means every required view was found, and construction can go
      // ahead.
      id = R.id.tv_year_to_year;
      TextView tvYearToYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYearToYear == null) {
        break missingId;
      }

      // The cast is checked only here, after all child lookups. A root of the wrong class
      // therefore fails after the searches have run, with a ClassCastException rather than the
      // missing-view exception.
      return new ActivityProcessStatisticsBinding((LinearLayout) rootView,
          barChartCreateuserAmountRank, barChartEntpDeptRank, barChartEntpFilialeRank,
          barChartProcessTypeRank, barChartSubcontractEfficiencyRank, combinedCharEntpAnalysis,
          ivHintRule, lineChatAmountTrendgram, llytAmountTrendgramLegendParent, llytCreateuser,
          llytDateRangeFilter, llytEntpAnalysis, llytEntpAnalysisLegendParent, llytEntpDept,
          llytEntpFiliale, llytEntpOverview, mrlProcessStatistics, nsvCheckStatistics,
          pieChartCreateuserPercent, pieChartProcessTypePercent, rlytFilterCreateuser,
          rlytFilterOwnRange, rlytFilterTimeRange, rvCreateuserPieChartLegend,
          rvProcessTypePieChartLegend, rvSubcontractStatisticsList, topbar, tvBack, tvBackAmount,
          tvCreate, tvCreateAmount, tvCreateuserFilter, tvCreateuserRankSort, tvCurProcessCount,
          tvDelete, tvDeleteAmount, tvEndDate, tvEntpAnalysisListView, tvEntpDeptListView,
          tvEntpDeptRankSort, tvEntpFilialeListView, tvEntpFilialeRankSort, tvFilterOwnRange,
          tvFilterTimeRange, tvFinished, tvFinishedAmount, tvGroupTypeFilter, tvHintRule,
          tvMonthToMonth, tvProcesstypeListView, tvProcesstypeRankSort, tvStartDate,
          tvSubcontractCountSort, tvSubcontractSpeedSort, tvYearToYear);
    }
    // Turns the numeric ID into its full resource name so the message is readable. For example, a
    // missing tv_year_to_year yields a name ending in id/tv_year_to_year.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view throws instead of being left null, so callers can rely on the non-null
    // annotations on every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
