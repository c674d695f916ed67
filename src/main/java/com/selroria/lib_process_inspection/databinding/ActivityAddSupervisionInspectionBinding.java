/*
 * Declares the typed view fields for the activity_add_supervision_inspection layout and the static
 * factories that inflate that layout or attach to an existing view. Every factory ends in
 * ViewDataBinding.inflateInternal or bind, using this layout id and then casting the result.
 */
package com.selroria.lib_process_inspection.databinding;

import com.selroria.lib_process_inspection.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selroria.lib_common.widget.TopBar;
import com.selroria.lib_process_inspection.business.inspection.InspectionHeaderView;

public abstract class ActivityAddSupervisionInspectionBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final InspectionHeaderView headerAddSupervisionInspection;

  @NonNull
  public final TopBar topBarAddSupervisionInspection;

  /**
   * A concrete subclass passes its observable slot count and the four views it found in the layout
   * to this constructor.
   */
  protected ActivityAddSupervisionInspectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnNext, AppCompatButton btnSave,
      InspectionHeaderView headerAddSupervisionInspection,
      TopBar topBarAddSupervisionInspection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnSave = btnSave;
    this.headerAddSupervisionInspection = headerAddSupervisionInspection;
    this.topBarAddSupervisionInspection = topBarAddSupervisionInspection;
  }

  @NonNull
  public static ActivityAddSupervisionInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers don't need to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddSupervisionInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout under root, attaching only when attachToRoot is true, and returns the
    // binding created for it.
    return ViewDataBinding.<ActivityAddSupervisionInspectionBinding>inflateInternal(inflater, R.layout.activity_add_supervision_inspection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddSupervisionInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddSupervisionInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityAddSupervisionInspectionBinding>inflateInternal(inflater, R.layout.activity_add_supervision_inspection, null, false, component);
  }

  public static ActivityAddSupervisionInspectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddSupervisionInspectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was inflated from this layout already. The cast assumes the binding that
    // comes back is for this layout.
    return (ActivityAddSupervisionInspectionBinding)bind(component, view, R.layout.activity_add_supervision_inspection);
  }
}
