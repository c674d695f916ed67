/*
 * Data binding class for the flow chart screen. It exposes the recycler view, refresh layout and
 * top bar, plus a bindable FlowChartAdapter variable whose setter is left abstract for a concrete
 * subclass. Every inflate and bind overload funnels into ViewDataBinding's inflateInternal or bind
 * with the activity_lbim_flow_chart layout, and the overloads without a component fill in
 * DataBindingUtil's default one.
 */
package com.selroria.lib_lbim.databinding;

import com.selroria.lib_lbim.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selroria.lib_basic.widget.RefreshLayout;
import com.selroria.lib_common.widget.TopBar;
import com.selroria.lib_lbim.business.todo.FlowChartAdapter;

public abstract class ActivityLbimFlowChartBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvFlowChart;

  @NonNull
  public final RefreshLayout srlFlowChart;

  @NonNull
  public final TopBar topBarFlowChart;

  /**
   * Backing field for the adapter variable. getAdapter returns it as is, so it is null until
   * something assigns it.
   */
  @Bindable
  protected FlowChartAdapter mAdapter;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its tracking of observed fields
   * from it.
   */
  protected ActivityLbimFlowChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvFlowChart, RefreshLayout srlFlowChart, TopBar topBarFlowChart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFlowChart = rvFlowChart;
    this.srlFlowChart = srlFlowChart;
    this.topBarFlowChart = topBarFlowChart;
  }

  public abstract void setAdapter(@Nullable FlowChartAdapter adapter);

  @Nullable
  public FlowChartAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ActivityLbimFlowChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component, so both paths share one
    // inflation route.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLbimFlowChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLbimFlowChartBinding>inflateInternal(inflater, R.layout.activity_lbim_flow_chart, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLbimFlowChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLbimFlowChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false inflates the view unattached, so no parent layout params are
    // applied to its root.
    return ViewDataBinding.<ActivityLbimFlowChartBinding>inflateInternal(inflater, R.layout.activity_lbim_flow_chart, null, false, component);
  }

  @NonNull
  public static ActivityLbimFlowChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLbimFlowChartBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_lbim_flow_chart, since the lookup and the cast are keyed on
    // that layout ID.
    return (ActivityLbimFlowChartBinding)bind(component, view, R.layout.activity_lbim_flow_chart);
  }
}
