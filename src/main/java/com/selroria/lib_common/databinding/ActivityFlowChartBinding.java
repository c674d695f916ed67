/*
 * Declares the data-binding class for the activity_flow_chart layout. It exposes a RecyclerView, a
 * RefreshLayout and a top bar, and it holds a bindable FlowChartAdapter variable. setAdapter is
 * left abstract for the concrete binding to implement, while getAdapter reads the protected field.
 * The inflate and bind overloads without a component add DataBindingUtil's default component and
 * forward to the deprecated ones, which pass the activity_flow_chart layout id to ViewDataBinding.
 */
package com.selroria.lib_common.databinding;

import com.selroria.lib_common.R;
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
import com.selroria.lib_common.business.flow_chart.FlowChartAdapter;
import com.selroria.lib_common.widget.TopBar;

public abstract class ActivityFlowChartBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvFlowChart;

  @NonNull
  public final RefreshLayout srlFlowChart;

  @NonNull
  public final TopBar topBarFlowChart;

  @Bindable
  protected FlowChartAdapter mAdapter;

  protected ActivityFlowChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvFlowChart, RefreshLayout srlFlowChart, TopBar topBarFlowChart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFlowChart = rvFlowChart;
    this.srlFlowChart = srlFlowChart;
    this.topBarFlowChart = topBarFlowChart;
  }

  /**
   * Left abstract so the concrete binding can store the adapter and update the bound views. A null
   * argument is allowed.
   */
  public abstract void setAdapter(@Nullable FlowChartAdapter adapter);

  @Nullable
  public FlowChartAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ActivityFlowChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFlowChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_flow_chart into root, attaching it only when attachToRoot
    // is true, and returns the typed binding.
    return ViewDataBinding.<ActivityFlowChartBinding>inflateInternal(inflater, R.layout.activity_flow_chart, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFlowChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFlowChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFlowChartBinding>inflateInternal(inflater, R.layout.activity_flow_chart, null, false, component);
  }

  public static ActivityFlowChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFlowChartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_flow_chart. The binding found for
    // another layout would not be this type.
    return (ActivityFlowChartBinding)bind(component, view, R.layout.activity_flow_chart);
  }
}
