/*
 * Holds typed references to the 28 views of the inspection header layout, assigned once through
 * the constructor. It has no bindable variables, so it offers no setters. Callers read these views
 * and fill them in directly. The static inflate and bind factories build or wrap the
 * R.layout.header_inspection tree, using the default binding component unless one is passed.
 */
package com.selroria.lib_process_inspection.databinding;

import com.selroria.lib_process_inspection.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selroria.lib_common.ui.rich.DateView;
import com.selroria.lib_common.ui.rich.GroupView;
import com.selroria.lib_common.ui.rich.NumberView;
import com.selroria.lib_common.ui.rich.SingleTextView;

public abstract class HeaderInspectionBinding extends ViewDataBinding {
  /**
   * Parameters and assignments follow the alphabetical order of the field names. A subclass must
   * pass views in exactly this order; swapping two views of the same type still compiles but wires
   * the wrong views.
   */
  protected HeaderInspectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View containerProportion, DateView dateViewOughtToDate, GroupView groupBind1,
      GroupView groupBind2, Group groupBind2All, GroupView groupCurrentPercentage,
      GroupView groupInspectedPercentage, GroupView groupPart, Group groupPartPercentage,
      Group groupProportion, AppCompatImageView ivProportionTip,
      NumberView numberViewCurrentPercentage, NumberView numberViewProportion,
      SingleTextView singleTextViewBatchName, SingleTextView singleTextViewBind1,
      SingleTextView singleTextViewBind2, SingleTextView singleTextViewInspectedPercentage,
      SingleTextView singleTextViewPart, AppCompatTextView tvCheckItems,
      AppCompatTextView tvCurrentPercentageUnit, GroupView tvGroupBatch,
      GroupView tvGroupOughtToDate, GroupView tvGroupProcedure,
      AppCompatTextView tvInspectedPercentageUnit, AppCompatTextView tvKeyProcedureName,
      AppCompatTextView tvProportion, AppCompatTextView tvProportionUnit,
      AppCompatTextView tvViewBim) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerProportion = containerProportion;
    this.dateViewOughtToDate = dateViewOughtToDate;
    this.groupBind1 = groupBind1;
    this.groupBind2 = groupBind2;
    this.groupBind2All = groupBind2All;
    this.groupCurrentPercentage = groupCurrentPercentage;
    this.groupInspectedPercentage = groupInspectedPercentage;
    this.groupPart = groupPart;
    this.groupPartPercentage = groupPartPercentage;
    this.groupProportion = groupProportion;
    this.ivProportionTip = ivProportionTip;
    this.numberViewCurrentPercentage = numberViewCurrentPercentage;
    this.numberViewProportion = numberViewProportion;
    this.singleTextViewBatchName = singleTextViewBatchName;
    this.singleTextViewBind1 = singleTextViewBind1;
    this.singleTextViewBind2 = singleTextViewBind2;
    this.singleTextViewInspectedPercentage = singleTextViewInspectedPercentage;
    this.singleTextViewPart = singleTextViewPart;
    this.tvCheckItems = tvCheckItems;
    this.tvCurrentPercentageUnit = tvCurrentPercentageUnit;
    this.tvGroupBatch = tvGroupBatch;
    this.tvGroupOughtToDate = tvGroupOughtToDate;
    this.tvGroupProcedure = tvGroupProcedure;
    this.tvInspectedPercentageUnit = tvInspectedPercentageUnit;
    this.tvKeyProcedureName = tvKeyProcedureName;
    this.tvProportion = tvProportion;
    this.tvProportionUnit = tvProportionUnit;
    this.tvViewBim = tvViewBim;
  }

  @NonNull
  public final View containerProportion;

  @NonNull
  public final DateView dateViewOughtToDate;

  @NonNull
  public final GroupView groupBind1;

  @NonNull
  public final GroupView groupBind2;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so those
   * views show or hide as a set.
   */
  @NonNull
  public final Group groupBind2All;

  @NonNull
  public final GroupView groupCurrentPercentage;

  @NonNull
  public final GroupView groupInspectedPercentage;

  @NonNull
  public final GroupView groupPart;

  /**
   * Also a ConstraintLayout Group, so one visibility change covers all the views it references.
   */
  @NonNull
  public final Group groupPartPercentage;

  /**
   * A ConstraintLayout Group as well, unlike the GroupView fields, which are a different type.
   */
  @NonNull
  public final Group groupProportion;

  /**
   * An image view, so any tap handling must be attached by the caller.
   */
  @NonNull
  public final AppCompatImageView ivProportionTip;

  @NonNull
  public final NumberView numberViewCurrentPercentage;

  @NonNull
  public final NumberView numberViewProportion;

  @NonNull
  public final SingleTextView singleTextViewBatchName;

  @NonNull
  public final SingleTextView singleTextViewBind1;

  @NonNull
  public final SingleTextView singleTextViewBind2;

  @NonNull
  public final SingleTextView singleTextViewInspectedPercentage;

  @NonNull
  public final SingleTextView singleTextViewPart;

  @NonNull
  public final AppCompatTextView tvCheckItems;

  @NonNull
  public final AppCompatTextView tvCurrentPercentageUnit;

  /**
   * Typed as a GroupView despite the tv prefix, so TextView methods cannot be called through it.
   */
  @NonNull
  public final GroupView tvGroupBatch;

  @NonNull
  public final GroupView tvGroupOughtToDate;

  @NonNull
  public final GroupView tvGroupProcedure;

  @NonNull
  public final AppCompatTextView tvInspectedPercentageUnit;

  @NonNull
  public final AppCompatTextView tvKeyProcedureName;

  @NonNull
  public final AppCompatTextView tvProportion;

  @NonNull
  public final AppCompatTextView tvProportionUnit;

  @NonNull
  public final AppCompatTextView tvViewBim;

  @NonNull
  public static HeaderInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whichever component was last stored with DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding linked to its root, typed by the
    // explicit type argument.
    return ViewDataBinding.<HeaderInspectionBinding>inflateInternal(inflater, R.layout.header_inspection, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated header stays detached until the caller adds it somewhere.
    return ViewDataBinding.<HeaderInspectionBinding>inflateInternal(inflater, R.layout.header_inspection, null, false, component);
  }

  public static HeaderInspectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderInspectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the library bind call returns the general ViewDataBinding type.
    return (HeaderInspectionBinding)bind(component, view, R.layout.header_inspection);
  }
}
