/*
 * Binding for activity_person_manager_main. The screen holds a top bar, department and section
 * text views, a refresh container, a pie chart, an exam-rank list, a horizontal bar chart of
 * deduction data and a StatusView. The binding keeps twenty-two typed view references, which a
 * concrete subclass fills through the protected constructor after it locates the views. The static
 * inflate and bind overloads are the only ways to create it. They pass the layout id and a binding
 * component to ViewDataBinding helpers, using DataBindingUtil's default component when none is
 * given.
 */
package com.selroria.lib_person.databinding;

import com.selroria.lib_person.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.selroria.lib_basic.widget.RefreshLayout;
import com.selroria.lib_common.widget.StatusView;
import com.selroria.lib_common.widget.TopBar;

public abstract class ActivityPersonManagerMainBinding extends ViewDataBinding {
  /**
   * The chart fields are typed to the MPAndroidChart classes, so callers can feed them data
   * directly without a cast.
   */
  @NonNull
  public final HorizontalBarChart barChatDeductionInfo;

  @NonNull
  public final AppCompatImageView ivExamRankTip;

  @NonNull
  public final PieChart pieChatPersonInfo;

  @NonNull
  public final RefreshLayout refreshPersonManagerMain;

  @NonNull
  public final RecyclerView rvExamRank;

  @NonNull
  public final TopBar topBarPersonManagerMain;

  @NonNull
  public final AppCompatTextView tvChooseDept;

  @NonNull
  public final AppCompatTextView tvChooseSection;

  @NonNull
  public final AppCompatTextView tvDeductionType;

  @NonNull
  public final AppCompatTextView tvExamRankType;

  @NonNull
  public final AppCompatTextView tvGroupDeductionStatistics;

  @NonNull
  public final AppCompatTextView tvGroupExamRank;

  @NonNull
  public final AppCompatTextView tvGroupPersonInfo;

  @NonNull
  public final AppCompatTextView tvMainTopExam;

  @NonNull
  public final AppCompatTextView tvMainTopPersonInfo;

  @NonNull
  public final AppCompatTextView tvMainTopPointAssessment;

  /**
   * The five plain View fields carry no widget type. Anything beyond generic View calls such as
   * visibility or background needs a cast.
   */
  @NonNull
  public final View viewDeductionStatisticsDivider;

  @NonNull
  public final View viewDividerBottom;

  @NonNull
  public final View viewExamRankBg;

  @NonNull
  public final View viewExamRankDivider;

  @NonNull
  public final View viewMainTop;

  @NonNull
  public final StatusView viewStatus;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of the views in the
   * layout. A subclass must therefore pass each view in exactly this position. Swapping two
   * adjacent AppCompatTextView or View arguments would still compile but would bind the wrong
   * widgets.
   */
  protected ActivityPersonManagerMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HorizontalBarChart barChatDeductionInfo,
      AppCompatImageView ivExamRankTip, PieChart pieChatPersonInfo,
      RefreshLayout refreshPersonManagerMain, RecyclerView rvExamRank,
      TopBar topBarPersonManagerMain, AppCompatTextView tvChooseDept,
      AppCompatTextView tvChooseSection, AppCompatTextView tvDeductionType,
      AppCompatTextView tvExamRankType, AppCompatTextView tvGroupDeductionStatistics,
      AppCompatTextView tvGroupExamRank, AppCompatTextView tvGroupPersonInfo,
      AppCompatTextView tvMainTopExam, AppCompatTextView tvMainTopPersonInfo,
      AppCompatTextView tvMainTopPointAssessment, View viewDeductionStatisticsDivider,
      View viewDividerBottom, View viewExamRankBg, View viewExamRankDivider, View viewMainTop,
      StatusView viewStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barChatDeductionInfo = barChatDeductionInfo;
    this.ivExamRankTip = ivExamRankTip;
    this.pieChatPersonInfo = pieChatPersonInfo;
    this.refreshPersonManagerMain = refreshPersonManagerMain;
    this.rvExamRank = rvExamRank;
    this.topBarPersonManagerMain = topBarPersonManagerMain;
    this.tvChooseDept = tvChooseDept;
    this.tvChooseSection = tvChooseSection;
    this.tvDeductionType = tvDeductionType;
    this.tvExamRankType = tvExamRankType;
    this.tvGroupDeductionStatistics = tvGroupDeductionStatistics;
    this.tvGroupExamRank = tvGroupExamRank;
    this.tvGroupPersonInfo = tvGroupPersonInfo;
    this.tvMainTopExam = tvMainTopExam;
    this.tvMainTopPersonInfo = tvMainTopPersonInfo;
    this.tvMainTopPointAssessment = tvMainTopPointAssessment;
    this.viewDeductionStatisticsDivider = viewDeductionStatisticsDivider;
    this.viewDividerBottom = viewDividerBottom;
    this.viewExamRankBg = viewExamRankBg;
    this.viewExamRankDivider = viewExamRankDivider;
    this.viewMainTop = viewMainTop;
    this.viewStatus = viewStatus;
  }

  @NonNull
  public static ActivityPersonManagerMainBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component; in this overload the parent must be non-null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonManagerMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate path ends here or in the parent-less form below. Both name
    // R.layout.activity_person_manager_main, so this class fixes the layout id.
    return ViewDataBinding.<ActivityPersonManagerMainBinding>inflateInternal(inflater, R.layout.activity_person_manager_main, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityPersonManagerMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonManagerMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is detached; the caller must add getRoot() to a window or container.
    return ViewDataBinding.<ActivityPersonManagerMainBinding>inflateInternal(inflater, R.layout.activity_person_manager_main, null, false, component);
  }

  @NonNull
  public static ActivityPersonManagerMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonManagerMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind obtains the binding for view and this layout id, and the cast ties the
    // result to this class.
    return (ActivityPersonManagerMainBinding)bind(component, view, R.layout.activity_person_manager_main);
  }
}
