/*
 * Declares the data-binding class for the activity_map_location layout. It exposes a location
 * icon, a MapView, a top bar and a text view for the current location as public fields set once in
 * the constructor. The inflate and bind overloads without a component supply DataBindingUtil's
 * default one and forward to the deprecated overloads. Those overloads call
 * ViewDataBinding.inflateInternal or bind with the activity_map_location layout id.
 */
package com.selroria.lib_common.databinding;

import com.selroria.lib_common.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.map.MapView;
import com.selroria.lib_common.widget.TopBar;

public abstract class ActivityMapLocationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final MapView mapViewMapLocation;

  @NonNull
  public final TopBar topBarMapLocation;

  @NonNull
  public final AppCompatTextView tvCurrentLocation;

  /**
   * The base class receives the component, root and local field count. The four views are kept
   * exactly as passed in.
   */
  protected ActivityMapLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivLocation, MapView mapViewMapLocation, TopBar topBarMapLocation,
      AppCompatTextView tvCurrentLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLocation = ivLocation;
    this.mapViewMapLocation = mapViewMapLocation;
    this.topBarMapLocation = topBarMapLocation;
    this.tvCurrentLocation = tvCurrentLocation;
  }

  @NonNull
  public static ActivityMapLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMapLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null, attachToRoot has nothing to attach to and the view is returned on its
    // own.
    return ViewDataBinding.<ActivityMapLocationBinding>inflateInternal(inflater, R.layout.activity_map_location, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMapLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMapLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a parent and without attaching.
    return ViewDataBinding.<ActivityMapLocationBinding>inflateInternal(inflater, R.layout.activity_map_location, null, false, component);
  }

  public static ActivityMapLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMapLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for view cast to this type, which requires the view to come from
    // activity_map_location.
    return (ActivityMapLocationBinding)bind(component, view, R.layout.activity_map_location);
  }
}
