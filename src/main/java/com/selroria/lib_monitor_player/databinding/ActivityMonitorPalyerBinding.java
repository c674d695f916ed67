/*
 * Data binding class for the monitor player layout. It exposes no child views or variables, so it
 * serves only to inflate or attach the layout and reach its root through ViewDataBinding. All
 * inflate and bind overloads reduce to inflateInternal or bind keyed on activity_monitor_palyer,
 * and those without a component pass DataBindingUtil's default one.
 */
package com.selroria.lib_monitor_player.databinding;

import com.selroria.lib_monitor_player.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;


public abstract class ActivityMonitorPalyerBinding extends ViewDataBinding {
  protected ActivityMonitorPalyerBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // _localFieldCount is handed to ViewDataBinding unchanged for its tracking of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityMonitorPalyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMonitorPalyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMonitorPalyerBinding>inflateInternal(inflater, R.layout.activity_monitor_palyer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMonitorPalyerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMonitorPalyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false inflates unattached, so no parent layout params are applied.
    return ViewDataBinding.<ActivityMonitorPalyerBinding>inflateInternal(inflater, R.layout.activity_monitor_palyer, null, false, component);
  }

  @NonNull
  public static ActivityMonitorPalyerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMonitorPalyerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from activity_monitor_palyer, the layout ID this
    // lookup uses.
    return (ActivityMonitorPalyerBinding)bind(component, view, R.layout.activity_monitor_palyer);
  }
}
