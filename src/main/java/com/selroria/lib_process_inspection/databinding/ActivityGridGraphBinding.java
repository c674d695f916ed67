/*
 * Declares the binding type for the grid-graph layout. It holds final references to a status view,
 * a BIMGraphSurfaceView, a top bar and two text views, plus three bindable observable variables:
 * whether a floor pop-up window is showing, the chosen floor and the chosen grid name. A concrete
 * subclass supplies the views through the constructor and implements the three abstract setters,
 * and the getters here return whatever is in the backing fields. Static inflate and bind factories
 * tie the type to the activity_grid_graph layout and pass the default DataBindingComponent when
 * none is given.
 */
package com.selroria.lib_process_inspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.selroria.lib_common.widget.StatusView;
import com.selroria.lib_common.widget.TopBar;
import com.selroria.lib_process_inspection.R;
import com.selroria.mylubancommon.graph.BIMGraphSurfaceView;

public abstract class ActivityGridGraphBinding extends ViewDataBinding {
  @NonNull
  public final StatusView statusView;

  @NonNull
  public final BIMGraphSurfaceView surfaceGridGraph;

  @NonNull
  public final TopBar topBarGridGraph;

  @NonNull
  public final AppCompatTextView tvChooseFloor;

  @NonNull
  public final AppCompatTextView tvChooseGridName;

  /**
   * Stays null until something assigns it, so getFloorPopWinShowing can return null.
   */
  @Bindable
  protected ObservableBoolean mFloorPopWinShowing;

  /**
   * Raw ObservableField, so the value type is not checked at compile time and get() yields Object.
   */
  @Bindable
  protected ObservableField mChosenFloor;

  @Bindable
  protected ObservableField mChosenGridName;

  protected ActivityGridGraphBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StatusView statusView, BIMGraphSurfaceView surfaceGridGraph, TopBar topBarGridGraph,
      AppCompatTextView tvChooseFloor, AppCompatTextView tvChooseGridName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusView = statusView;
    this.surfaceGridGraph = surfaceGridGraph;
    this.topBarGridGraph = topBarGridGraph;
    this.tvChooseFloor = tvChooseFloor;
    this.tvChooseGridName = tvChooseGridName;
  }

  /**
   * Left to the concrete subclass; the getter below only reads mFloorPopWinShowing, so it reflects
   * a call here only if the subclass assigns that field.
   */
  public abstract void setFloorPopWinShowing(@Nullable ObservableBoolean floorPopWinShowing);

  @Nullable
  public ObservableBoolean getFloorPopWinShowing() {
    return mFloorPopWinShowing;
  }

  public abstract void setChosenFloor(@Nullable ObservableField chosenFloor);

  @Nullable
  public ObservableField getChosenFloor() {
    return mChosenFloor;
  }

  public abstract void setChosenGridName(@Nullable ObservableField chosenGridName);

  @Nullable
  public ObservableField getChosenGridName() {
    return mChosenGridName;
  }

  @NonNull
  public static ActivityGridGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_grid_graph, parent, attachToParent, component)
   */
  @NonNull
  @Deprecated
  public static ActivityGridGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, parent only supplies layout parameters; with true, the root is
    // added to it.
    return ViewDataBinding.<ActivityGridGraphBinding>inflateInternal(inflater, R.layout.activity_grid_graph, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityGridGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_grid_graph, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityGridGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the root stays detached and its XML layout parameters are not
    // resolved against any parent.
    return ViewDataBinding.<ActivityGridGraphBinding>inflateInternal(inflater, R.layout.activity_grid_graph, null, false, component);
  }

  public static ActivityGridGraphBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityGridGraphBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for a view inflated from activity_grid_graph.
    return (ActivityGridGraphBinding)bind(component, view, R.layout.activity_grid_graph);
  }
}
