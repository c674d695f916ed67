/*
 * Binds the rate bar chart, the line chart, the pie charts, the rate SegmentControl and its text
 * views of R.layout.fragment_reform_statistics, and its root must be a MaterialRefreshLayout.
 * Callers get a binding through either inflate overload, which ends in bind, or by calling bind on
 * an existing view. bind finds each child by id in a fixed order and stops at the first missing
 * one with a NullPointerException, so a returned binding never has an unset field.
 */
package com.selroria.libsecurity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cjj.MaterialRefreshLayout;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.selroria.libsecurity.R;
import com.selroria.libsecurity.ui.view.SegmentControl;

public final class FragmentReformStatisticsBinding implements ViewBinding {
  /**
   * The root view returned by getRoot. It is the same object as mrlReformStatistics, since both
   * come from casting the view passed to bind.
   */
  @NonNull
  private final MaterialRefreshLayout rootView;

  @NonNull
  public final HorizontalBarChart barChatReformRate;

  @NonNull
  public final LineChart lineChatReform;

  @NonNull
  public final LinearLayout llytReformRate;

  /**
   * Filled by casting the root, not by an id lookup, so it cannot be missing. A root of any other
   * class fails with ClassCastException.
   */
  @NonNull
  public final MaterialRefreshLayout mrlReformStatistics;

  @NonNull
  public final NestedScrollView nsvReformStatistics;

  @NonNull
  public final PieChart pieChatOverdueStatus;

  @NonNull
  public final PieChart pieChatReformLoopTime;

  @NonNull
  public final PieChart pieChatReformRatio;

  @NonNull
  public final PieChart pieChatReformStatus;

  @NonNull
  public final SegmentControl scRate;

  @NonNull
  public final TextView tvRateSort;

  @NonNull
  public final TextView tvRateTitle;

  /**
   * Called only from bind after all lookups succeed. Each field is final and set once here.
   */
  private FragmentReformStatisticsBinding(@NonNull MaterialRefreshLayout rootView,
      @NonNull HorizontalBarChart barChatReformRate, @NonNull LineChart lineChatReform,
      @NonNull LinearLayout llytReformRate, @NonNull MaterialRefreshLayout mrlReformStatistics,
      @NonNull NestedScrollView nsvReformStatistics, @NonNull PieChart pieChatOverdueStatus,
      @NonNull PieChart pieChatReformLoopTime, @NonNull PieChart pieChatReformRatio,
      @NonNull PieChart pieChatReformStatus, @NonNull SegmentControl scRate,
      @NonNull TextView tvRateSort, @NonNull TextView tvRateTitle) {
    this.rootView = rootView;
    this.barChatReformRate = barChatReformRate;
    this.lineChatReform = lineChatReform;
    this.llytReformRate = llytReformRate;
    this.mrlReformStatistics = mrlReformStatistics;
    this.nsvReformStatistics = nsvReformStatistics;
    this.pieChatOverdueStatus = pieChatOverdueStatus;
    this.pieChatReformLoopTime = pieChatReformLoopTime;
    this.pieChatReformRatio = pieChatReformRatio;
    this.pieChatReformStatus = pieChatReformStatus;
    this.scRate = scRate;
    this.tvRateSort = tvRateSort;
    this.tvRateTitle = tvRateTitle;
  }

  @Override
  @NonNull
  public MaterialRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the root gets no container layout parameters.
   */
  @NonNull
  public static FragmentReformStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because parent.addView is then called on it.
   */
  @NonNull
  public static FragmentReformStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the new root, which bind needs. Passing true would return
    // parent, and bind would look for children in the wrong tree.
    View root = inflater.inflate(R.layout.fragment_reform_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already attached when attachToParent is true, so a missing child still throws
    // here after the add.
    return bind(root);
  }

  /**
   * findChildViewById searches only below rootView, which is why the root itself is cast instead
   * of looked up.
   */
  @NonNull
  public static FragmentReformStatisticsBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    // id tracks the most recent lookup, so it names the first missing view on exit. For example,
    // if the bar chart is found but the line chart is not, id is R.id.line_chat_reform when the
    // block ends.
    missingId: {
      id = R.id.bar_chat_reform_rate;
      // The generic result is cast to the declared type, so a view with this id but a different
      // class throws ClassCastException, not the missing-view error.
      HorizontalBarChart barChatReformRate = ViewBindings.findChildViewById(rootView, id);
      if (barChatReformRate == null) {
        break missingId;
      }

      id = R.id.line_chat_reform;
      LineChart lineChatReform = ViewBindings.findChildViewById(rootView, id);
      if (lineChatReform == null) {
        break missingId;
      }

      id = R.id.llyt_reform_rate;
      LinearLayout llytReformRate = ViewBindings.findChildViewById(rootView, id);
      if (llytReformRate == null) {
        break missingId;
      }

      // No lookup happens here, so id keeps the previous value. A missing root is impossible
      // because it is the argument itself.
      MaterialRefreshLayout mrlReformStatistics = (MaterialRefreshLayout) rootView;

      id = R.id.nsv_reform_statistics;
      NestedScrollView nsvReformStatistics = ViewBindings.findChildViewById(rootView, id);
      if (nsvReformStatistics == null) {
        break missingId;
      }

      id = R.id.pie_chat_overdue_status;
      PieChart pieChatOverdueStatus = ViewBindings.findChildViewById(rootView, id);
      if (pieChatOverdueStatus == null) {
        break missingId;
      }

      id = R.id.pie_chat_reform_loop_time;
      PieChart pieChatReformLoopTime = ViewBindings.findChildViewById(rootView, id);
      if (pieChatReformLoopTime == null) {
        break missingId;
      }

      id = R.id.pie_chat_reform_ratio;
      PieChart pieChatReformRatio = ViewBindings.findChildViewById(rootView, id);
      if (pieChatReformRatio == null) {
        break missingId;
      }

      id = R.id.pie_chat_reform_status;
      PieChart pieChatReformStatus = ViewBindings.findChildViewById(rootView, id);
      if (pieChatReformStatus == null) {
        break missingId;
      }

      id = R.id.sc_rate;
      SegmentControl scRate = ViewBindings.findChildViewById(rootView, id);
      if (scRate == null) {
        break missingId;
      }

      id = R.id.tv_rate_sort;
      TextView tvRateSort = ViewBindings.findChildViewById(rootView, id);
      if (tvRateSort == null) {
        break missingId;
      }

      id = R.id.tv_rate_title;
      TextView tvRateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRateTitle == null) {
        break missingId;
      }

      // The rootView argument is a second cast of the same root used for mrlReformStatistics.
      return new FragmentReformStatisticsBinding((MaterialRefreshLayout) rootView,
          barChatReformRate, lineChatReform, llytReformRate, mrlReformStatistics,
          nsvReformStatistics, pieChatOverdueStatus, pieChatReformLoopTime, pieChatReformRatio,
          pieChatReformStatus, scRate, tvRateSort, tvRateTitle);
    }
    // Reached only through a break. The message gives the full package:type/entry name of the
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
