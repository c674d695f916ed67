/*
 * Declares the binding type for the edit-watermark layout. It holds final references to a date
 * view, a group view, a multi-line text view, ten single-text views, a switch, a top bar, a text
 * view and a divider, plus static inflate and bind factories for activity_edit_watermark. A
 * concrete subclass calls the constructor, which only stores the views. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() on to those that take one. The class
 * declares no bindable variables, so it has no setters or getters.
 */
package com.selroria.lib_process_inspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.selroria.lib_common.ui.rich.DateView;
import com.selroria.lib_common.ui.rich.GroupView;
import com.selroria.lib_common.ui.rich.MultipleTextView;
import com.selroria.lib_common.ui.rich.SingleTextView;
import com.selroria.lib_common.widget.TopBar;
import com.selroria.lib_process_inspection.R;

public abstract class ActivityEditWatermarkBinding extends ViewDataBinding {
  @NonNull
  public final DateView dvTime;

  @NonNull
  public final GroupView groupUnit;

  @NonNull
  public final MultipleTextView mtvAcceptanceText;

  @NonNull
  public final SingleTextView stvConstructionUnit;

  @NonNull
  public final SingleTextView stvDeptSection;

  @NonNull
  public final SingleTextView stvExecutionUnit;

  @NonNull
  public final SingleTextView stvProcess;

  @NonNull
  public final SingleTextView stvSite;

  @NonNull
  public final SingleTextView stvSupervisionUnit;

  @NonNull
  public final SingleTextView stvSurveyUnit;

  @NonNull
  public final SingleTextView stvUnit;

  @NonNull
  public final SingleTextView stvUser;

  @NonNull
  public final SingleTextView stvWeather;

  @NonNull
  public final SwitchMaterial switchApplyAll;

  @NonNull
  public final TopBar topbarEditWatermark;

  @NonNull
  public final AppCompatTextView tvApply;

  /**
   * Typed as plain View, so only generic View methods are available on the divider.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Parameters follow field-name order; since ten of them are SingleTextView, a subclass that
   * passes two in the wrong order still compiles but stores the wrong views in those fields.
   */
  protected ActivityEditWatermarkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DateView dvTime, GroupView groupUnit,
      MultipleTextView mtvAcceptanceText, SingleTextView stvConstructionUnit,
      SingleTextView stvDeptSection, SingleTextView stvExecutionUnit, SingleTextView stvProcess,
      SingleTextView stvSite, SingleTextView stvSupervisionUnit, SingleTextView stvSurveyUnit,
      SingleTextView stvUnit, SingleTextView stvUser, SingleTextView stvWeather,
      SwitchMaterial switchApplyAll, TopBar topbarEditWatermark, AppCompatTextView tvApply,
      View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dvTime = dvTime;
    this.groupUnit = groupUnit;
    this.mtvAcceptanceText = mtvAcceptanceText;
    this.stvConstructionUnit = stvConstructionUnit;
    this.stvDeptSection = stvDeptSection;
    this.stvExecutionUnit = stvExecutionUnit;
    this.stvProcess = stvProcess;
    this.stvSite = stvSite;
    this.stvSupervisionUnit = stvSupervisionUnit;
    this.stvSurveyUnit = stvSurveyUnit;
    this.stvUnit = stvUnit;
    this.stvUser = stvUser;
    this.stvWeather = stvWeather;
    this.switchApplyAll = switchApplyAll;
    this.topbarEditWatermark = topbarEditWatermark;
    this.tvApply = tvApply;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static ActivityEditWatermarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the app-wide default DataBindingComponent, which is null unless set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_edit_watermark, parent, attachToParent, component)
   */
  @NonNull
  @Deprecated
  public static ActivityEditWatermarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the inflated root is added to parent; with false parent only
    // supplies layout parameters, and a null parent supplies none.
    return ViewDataBinding.<ActivityEditWatermarkBinding>inflateInternal(inflater, R.layout.activity_edit_watermark, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityEditWatermarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_edit_watermark, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityEditWatermarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and leaves the root detached for the caller to add.
    return ViewDataBinding.<ActivityEditWatermarkBinding>inflateInternal(inflater, R.layout.activity_edit_watermark, null, false, component);
  }

  public static ActivityEditWatermarkBinding bind(@NonNull View view) {
    // Wraps a view that was inflated from activity_edit_watermark, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityEditWatermarkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type relies on the view coming from activity_edit_watermark.
    return (ActivityEditWatermarkBinding)bind(component, view, R.layout.activity_edit_watermark);
  }
}
