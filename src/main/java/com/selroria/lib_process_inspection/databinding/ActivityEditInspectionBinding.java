/*
 * Declares the binding type for the edit-inspection layout. It holds final references to the save
 * button, the remark group and text, the header, the status view, the top bar and the media view,
 * and offers static inflate and bind factories for activity_edit_inspection. A concrete subclass
 * calls the constructor, which only stores the views it is given. The factories without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the overloads that take one,
 * and those call ViewDataBinding.inflateInternal or bind with the layout ID.
 */
package com.selroria.lib_process_inspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selroria.lib_common.ui.rich.GroupView;
import com.selroria.lib_common.ui.rich.MultipleTextView;
import com.selroria.lib_common.widget.StatusView;
import com.selroria.lib_common.widget.TopBar;
import com.selroria.lib_process_inspection.R;
import com.selroria.lib_process_inspection.business.inspection.InspectionHeaderView;
import com.selroria.lib_process_inspection.business.inspection.MediaView;

public abstract class ActivityEditInspectionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final GroupView groupRemark;

  @NonNull
  public final InspectionHeaderView headerEditInspection;

  @NonNull
  public final MultipleTextView mtvRemark;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TopBar topBarEditInspection;

  @NonNull
  public final MediaView viewMediaEdit;

  /**
   * A subclass must pass each view in the parameter order shown; _localFieldCount is how many
   * observable fields the binding tracks.
   */
  protected ActivityEditInspectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSave, GroupView groupRemark, InspectionHeaderView headerEditInspection,
      MultipleTextView mtvRemark, StatusView statusView, TopBar topBarEditInspection,
      MediaView viewMediaEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.groupRemark = groupRemark;
    this.headerEditInspection = headerEditInspection;
    this.mtvRemark = mtvRemark;
    this.statusView = statusView;
    this.topBarEditInspection = topBarEditInspection;
    this.viewMediaEdit = viewMediaEdit;
  }

  @NonNull
  public static ActivityEditInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was set with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_edit_inspection, parent, attachToParent, component)
   */
  @NonNull
  @Deprecated
  public static ActivityEditInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates activity_edit_inspection; with attachToParent true the new root is added to parent,
    // otherwise parent only supplies layout parameters.
    return ViewDataBinding.<ActivityEditInspectionBinding>inflateInternal(inflater, R.layout.activity_edit_inspection, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityEditInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_edit_inspection, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityEditInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is not attached and its XML layout parameters
    // are not resolved until some parent adds it.
    return ViewDataBinding.<ActivityEditInspectionBinding>inflateInternal(inflater, R.layout.activity_edit_inspection, null, false, component);
  }

  public static ActivityEditInspectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityEditInspectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from activity_edit_inspection, cast to this
    // type.
    return (ActivityEditInspectionBinding)bind(component, view, R.layout.activity_edit_inspection);
  }
}
