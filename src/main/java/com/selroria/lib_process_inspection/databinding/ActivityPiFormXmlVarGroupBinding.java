/*
 * Abstract binding for the variable-group picker layout. It holds final handles to clear and done
 * buttons, a constraint Group, a RecyclerView, a top bar and a tip text view, plus two bindable
 * values: the list adapter and a reference value string. Static inflate and bind factories produce
 * the concrete binding for that layout. Subclasses implement both setters and push the values into
 * the list and the tip.
 */
package com.selroria.lib_process_inspection.databinding;

import com.selroria.lib_process_inspection.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selroria.lib_common.widget.TopBar;
import com.selroria.lib_process_inspection.business.form.PIFormXmlVarGroupAdapter;

public abstract class ActivityPiFormXmlVarGroupBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnClear;

  @NonNull
  public final AppCompatButton btnDone;

  /**
   * A ConstraintLayout Group, so a visibility change on it applies to every view it references at
   * once.
   */
  @NonNull
  public final Group groupBtn;

  @NonNull
  public final RecyclerView rvXmlVarGroup;

  @NonNull
  public final TopBar topBarXmlVarGroup;

  @NonNull
  public final AppCompatTextView tvXmlVarGroupTip;

  /**
   * Returned by getAdapter. It stays null until a subclass's setAdapter assigns it.
   */
  @Bindable
  protected PIFormXmlVarGroupAdapter mAdapter;

  /**
   * Returned by getReferenceValue. The concrete binding shows it in the tip view and hides the tip
   * when it is null or has zero length.
   */
  @Bindable
  protected String mReferenceValue;

  protected ActivityPiFormXmlVarGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnClear, AppCompatButton btnDone, Group groupBtn,
      RecyclerView rvXmlVarGroup, TopBar topBarXmlVarGroup, AppCompatTextView tvXmlVarGroupTip) {
    // The view handles are stored exactly as passed and never reassigned afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClear = btnClear;
    this.btnDone = btnDone;
    this.groupBtn = groupBtn;
    this.rvXmlVarGroup = rvXmlVarGroup;
    this.topBarXmlVarGroup = topBarXmlVarGroup;
    this.tvXmlVarGroupTip = tvXmlVarGroupTip;
  }

  public abstract void setAdapter(@Nullable PIFormXmlVarGroupAdapter Adapter);

  @Nullable
  public PIFormXmlVarGroupAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setReferenceValue(@Nullable String ReferenceValue);

  @Nullable
  public String getReferenceValue() {
    return mReferenceValue;
  }

  @NonNull
  public static ActivityPiFormXmlVarGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is false, root only provides layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPiFormXmlVarGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPiFormXmlVarGroupBinding>inflateInternal(inflater, R.layout.activity_pi_form_xml_var_group, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPiFormXmlVarGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPiFormXmlVarGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached from any container.
    return ViewDataBinding.<ActivityPiFormXmlVarGroupBinding>inflateInternal(inflater, R.layout.activity_pi_form_xml_var_group, null, false, component);
  }

  @NonNull
  public static ActivityPiFormXmlVarGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPiFormXmlVarGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from this layout. The cast assumes the binding found for it is of
    // this type.
    return (ActivityPiFormXmlVarGroupBinding)bind(component, view, R.layout.activity_pi_form_xml_var_group);
  }
}
